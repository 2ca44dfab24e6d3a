/*
 * Returns true only for a player entity that passes func_211513_k(4), and false when the entity
 * dependency is null or absent.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class ShowDebugOptionsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ShowDebugOptions!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-player entity gives false without the func_211513_k check being reached.
		return entity instanceof PlayerEntity && ((PlayerEntity) entity).func_211513_k(4);
	}
}
