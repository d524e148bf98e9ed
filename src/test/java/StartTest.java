import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest
{
	@Test
	public void startShowsTheMainMenu() throws Exception
	{
		Phone.start();
		// inside the red frame, the black box holds the widest item, О ПРОГРАММЕ
		int left=M.I.getWidth()/2-Phone.font().stringWidth("О ПРОГРАММЕ")/2-2;
		assertEquals(0,Phone.pixel(left,M.I.getHeight()/2+Phone.font().getHeight()));
		// the soft key labels выбор and выход
		assertEquals(0,Phone.pixel(4,M.I.getHeight()-4));
		assertTrue(Phone.label("выход") && !Phone.label("мне и не надо"));
	}
}
