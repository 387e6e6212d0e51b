// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * A channel between the integrated server and its client: a message sent to the clients is
 * written after its discriminator, then read back into a new message for the client's handler.
 */
public class SimpleNetworkWrapper {

	private final String name;
	/** Per discriminator: the message class, its handler and the side that handles it. */
	private final Map<Integer, Object[]> messages = new LinkedHashMap<Integer, Object[]>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			messages.put(discriminator, new Object[] {type, handler.newInstance(), side});
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public void sendToAll(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		for (Map.Entry<Integer, Object[]> entry : messages.entrySet()) {
			if (entry.getValue()[0] == message.getClass() && entry.getValue()[2] == Side.CLIENT) {
				buf.writeByte(entry.getKey());
				message.toBytes(buf);
			}
		}
		// The handler runs at once on this thread and its reply is dropped, while Forge sends the
		// message over the network and sends any reply back.
		Object[] entry = messages.get((int) buf.readByte());
		try {
			IMessage received = (IMessage) ((Class<?>) entry[0]).newInstance();
			received.fromBytes(buf);
			((IMessageHandler<IMessage, IMessage>) entry[1]).onMessage(received, new MessageContext());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(name + ":");
		for (Map.Entry<Integer, Object[]> entry : messages.entrySet()) {
			out.append(' ').append(entry.getKey()).append(' ').append(((Class<?>) entry.getValue()[0]).getSimpleName()).append(" -> ")
					.append(entry.getValue()[1].getClass().getSimpleName()).append(" on ").append(entry.getValue()[2]);
		}
		return out.toString();
	}
}
