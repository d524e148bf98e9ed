/*
 * Taps the canvas through Phone.tap and checks that a tap inside a menu row or on a soft key label
 * works like that key, while a tap elsewhere changes nothing.
 */
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertTrue;

public class TouchTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void tapsOnAnItemAndOnALabelWorkAsTheirKeys() throws Exception
	{
		int h=Phone.font().getHeight();
		// the second of the main menu's four rows, ПОИСК
		Phone.tap(M.I.getWidth()/2,M.I.getHeight()/2-2*h+h+h/2);
		Phone.until("the search notice",() -> Phone.menu(1) && Phone.label("мне и не надо"));
		// The bottom right corner lies in the right soft key label.
		Phone.tap(M.I.getWidth()-5,M.I.getHeight()-5);
		Phone.until("the main menu",() -> Phone.menu(4));
	}

	@Test
	public void aTapOutsideLeavesTheMenuOpen() throws Exception
	{
		Phone.tap(1,1);
		Thread.sleep(500);
		assertTrue(Phone.menu(4) && MIDletBridge.getCurrentMIDlet() instanceof FW);
	}
}
