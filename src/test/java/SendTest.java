/*
 * Checks sending a shown text as an SMS. A test opens the form from a text through its menu, fills
 * or leaves empty the number, and chooses OK or back. The SMS connection on the test classpath
 * prints each message's number and text to standard output, which the tests read back.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SendTest
{
	static final ByteArrayOutputStream OUT=new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception
	{
		// Output is captured before the MIDlet starts, so every printed message lands in OUT;
		// UTF-8 keeps the Cyrillic text comparable.
		System.setOut(new PrintStream(OUT,true,"UTF-8"));
		Phone.start();
	}

	/** From the main menu to a text, then меню and отправить; returns the text. */
	private static String openForm() throws Exception
	{
		OUT.reset();
		String first=Phone.openFirstText();
		Phone.press(-6);
		Phone.press(Canvas.KEY_NUM8);
		Phone.press(Canvas.KEY_NUM5);
		// The form is ready once FW.CD points at it and M has appended both fields, number and
		// text.
		Phone.until("the form",() -> FW.CD==FW.F && FW.F.size()==2);
		return first;
	}

	@Test
	public void sendsTheTextToTheNumberAndReturns() throws Exception
	{
		String first=openForm();
		TextField number=(TextField) FW.F.get(0);
		TextField text=(TextField) FW.F.get(1);
		assertEquals("Номер:",number.getLabel());
		assertEquals("",number.getString());
		assertEquals("Текст",text.getLabel());
		assertEquals(first+"boxArmy",text.getString());
		number.setString("5551234");
		// Calls commandAction as the phone would; it only sets FW.LC, which M's thread then takes
		// and clears.
		FW.fw.commandAction(M.cmdok,FW.F);
		Phone.until("the sent colour",() -> Phone.pixel(M.I.getWidth()/2,M.I.getHeight()/2)==0xD6D8FF);
		assertTrue(OUT.toString("UTF-8").contains("5551234: "+first+"boxArmy"));
		Phone.until("the text again",() -> FW.CD==M.T && first.equals(Lib_font32.text) && Phone.label("следуещее"));
		Phone.backToMainMenu();
	}

	@Test
	public void withNoNumberNothingIsSentAndBackReturnsToTheText() throws Exception
	{
		String first=openForm();
		FW.fw.commandAction(M.cmdok,FW.F);
		// FW.LC back to null means M took the command; the sleep leaves time for any send to print
		// before the check below.
		Phone.until("the command taken",() -> FW.LC==null && SM.isSending()==0);
		Thread.sleep(500);
		assertFalse(OUT.toString("UTF-8").contains(first));
		assertTrue(FW.CD==FW.F && Display.getDisplay(FW.fw).getCurrent()==FW.F);
		// The exit command must bring back the canvas with the same text.
		FW.fw.commandAction(M.cmdexit,FW.F);
		Phone.until("the text",() -> FW.CD==M.T && Phone.label("следуещее"));
		Phone.backToMainMenu();
	}
}
