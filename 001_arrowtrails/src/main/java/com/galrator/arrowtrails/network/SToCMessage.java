package com.galrator.arrowtrails.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Message from server to client: the bytes it wraps, read by PacketHandlerClient as ints (packet
 * ID, entity ID, color).
 */
public class SToCMessage implements IMessage {

    private byte[] data;

    /**
     * The network layer needs this empty constructor to create a message before calling fromBytes.
     */
    public SToCMessage() {
    }

    /**
     * Copies every readable byte of data and moves its reader index to the end.
     */
    public SToCMessage(ByteBuf data) {
        fromBytes(data);
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        data = new byte[buf.readableBytes()];
        buf.readBytes(data);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBytes(data);
    }
}
