// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world of entities and blocks. The server's world sends each entity that joins it to its
 * client's world, as a copy with the same id, position, motion and held item.
 */
public class World {

	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
	private final World client;

	/** A client world when client is null, else the server world that client follows. */
	public World(World client) {
		this.field_72995_K = client == null;
		this.client = client;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		entities.add(entity);
		if (client != null) {
			client.func_72838_d(entity.copy(client));
		}
		return true;
	}

	/** One tick: each living entity updates, and the dead ones leave. */
	public void tick() {
		for (Entity entity : new ArrayList<Entity>(entities)) {
			if (!entity.field_70128_L) {
				entity.func_70071_h_();
			}
		}
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i).field_70128_L) {
				entities.remove(i);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity e : entities) {
			// Tests only the entity's position, inclusively, where Minecraft tests whether the
			// entity's own bounding box meets the box.
			if (type.isInstance(e) && e.field_70165_t >= box.minX && e.field_70165_t <= box.maxX && e.field_70163_u >= box.minY
					&& e.field_70163_u <= box.maxY && e.field_70161_v >= box.minZ && e.field_70161_v <= box.maxZ) {
				found.add((T) e);
			}
		}
		return found;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : entities) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.get(pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
		return true;
	}

	public Block func_147439_a(int x, int y, int z) {
		IBlockState state = func_180495_p(new BlockPos(x, y, z));
		return state == null ? null : state.func_177230_c();
	}

	public int func_72805_g(int x, int y, int z) {
		IBlockState state = func_180495_p(new BlockPos(x, y, z));
		return state == null ? 0 : state.func_177230_c().func_176201_c(state);
	}

	/**
	 * The flags are ignored here, so no neighbour or client update follows, unlike Minecraft.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		return func_175656_a(new BlockPos(x, y, z), block.func_176203_a(meta));
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		return func_147465_d(x, y, z, func_147439_a(x, y, z), meta, flags);
	}
}
