/** Touch: the last press on the canvas, handed on by M.pointerPressed. */
public class Lib_sensor
{
	static volatile int pressed; // -1 while a press waits to be taken by pointer_state
	static int x;
	static int y;
	public static void init()
	{
		pressed=0;
		x=0;
		y=0;
	}
	public static void pointer_pressed(int px,int py)
	{
		x=px;
		y=py;
		pressed=-1;
	}
	/** 1 once for each press that came since the previous call, else 0. */
	public static int pointer_state()
	{
		if (pressed!=0) {
			pressed=0;
			return 1;
		}
		return 0;
	}
	public static int pointer_pressed_x()
	{
		return x;
	}
	public static int pointer_pressed_y()
	{
		return y;
	}
}
