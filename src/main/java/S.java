import java.io.IOException;
import java.io.InputStream;

/** The program's resources, read byte by byte. */
public class S
{
	/** The resource of that name, null where there is none. */
	public static InputStream open(String name)
	{
		return S.class.getResourceAsStream(name);
	}
	/** The next byte as a signed value (-128..127), 0 at the end of the stream. */
	public static int readByte(InputStream in) throws IOException
	{
		int b=in.read();
		return b<0 ? 0 : (byte) b;
	}
	public static void close(InputStream in) throws IOException
	{
		in.close();
	}
}
