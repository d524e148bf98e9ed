import javax.microedition.lcdui.TextField;

/** The fields of the Form FW.F. */
public class FS
{
	/** Appends a TextField to FW.F and returns its index there. */
	public static int append(String label,String text,int maxSize,int constraints)
	{
		return FW.F.append(new TextField(label,text,maxSize,constraints));
	}
	/** The text of the field at that index of FW.F. */
	public static String getString(int index)
	{
		return ((TextField) FW.F.get(index)).getString();
	}
}
