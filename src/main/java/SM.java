import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/** Sends an SMS through the phone's messaging (WMA), in a thread of its own. */
public class SM implements Runnable
{
	static volatile int sending; // -1 while a message is being sent
	static volatile int failed; // -1 when the last message did not go out
	private String number;
	private String text;
	/** Starts sending: -1 when the sending started, 0 when a message is still being sent. */
	public static int send(String number,String text)
	{
		if (sending!=0) {
			return 0;
		}
		sending=-1;
		SM sm=new SM();
		sm.number=number;
		sm.text=text;
		new Thread(sm).start();
		return -1;
	}
	public void run()
	{
		failed=-1;
		try {
			MessageConnection connection=(MessageConnection) Connector.open("sms://"+number);
			try {
				TextMessage message=(TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
				message.setPayloadText(text);
				connection.send(message);
				failed=0;
			} finally {
				connection.close();
			}
		} catch (Exception e) {
		}
		sending=0;
	}
	/** -1 while a message is being sent, else 0. */
	public static int isSending()
	{
		return sending;
	}
	/** 0 when the last message went out, -1 when it failed. */
	public static int sendFailed()
	{
		return failed;
	}
}
