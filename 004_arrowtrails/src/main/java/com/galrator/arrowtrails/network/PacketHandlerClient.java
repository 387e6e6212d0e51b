/*
 * Client-side handler for SToCMessage: it reads a packet id, then for ARROW an entity id and a
 * colour, and records the colour in ClientEventHandler's maps. An entity already in the client
 * world goes into arrowsTracked, and an id not found there goes into possibleArrows for later
 * matching.
 */
package com.galrator.arrowtrails.network;

import com.galrator.arrowtrails.ClientEventHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Handles packets that client should receive.
 */
public class PacketHandlerClient implements IMessageHandler<SToCMessage, IMessage> {

    /**
     * Only packet type handled; any other packet ID is skipped without error.
     */
    public static final int ARROW = 0;

    @Override
    public IMessage onMessage(SToCMessage packet, MessageContext context) {

        // Wrapping the message bytes gives a reader at index 0, so the ints come back in the order
        // the server wrote them.
        ByteBuf data = Unpooled.wrappedBuffer(packet.getData());

        try {
            int packetID = data.readInt();

            switch(packetID) {

            case ARROW:

                int entityID = data.readInt();
                int color = data.readInt();

                // With no client world loaded, the colour is dropped and neither map gets it.
                if(Minecraft.func_71410_x().field_71441_e != null) {
                    Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(entityID);
                    if(entity != null) {
                        ClientEventHandler.arrowsTracked.put(entity, color);
                    }
                    else {
                        // Entity not loaded yet; remember the color for when it shows up
                        ClientEventHandler.possibleArrows.put(entityID, color);
                    }
                }
                
                break;
            }
        }
        catch(Exception e) {
            // A message too short for its ints throws and ends up here. The handler still returns
            // null, so no reply is sent.
            System.err.println("[Pathwright's Arrow Trails] Problem handling client packet!");
            e.printStackTrace();
        }

        return null;
    }
}
