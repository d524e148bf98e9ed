/*
 * Stand-in for the SMS network, which is a device and is not rebuilt here. MicroEmulator opens
 * "sms://" through this class; the one in microemu-jsr-120 opens nothing. This one stands ahead
 * of it on the classpath and delivers each text message by printing its number and text to
 * standard output.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection
{
	private String address;

	public javax.microedition.io.Connection open(String name) throws IOException
	{
		Connection connection = new Connection();
		connection.address = name;
		return connection;
	}

	public Message newMessage(String type)
	{
		return newMessage(type, address);
	}

	public Message newMessage(String type, final String to)
	{
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException("only text messages: " + type);
		}
		return new TextMessage()
		{
			private String address = to;
			private String text;

			public String getAddress()
			{
				return address;
			}

			public void setAddress(String address)
			{
				this.address = address;
			}

			public Date getTimestamp()
			{
				return null;
			}

			public String getPayloadText()
			{
				return text;
			}

			public void setPayloadText(String text)
			{
				this.text = text;
			}
		};
	}

	public void send(Message message) throws IOException
	{
		String number = message.getAddress() == null ? "" : message.getAddress().substring("sms://".length());
		if (number.length() == 0) {
			throw new IllegalArgumentException("the message has no number");
		}
		System.out.println("SMS to " + number + ": " + ((TextMessage) message).getPayloadText());
	}

	public int numberOfSegments(Message message)
	{
		throw new UnsupportedOperationException("not used by the program");
	}

	public Message receive() throws IOException
	{
		throw new IOException("this stand-in receives nothing");
	}

	public void setMessageListener(MessageListener listener) throws IOException
	{
		throw new IOException("this stand-in receives nothing");
	}

	public void close()
	{
	}
}
