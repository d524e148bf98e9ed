/*
 * Starts the MIDlet, presses the right soft key (-7) in the main menu, and waits until FW is no
 * longer the current MIDlet.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void rightSoftKeyEndsTheMidlet() throws Exception
	{
		Phone.start();
		Phone.press(-7);
		Phone.until("FW ended",() -> !(MIDletBridge.getCurrentMIDlet() instanceof FW));
	}
}
