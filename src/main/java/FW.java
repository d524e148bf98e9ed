import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** The MIDlet: makes the canvas M current and starts the thread that runs M.R(). */
public class FW extends MIDlet implements CommandListener
{
	public static FW fw;
	public static Form F; // the Form that M fills for sending an SMS
	public static Displayable CD; // what is current
	public static Command LC; // the last command chosen, cleared by M when taken
	public void startApp()
	{
		// startApp comes again after a pause; the program is started only once.
		if (fw!=null) {
			return;
		}
		fw=this;
		F=new Form("");
		F.setCommandListener(fw);
		M.T=new M();
		Display.getDisplay(fw).setCurrent(M.T);
		CD=M.T;
		M.I=Image.createImage(M.T.getWidth(),M.T.getHeight());
		M.G=M.I.getGraphics();
		new Thread(M.T).start();
	}
	public void pauseApp()
	{
	}
	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
	public void commandAction(Command c,Displayable d)
	{
		LC=c;
	}
}
