import java.util.Vector;

import javax.microedition.lcdui.Font;

/** A text window drawn into M.G with the phone's own fonts. */
public class Lib_font32
{
	static Font[] fonts; // the font slots
	static int slot; // the slot that loadfont fills and the drawing uses
	static int wx;
	static int wy;
	static int ww;
	static int wh;
	static String text;
	static Vector lines;
	public static void init(int n)
	{
		fonts=new Font[n];
		slot=0;
		text="";
		lines=new Vector();
	}
	public static void font(int k)
	{
		slot=k;
	}
	/** The proportional plain font whose size fits the number after the last '_' of the name. */
	public static void loadfont(String name)
	{
		int size=Integer.parseInt(name.substring(name.lastIndexOf('_')+1));
		fonts[slot]=Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,
				size<=8 ? Font.SIZE_SMALL : (size<=12 ? Font.SIZE_MEDIUM : Font.SIZE_LARGE));
	}
	public static void textwindow(int x,int y,int w,int h)
	{
		wx=x;
		wy=y;
		ww=w;
		wh=h;
	}
	/**
	 * Mode 0 starts a new text s, mode 1 appends s to the text. Lays the text out into lines no
	 * wider than the window, broken at spaces, and returns the number of lines.
	 */
	public static int format(String s,int mode)
	{
		text=mode==0 ? s : text+s;
		lines.removeAllElements();
		Font f=fonts[slot];
		int start=0;
		while (start<text.length()) {
			int end=start;
			while (end<text.length() && f.substringWidth(text,start,end-start+1)<=ww) {
				end++;
			}
			if (end<text.length()) {
				int space=text.lastIndexOf(' ',end);
				if (space>start) {
					end=space;
				} else if (end==start) {
					// not even one character fits: it still gets a line of its own
					end=start+1;
				}
			}
			// a word wider than the window has no space to break at and is cut at end
			lines.addElement(text.substring(start,end));
			start=end;
			while (start<text.length() && text.charAt(start)==' ') {
				start++;
			}
		}
		return lines.size();
	}
	/** Draws the lines from the window's top left in M.G's colour; M.G's font is kept. */
	public static void drawtextwindow()
	{
		Font f=fonts[slot];
		Font old=M.G.getFont();
		M.G.setFont(f);
		for (int n=0; n<lines.size() && (n+1)*f.getHeight()<=wh; n++) {
			M.G.drawString((String) lines.elementAt(n),wx,wy+n*f.getHeight(),20);
		}
		M.G.setFont(old);
	}
}
