import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/** Starts the MIDlet in this JVM and works it as a user would: keys, taps, and what M.I shows. */
class Phone
{
	static final int RED=0xFA0000; // the frame of M's menus

	static void start() throws Exception
	{
		Headless.main(new String[]{"--appclassloader","system","FW"});
		until("the main menu",() -> M.I!=null && menu(4));
	}

	/** Presses a key and waits until a menu of M has taken it. */
	static void press(int key) throws Exception
	{
		M.T.keyPressed(key);
		until("key "+key+" taken",() -> M.KC==0);
	}

	/** Taps the canvas and waits until a menu of M has taken the tap. */
	static void tap(int x,int y) throws Exception
	{
		M.T.pointerPressed(x,y);
		until("the tap taken",() -> Lib_sensor.pressed==0);
	}

	static void until(String what,BooleanSupplier done) throws Exception
	{
		for (int n=0; n<100 && !done.getAsBoolean(); n++) {
			Thread.sleep(50);
		}
		assertTrue("waited for "+what,done.getAsBoolean());
	}

	static int pixel(int x,int y)
	{
		int[] rgb=new int[1];
		M.I.getRGB(rgb,0,1,x,y,1,1);
		return rgb[0]&0xFFFFFF;
	}

	/** Whether a centred menu of that many rows shows: the top of its red frame mid-screen. */
	static boolean menu(int rows)
	{
		return pixel(M.I.getWidth()/2,M.I.getHeight()/2-font().getHeight()*rows/2-4)==RED;
	}

	/** Whether the right soft key label is at least as wide as this one: its black box reaches here. */
	static boolean label(String right)
	{
		return pixel(M.I.getWidth()-font().stringWidth(right)-8,M.I.getHeight()-font().getHeight()-4)==0;
	}

	static Font font()
	{
		return M.G.getFont();
	}

	/** The lines of a data file, decoded as windows-1251. */
	static String[] texts(String name) throws Exception
	{
		java.io.InputStream in=Phone.class.getResourceAsStream(name);
		byte[] bytes=new byte[in.available()];
		in.read(bytes);
		return new String(bytes,"windows-1251").split("\r\n");
	}

	/** From the main menu: ЧИТАТЬ, о прапорщиках, and its first text; returns that text. */
	static String openFirstText() throws Exception
	{
		String first=texts("/sms1.txt")[0];
		press(Canvas.KEY_NUM5);
		press(Canvas.KEY_NUM5);
		until("the list",() -> menu(7));
		press(Canvas.KEY_NUM5);
		until("the first text",() -> first.equals(Lib_font32.text) && label("следуещее"));
		return first;
	}

	/** From the shown text: меню, назад to the list, назад to the main menu. */
	static void backToMainMenu() throws Exception
	{
		press(-6);
		press(Canvas.KEY_NUM2);
		press(Canvas.KEY_NUM5);
		until("the list",() -> menu(7));
		press(-7);
		until("the main menu",() -> menu(4));
	}
}
