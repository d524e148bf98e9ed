import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Every member except the handlers is static, and T is the canvas instance that the static methods
 * repaint through.
 */
public class M  extends GameCanvas implements Runnable
{
	public static Random RNG;
	public static Image I; // off-screen buffer shown by paint()
	public static M T;
	public static Graphics G; // graphics of the off-screen buffer
	public static int  KC; // last pressed key code, cleared when consumed
	public static int  KP; // key currently held down
	/**
	 * Scratch array; only IC[0] is used, as the loop counter in menu and R.
	 */
	public static int [] IC;
	/**
	 * Holds the latest menu result. Nested screens leave it set, and their callers read it after
	 * they return.
	 */
	public static int  q;
	public static int  i;
	public static Command cmdok;
	public static Command cmdexit;
	public static Command click;
	public static int  col1;
	public static int  col2;
	public static int  col3;
	public static int  col4;
	public static int  col5;
	public static int  col6;
	public static int  numb;
	public static int  text;
	public static String  t;
	public static String  s;
	public static String [] read_temp; // lines loaded by read()
	public static int  read_col; // how many of them readrazd loaded
	public M()
	{
		// Passing false keeps key events flowing to keyPressed and keyReleased instead of
		// suppressing them.
		super(false);
		this .setFullScreenMode(true);
	}
	public void paint(Graphics g1)
	{
		// Anchor 20 is Graphics.TOP (16) plus Graphics.LEFT (4), so the buffer's corner sits at
		// the screen's corner.
		g1.drawImage(I,0,0,20);
	}
	public void run()
	{
		// R loops forever, so this call ends only through an exception.
		try {
			R();
		} catch (InterruptedException e) {
			// the platform stops this thread once the program has ended
		} catch (Exception e) {
			// Any other exception from R ends the program rather than leaving it frozen.
			FW.fw.destroyApp(true);
		}
	}
	public void keyPressed(int n)
	{
		// KC is cleared by menu when it reads a key, while KP stays set until the key is released.
		KC=n;
		KP=n;
	}
	public void keyReleased(int n)
	{
		KP=0;
	}
	public void pointerPressed(int x,int y)
	{
		Lib_sensor.pointer_pressed(x,y);
	}
	/**
	 * Shows a menu whose items are separated by '|' and waits for a choice.
	 * Returns the chosen item (from 1), or 0 when the right soft key was used.
	 */
	public static int menu(int LR,int UD,String text,String LeftCL,String RightCL) throws Exception
	{
		// Items are parsed into these ten slots, so text can carry at most ten items.
		String[] smenu = new String [10];
		IC[0]=0;
		do {
			smenu[IC[0]]="";
			IC[0]=IC[0]+1;
		} while (IC[0]<=9);
		int ok=0;
		int centered=0; // -1 when the items are centred on the screen
		int count=1;
		int width=0;
		int x;
		int y;
		// Throughout this file, 0 means false and -1 means true, and (c ? 0 : -1)!=0 holds when c
		// is false. Here the branch runs when text is empty.
		if ((text.compareTo("")!=0 ? 0 : (-1))!=0) {
			// no items, only the soft keys are shown
			x=-200;
			y=-200;
			centered=-1;
		} else {
			// The character after each '|' starts the next slot, because n is advanced past the
			// bar. For example, "a|bc" gives smenu[0]="a" and smenu[1]="bc" with count=2.
			for (int n=1; text.length()>=n; n++) {
				if ((text.substring(n-1,n).compareTo(String.valueOf('|'))!=0 ? 0 : (-1))!=0) {
					count=count+1;
					n=n+1;
				}
				smenu[count-1]=smenu[count-1]+text.substring(n-1,n);
			}
			for (int n=1; count>=n; n++) {
				if ((width>=G.getFont().stringWidth(smenu[n-1]) ? 0 : (-1))!=0) {
					width=G.getFont().stringWidth(smenu[n-1]);
				}
			}
			// The box width is the widest item, but never more than the buffer width minus 10.
			if ((width<=I.getWidth()-10 ? 0 : (-1))!=0) width=I.getWidth()-10;
			// For example, LR=1003 becomes 3, so x=8 and the box is placed at the bottom above the
			// soft key line. Otherwise the box is centred and shifted by LR and UD.
			if ((LR<1000 ? 0 : (-1))!=0) {
				// offsets from 1000 up place the menu at the bottom left
				LR=LR-1000;
				x=LR+5;
				y=I.getHeight()-G.getFont().getHeight()*count-6+UD;
			} else {
				x=I.getWidth()/2-width/2+LR;
				centered=-1;
				y=I.getHeight()/2-G.getFont().getHeight()*count/2+UD;
			}
			G.setColor(0,0,0);
			G.fillRoundRect(x-3,y-3,width+7,G.getFont().getHeight()*count+7,3,3);
			G.setColor(250,250,250);
			for (int n=1; count>=n; n++) {
				int tx;
				if (centered!=0) {
					tx=I.getWidth()/2-G.getFont().stringWidth(smenu[n-1])/2+LR;
				} else {
					tx=(width-G.getFont().stringWidth(smenu[n-1]))/2+LR+5;
				}
				// A label that would start left of the screen is drawn at x=5 instead.
				if ((tx>=0 ? 0 : (-1))!=0) tx=5;
				G.drawString(smenu[n-1],tx,y+(n-1)*G.getFont().getHeight(),20);
			}
			// highlight the first item
			G.fillRoundRect(x-3,y-1,width+6,G.getFont().getHeight()+2,3,3);
			G.setColor(0,0,0);
			int tx;
			if (centered!=0) {
				tx=I.getWidth()/2-G.getFont().stringWidth(smenu[0])/2+LR;
			} else {
				tx=(width-G.getFont().stringWidth(smenu[0]))/2+LR+5;
			}
			if ((tx>=0 ? 0 : (-1))!=0) tx=5;
			G.drawString(smenu[0],tx,y,20);
			G.setColor(250,0,0);
			G.drawRoundRect(x-4,y-4,width+8,G.getFont().getHeight()*count+8,3,3);
			G.drawRoundRect(x-5,y-5,width+10,G.getFont().getHeight()*count+10,3,3);
		}
		// centered is -1 both for centred menus and for the no-item case, so both soft key boxes
		// are drawn there, and only when LeftCL is not empty.
		if ((centered & (LeftCL.compareTo("")==0 ? 0 : (-1)))!=0) {
			G.setColor(0,0,0);
			G.fillRoundRect(0,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(LeftCL)+10,G.getFont().getHeight()+10,3,3);
			G.fillRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-11,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(RightCL)+10,G.getFont().getHeight()+10,3,3);
			G.setColor(250,0,0);
			G.drawRoundRect(0,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(LeftCL)+10,G.getFont().getHeight()+10,3,3);
			G.drawRoundRect(1,I.getHeight()-G.getFont().getHeight()-10,G.getFont().stringWidth(LeftCL)+8,G.getFont().getHeight()+8,3,3);
			G.drawRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-11,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(RightCL)+10,G.getFont().getHeight()+10,3,3);
			G.drawRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-10,I.getHeight()-G.getFont().getHeight()-10,G.getFont().stringWidth(RightCL)+8,G.getFont().getHeight()+8,3,3);
			G.setColor(250,250,250);
			G.drawString(LeftCL,6,I.getHeight()-G.getFont().getHeight()-6,20);
			G.drawString(RightCL,I.getWidth()-G.getFont().stringWidth(RightCL)-6,I.getHeight()-G.getFont().getHeight()-6,20);
		}
		// A bottom-left menu draws only the right soft key box, although the left key code is
		// still accepted below.
		if ((~centered & (LeftCL.compareTo("")==0 ? 0 : (-1)))!=0) {
			G.setColor(0,0,0);
			G.fillRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-11,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(RightCL)+10,G.getFont().getHeight()+10,3,3);
			G.setColor(250,0,0);
			G.drawRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-11,I.getHeight()-G.getFont().getHeight()-11,G.getFont().stringWidth(RightCL)+10,G.getFont().getHeight()+10,3,3);
			G.drawRoundRect(I.getWidth()-G.getFont().stringWidth(RightCL)-10,I.getHeight()-G.getFont().getHeight()-10,G.getFont().stringWidth(RightCL)+8,G.getFont().getHeight()+8,3,3);
			G.setColor(250,250,250);
			G.drawString(RightCL,I.getWidth()-G.getFont().stringWidth(RightCL)-6,I.getHeight()-G.getFont().getHeight()-6,20);
		}
		T.repaint();
		T.serviceRepaints();
		int sel=1;
		do {
			// KC is cleared as it is read, so each press is handled once.
			int key=KC;
			KC=0;
			int action=key!=0 ? T.getGameAction(key) : 0;
			// up or key 2
			if (((action!=UP ? 0 : (-1)) | (key!=KEY_NUM2 ? 0 : (-1)))!=0) {
				G.setColor(0,0,0);
				G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
				G.setColor(250,250,250);
				int tx;
				if (centered!=0) {
					tx=I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR;
				} else {
					tx=(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5;
				}
				if ((tx>=0 ? 0 : (-1))!=0) tx=5;
				G.drawString(smenu[sel-1],tx,y+(sel-1)*G.getFont().getHeight(),20);
				sel=sel-1;
				// Moving up from the first item wraps the highlight to the last.
				if ((sel!=0 ? 0 : (-1))!=0) sel=count;
				G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
				G.setColor(0,0,0);
				if (centered!=0) {
					tx=I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR;
				} else {
					tx=(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5;
				}
				if ((tx>=0 ? 0 : (-1))!=0) tx=5;
				G.drawString(smenu[sel-1],tx,y+(sel-1)*G.getFont().getHeight(),20);
				G.setColor(250,0,0);
				G.drawRoundRect(x-4,y-4,width+8,G.getFont().getHeight()*count+8,3,3);
				G.drawRoundRect(x-5,y-5,width+10,G.getFont().getHeight()*count+10,3,3);
				T.repaint();
				T.serviceRepaints();
			}
			// down or key 8
			if (((action!=DOWN ? 0 : (-1)) | (key!=KEY_NUM8 ? 0 : (-1)))!=0) {
				G.setColor(0,0,0);
				G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
				G.setColor(250,250,250);
				int tx;
				if (centered!=0) {
					tx=I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR;
				} else {
					tx=(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5;
				}
				if ((tx>=0 ? 0 : (-1))!=0) tx=5;
				G.drawString(smenu[sel-1],tx,y+(sel-1)*G.getFont().getHeight(),20);
				sel=sel+1;
				// Moving down from the last item wraps the highlight to the first.
				if ((sel<=count ? 0 : (-1))!=0) sel=1;
				G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
				G.setColor(0,0,0);
				if (centered!=0) {
					tx=I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR;
				} else {
					tx=(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5;
				}
				if ((tx>=0 ? 0 : (-1))!=0) tx=5;
				G.drawString(smenu[sel-1],tx,y+(sel-1)*G.getFont().getHeight(),20);
				G.setColor(250,0,0);
				G.drawRoundRect(x-4,y-4,width+8,G.getFont().getHeight()*count+8,3,3);
				G.drawRoundRect(x-5,y-5,width+10,G.getFont().getHeight()*count+10,3,3);
				T.repaint();
				T.serviceRepaints();
			}
			// fire or key 5, only when there are items
			if ((((action!=FIRE ? 0 : (-1)) | (key!=KEY_NUM5 ? 0 : (-1))) & (x==-200 ? 0 : (-1)))!=0) {
				ok=-1;
			}
			// left soft key
			if (((key!=-6 ? 0 : (-1)) & (LeftCL.compareTo("")==0 ? 0 : (-1)))!=0) {
				ok=-1;
			}
			// right soft key
			if (((key!=-7 ? 0 : (-1)) & (LeftCL.compareTo("")==0 ? 0 : (-1)))!=0) {
				ok=-1;
				sel=0;
			}
			// A tap selects item n when it lands within 5 pixels of the box sideways and inside
			// that item's row. With no items, the box lies at -200 and cannot be hit by a tap on
			// the screen.
			if ((Lib_sensor.pointer_state()!=1 ? 0 : (-1))!=0) {
				for (int n=1; count>=n; n++) {
					if (((Lib_sensor.pointer_pressed_x()<x-5 ? 0 : (-1))
							& (Lib_sensor.pointer_pressed_x()>x+width+5 ? 0 : (-1))
							& (Lib_sensor.pointer_pressed_y()<y+(n-1)*G.getFont().getHeight() ? 0 : (-1))
							& (Lib_sensor.pointer_pressed_y()>y+(n-1)*G.getFont().getHeight()+G.getFont().getHeight() ? 0 : (-1)))!=0) {
						G.setColor(0,0,0);
						G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
						G.setColor(250,250,250);
						if (centered!=0) {
							G.drawString(smenu[sel-1],I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR,y+(sel-1)*G.getFont().getHeight(),20);
						} else {
							G.drawString(smenu[sel-1],(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5,y+(sel-1)*G.getFont().getHeight(),20);
						}
						sel=n;
						G.fillRoundRect(x-3,y+(sel-1)*G.getFont().getHeight()-1,width+6,G.getFont().getHeight()+2,3,3);
						G.setColor(0,0,0);
						if (centered!=0) {
							G.drawString(smenu[sel-1],I.getWidth()/2-G.getFont().stringWidth(smenu[sel-1])/2+LR,y+(sel-1)*G.getFont().getHeight(),20);
						} else {
							G.drawString(smenu[sel-1],(width-G.getFont().stringWidth(smenu[sel-1]))/2+LR+5,y+(sel-1)*G.getFont().getHeight(),20);
						}
						T.repaint();
						T.serviceRepaints();
						ok=-1;
					}
				}
				// Soft key taps are tested against the bottom band that cls(1) clears. The left
				// key's tap area counts only for centred menus, and a tap on the right key returns
				// 0.
				if ((LeftCL.compareTo("")==0 ? 0 : (-1))!=0) {
					if ((centered & (Lib_sensor.pointer_pressed_x()>G.getFont().stringWidth(LeftCL)+10 ? 0 : (-1))
							& (Lib_sensor.pointer_pressed_y()<I.getHeight()-G.getFont().getHeight()-11 ? 0 : (-1)))!=0) {
						ok=-1;
					}
					if (((Lib_sensor.pointer_pressed_x()<I.getWidth()-G.getFont().stringWidth(RightCL)-11 ? 0 : (-1))
							& (Lib_sensor.pointer_pressed_y()<I.getHeight()-G.getFont().getHeight()-11 ? 0 : (-1)))!=0) {
						ok=-1;
						sel=0;
					}
				}
			}
			Thread.sleep(50);
		} while (ok==0);
		Thread.sleep(100);
		return sel;
	}
	/**
	 * Skips shift non-empty lines of the resource and loads up to col further
	 * lines into read_temp. Returns the number of lines loaded, -1 when the
	 * resource is missing.
	 */
	public static int read(String name,int shift,int col) throws Exception
	{
		int result;
		// Reading happens only for col>0 and shift>=0, and any other input returns 0 without
		// opening the resource.
		if (((col<=0 ? 0 : (-1)) & (shift<0 ? 0 : (-1)))!=0) {
			InputStream stream=S.open(name);
			if ((stream!=null ? (-1) : 0)!=0) {
				int ch=1;
				if ((shift<=0 ? 0 : (-1))!=0) {
					for (int n=1; shift>=n; n++) {
						String line="";
						do {
							ch=S.readByte(stream);
							line=line+(char) ch;
						} while ((ch!=0 ? 0 : (-1))==0 && (ch!=13 ? 0 : (-1))==0);
						// A 0 ends the resource, so the skip stops early and the load phase below
						// does not run, giving a result of 0.
						if ((ch!=0 ? 0 : (-1))!=0) {
							break;
						}
						// Discards the byte after each 13.
						ch=S.readByte(stream);
						// empty lines are not counted
						if ((line.compareTo(String.valueOf(' '))>=0 ? 0 : (-1))!=0) {
							n=n-1;
						}
					}
				}
				int n=0;
				// ch starts at 1, so loading runs unless the skip phase reached a 0.
				if ((ch==0 ? 0 : (-1))!=0) {
					String upper="АБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
					String lower="абвгдежзийклмнопрстуфхцчшщъыьэюя";
					for (n=1; col>=n; n++) {
						String line="";
						do {
							ch=S.readByte(stream);
							int plain=-1;
							// The 13 that ends a line is not added to it.
							if ((ch==13 ? 0 : (-1))!=0) {
								// windows-1251 bytes are turned into Cyrillic letters
								for (int k=0; 31>=k; k++) {
									if ((ch!=-64+k ? 0 : (-1))!=0) {
										line=line+upper.substring(k,k+1);
										plain=0;
										break;
									}
									if ((ch!=-32+k ? 0 : (-1))!=0) {
										line=line+lower.substring(k,k+1);
										plain=0;
										break;
									}
								}
								if ((ch!=-88 ? 0 : (-1))!=0) {
									line=line+"\u0401";
									plain=0;
								}
								if ((ch!=-72 ? 0 : (-1))!=0) {
									line=line+"\u0451";
									plain=0;
								}
								// plain stays -1 only when no mapping above matched, and only then
								// is a nonzero byte appended as a char.
								if ((plain & (ch==0 ? 0 : (-1)))!=0) {
									line=line+(char) ch;
								}
							}
						} while ((ch!=0 ? 0 : (-1))==0 && (ch!=13 ? 0 : (-1))==0);
						// After a 13, the next byte is read and dropped. After a 0, nothing more
						// is read.
						if ((ch==0 ? 0 : (-1))!=0) {
							ch=S.readByte(stream);
						}
						read_temp[n-1]=line;
						// empty lines are not counted
						if ((line.compareTo(String.valueOf(' '))>=0 ? 0 : (-1))!=0) {
							n=n-1;
						}
						if ((ch!=0 ? 0 : (-1))!=0) {
							break;
						}
					}
				}
				S.close(stream);
				// If the loop ran to the end, n is col+1 and the result is col. For example, lines
				// "a","b" and then a 0 give n=3 with an empty line, n drops to 2, and the result
				// is 2.
				if ((ch!=0 ? 0 : (-1))!=0) {
					result=n;
				} else {
					result=n-1;
				}
			} else {
				result=-1;
			}
		} else {
			result=0;
		}
		return result;
	}
	/** Clears the whole screen (0) or the soft key line (1). */
	public static void cls(int action) throws Exception
	{
		G.setColor(255,255,255);
		// Other action values only set the colour and repaint.
		if ((action!=0 ? 0 : (-1))!=0) {
			G.fillRect(0,0,I.getWidth(),I.getHeight());
		}
		if ((action!=1 ? 0 : (-1))!=0) {
			// The band starts at the same height as the soft key boxes in menu, so cls(1) clears
			// exactly the soft key line.
			G.fillRect(0,I.getHeight()-G.getFont().getHeight()-11,I.getWidth(),I.getHeight());
		}
		G.setColor(0,0,0);
		T.repaint();
		T.serviceRepaints();
	}
	public static void oprogramme() throws Exception
	{
		cls(0);
	}
	public static void poisk() throws Exception
	{
		cls(0);
		q=menu(0,0,("поиск sms в разработке"),("подожду"),("мне и не надо"));
		// Forcing q to 2 keeps R's later tests, which exit on 0 or 4, from acting on this menu's
		// answer.
		q=2;
	}
	public static void otpravkasms(int razd) throws Exception
	{
		cls(0);
		// razd is 1-based, so message k lies in read_temp[k-1].
		String sms=read_temp[(razd)-1];
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;
		cmdok=new Command ("Отправить",Command.OK,0);
		cmdexit=new Command ("Назад",Command.EXIT,1);
		FW.CD .addCommand((cmdok));
		FW.CD .addCommand((cmdexit));
		// numb and text keep the values returned by FS.append, which are later passed to
		// FS.getString.
		numb=FS.append("Номер:","",14,TextField.PHONENUMBER);
		text=FS.append("Текст",sms+"boxArmy",400,TextField.ANY);
		// Polls every 100 ms for a command stored in FW.LC and clears it so each command is
		// handled once. Commands are matched by identity with the ones created above.
		while (true) {
			Thread.sleep((100));
			click=FW.LC;
			FW.LC=null;
			if (click!=null) {
				if (click==cmdok) {
					// ~v!=0 holds when v is not -1, so the program is ended when SM.send returns
					// anything other than -1.
					if (~SM.send(FS.getString(numb),FS.getString(text))!=0) {
						FW.fw.destroyApp(true);
						Thread.currentThread().join();
						Thread.sleep((1000));
					}
					while (SM.isSending()!=0) {
						Thread.sleep((100));
					}
					// When SM.sendFailed() returns anything other than -1, FW.F is replaced by a
					// new empty Form, the canvas is shown again and cool follows. Otherwise the
					// form stays up and polling continues.
					if (~SM.sendFailed()!=0) {
						FW.F = new Form("");
						FW.F .setCommandListener(FW.fw);
						Display.getDisplay(FW.fw).setCurrent(FW.F);
						FW.CD = FW.F;
						Display.getDisplay(FW.fw).setCurrent(T);
						FW.CD = T;
						cool(razd);
						return;
					}
				}
				// The exit command shows the canvas and opens readnomer nested inside this call.
				// Once readnomer returns with q at 3, the following test returns too, so the outer
				// readnomer also sees q at 3 and stops.
				if (click==cmdexit) {
					FW.F = new Form("");
					FW.F .setCommandListener(FW.fw);
					Display.getDisplay(FW.fw).setCurrent(FW.F);
					FW.CD = FW.F;
					Display.getDisplay(FW.fw).setCurrent(T);
					FW.CD = T;
					readnomer(razd);
				}
				if (click==cmdexit) {
					return;
				}
			}
		}
	}
	public static void cool(int razd) throws Exception
	{
		// This changes Lib_font32's settings and makes the text window the whole screen, and
		// readnomer then draws with these settings.
		Lib_font32.init(2);
		Lib_font32.font(1);
		Lib_font32.loadfont("Verdana_7");
		s="СМС отправлено! ";
		G.setColor(214,216,255);
		G.fillRect(0,0,I.getWidth(),I.getHeight());
		Lib_font32.textwindow(0,0,I.getWidth(),I.getHeight());
		i=Lib_font32.format(s,0);
		G.setColor(0,0,0);
		Lib_font32.drawtextwindow();
		T.repaint();
		T.serviceRepaints();
		Thread.sleep((1000));
		// Returns to paging at the same message through a nested readnomer, which ends with q at 3
		// and so also ends the readnomer this call came from.
		readnomer(razd);
	}
	public static void readnomer(int razd) throws Exception
	{
		do {
			cls(0);
			q=Lib_font32.format((""),0);
			q=Lib_font32.format((read_temp[(razd)-1]),1);
			Lib_font32.drawtextwindow();
			T.repaint();
			T.serviceRepaints();
			// With no items, the left key "меню" returns 1, and the right key returns 0, which
			// steps to the next message while there is one.
			q=menu(0,0,(""),("меню"),("следуещее"));
			// A 0 from the right key steps forward, but never past read_col, the count that read
			// returned. For example, with read_col=5 and razd=5, razd stays at 5.
			if (((q!=0 ? 0 : (-1)) & (razd>=read_col ? 0 : (-1)))!=0) {
				razd=razd+1;
			}
			// The submenu sits at the bottom left, and only its right key "отмена" is drawn. Its
			// answer replaces q for the tests below.
			if ((q!=1 ? 0 : (-1))!=0) {
				cls(1);
				q=menu(1000,0,("предыдущее|отправить|назад"),("м"),("отмена"));
			}
			// "предыдущее" steps back but stops at message 1.
			if (((q!=1 ? 0 : (-1)) & (razd<=1 ? 0 : (-1)))!=0) {
				razd=razd-1;
			}
			// "отправить" opens the send form for the current message.
			if ((q!=2 ? 0 : (-1))!=0) {
				otpravkasms(razd);
			}
		} while ((q!=3 ? 0 : (-1))==0);
	}
	public static void readrazd(String razd) throws Exception
	{
		int n=0;
		String items="";
		// Loads up to 100 lines from the start of the resource, all of which readnomer can page
		// through.
		read_col=read(razd,0,100);
		int count=7;
		if ((count<0 ? 0 : (-1))!=0) {
			if ((count<=1 ? 0 : (-1))!=0) {
				// The first seven loaded lines become items joined by '|', and item k
				// opens read_temp[k-1]. The count returned by read bounds readnomer's steps.
				for (n=1; count-1>=n; n++) {
					items=items+read_temp[n-1]+'|';
				}
			}
			// After the loop, n is 7, so this adds read_temp[6] as the seventh item without a
			// trailing '|'.
			items=items+read_temp[n-1];
			do {
				cls(0);
				q=menu(0,0,items,("выбор"),("назад"));
				// readnomer returns with q at 3, so the list is shown again until the right key
				// returns 0.
				if ((q<=0 ? 0 : (-1))!=0) {
					readnomer(q);
				}
			} while ((q!=0 ? 0 : (-1))==0);
		}
	}
	public static void readrazd0() throws Exception
	{
		do {
			cls(0);
			q=menu(0,0,("о прапорщиках|строевые"),("выбор"),("назад"));
			if ((q<=0 ? 0 : (-1))!=0) {
				// Item q selects the resource "/sms" + q + ".txt". For example, q=2 gives
				// "/sms2.txt".
				readrazd("/sms"+q+".txt");
			}
		} while ((q!=0 ? 0 : (-1))==0);
		// Setting q to 1 keeps R's exit test for 0 from firing after this menu is left with the
		// right key.
		q=1;
	}
	public static void R() throws Exception
	{
		RNG=new Random ();
		IC=new int [25];
		KC=0;
		KP=0;
		q=0;
		i=0;
		text=0;
		numb=0;
		t="";
		s="";
		cmdok=new Command("",Command.SCREEN,1);
		cmdexit=new Command("",Command.SCREEN,1);
		click=new Command("",Command.SCREEN,1);
		// Holds 100 lines, the most that readrazd asks read to load. Each slot starts as "".
		read_temp=new String [100];
		IC[0]=0;
		do {
			read_temp[IC[0]]="";
			IC[0]=IC[0]+1;
		} while ((IC[0])<=99);
		col1=0;
		col2=0;
		col3=0;
		col4=0;
		col5=0;
		col6=0;
		Lib_sensor.init();
		Lib_font32.init(1);
		Lib_font32.font(0);
		Lib_font32.loadfont("Verdana_7");
		// The text window leaves a strip at the bottom for the soft keys. Its height is reduced by
		// the width of the character '1' plus 20.
		Lib_font32.textwindow(0,0,I.getWidth(),I.getHeight()-G.getFont().stringWidth(String.valueOf('1'))-20);
		col4=255;
		col5=255;
		col6=255;
		do {
			Thread.sleep((100));
			cls(0);
			q=menu(0,0,("ЧИТАТЬ|ПОИСК|О ПРОГРАММЕ|ВЫХОД"),("выбор"),("выход"));
			if ((q!=1 ? 0 : (-1))!=0) {
				readrazd0();
			}
			if ((q!=2 ? 0 : (-1))!=0) {
				poisk();
			}
			if ((q!=3 ? 0 : (-1))!=0) {
				oprogramme();
			}
			// "ВЫХОД" item or the exit soft key
			if (((q!=4 ? 0 : (-1)) | (q!=0 ? 0 : (-1)))!=0) {
				FW.fw.destroyApp(true);
				Thread.currentThread().join();
				Thread.sleep((1000));
			}
		} while (true);
	}
}
