// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world of entities. The server's world sends each entity that joins it to its client's world,
 * as a copy with the same id, position, motion and held item.
 */
public class World {

	public final boolean isRemote;
	public final Random rand = new Random();
	private final List<Entity> entities = new ArrayList<Entity>();
	private final World client;

	/** A client world when client is null, else the server world that client follows. */
	public World(World client) {
		this.isRemote = client == null;
		this.client = client;
	}

	public boolean spawnEntity(Entity entity) {
		entity.world = this;
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		entities.add(entity);
		if (client != null) {
			client.spawnEntity(entity.copy(client));
		}
		// This stub always returns true, while Forge's World returns false when the join event is
		// canceled.
		return true;
	}

	/** One tick: each living entity updates, and the dead ones leave. */
	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities)) {
			if (!entity.isDead) {
				entity.onUpdate();
			}
		}
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i).isDead) {
				entities.remove(i);
			}
		}
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : entities) {
			if (entity.getEntityId() == id) {
				return entity;
			}
		}
		return null;
	}
}
