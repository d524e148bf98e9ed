import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReadTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	@Test
	public void readsTheTextsOfEachSection() throws Exception
	{
		String[] sms1=Phone.texts("/sms1.txt");
		String[] sms2=Phone.texts("/sms2.txt");
		Phone.openFirstText();
		assertEquals(sms1[6],M.read_temp[6]);
		// the text is drawn in the window at the top
		boolean drawn=false;
		for (int x=0; x<M.I.getWidth(); x++) {
			drawn|=Phone.pixel(x,Phone.font().getHeight()/2)==0;
		}
		assertTrue(drawn);
		Phone.press(-7);
		Phone.until("the second text",() -> sms1[1].equals(Lib_font32.text));
		// следуещее on the last text keeps it; меню is taken only once it is drawn again
		for (int n=2; n<=sms1.length; n++) {
			Phone.press(-7);
		}
		Phone.press(-6);
		assertEquals(sms1[sms1.length-1],Lib_font32.text);
		Phone.press(-7);
		// back to the main menu, then ЧИТАТЬ and строевые
		Phone.backToMainMenu();
		Phone.press(Canvas.KEY_NUM5);
		Phone.press(Canvas.KEY_NUM8);
		Phone.press(Canvas.KEY_NUM5);
		Phone.until("the list of строевые",() -> sms2[0].equals(M.read_temp[0]) && Phone.menu(7));
	}

	@Test
	public void readDecodesSkipsEmptyLinesAndCountsWhatItRead() throws Exception
	{
		// gaps.txt: an empty line, Ёж, an empty line, ёлка
		assertEquals(2,M.read("/gaps.txt",0,100));
		assertEquals("Ёж",M.read_temp[0]);
		assertEquals("ёлка",M.read_temp[1]);
		assertEquals(1,M.read("/gaps.txt",1,100));
		assertEquals("ёлка",M.read_temp[0]);
		assertEquals(1,M.read("/gaps.txt",0,1));
		assertEquals(-1,M.read("/none.txt",0,100));
		assertEquals(0,M.read("/gaps.txt",0,0));
	}

	@Test
	public void formatWrapsWithinTheWindowAndReplacesOrAppends() throws Exception
	{
		Lib_font32.init(1);
		Lib_font32.font(0);
		Lib_font32.loadfont("Verdana_7");
		Lib_font32.textwindow(0,0,60,100);
		Font f=Lib_font32.fonts[0];
		String words="раз два три четыре пять шесть";
		String word="ааааааааааааааааааааааааааааа";
		assertTrue(Lib_font32.format(words,0)>2);
		assertEquals(words,lines(f," "));
		assertTrue(Lib_font32.format(word,0)>1);
		assertEquals(word,lines(f,""));
		Lib_font32.format("раз",0);
		assertEquals(1,Lib_font32.format(" два",1));
		assertEquals("раз два",Lib_font32.text);
	}

	/** The laid out lines joined again, each checked to fit the window. */
	private static String lines(Font f,String joint)
	{
		StringBuffer all=new StringBuffer();
		for (int n=0; n<Lib_font32.lines.size(); n++) {
			String line=(String) Lib_font32.lines.elementAt(n);
			assertTrue(line,f.stringWidth(line)<=Lib_font32.ww);
			all.append(n>0 ? joint : "").append(line);
		}
		return all.toString();
	}
}
