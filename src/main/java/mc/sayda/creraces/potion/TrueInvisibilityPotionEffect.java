/*
 * Creates one beneficial effect named true_invisibility when the class loads and registers that
 * instance in the Effect registry on the mod event bus; it adds no behaviour beyond the Effect
 * base.
 */
package mc.sayda.creraces.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrueInvisibilityPotionEffect extends Effect {
	public static final Effect potion = new TrueInvisibilityPotionEffect();

	public TrueInvisibilityPotionEffect() {
		super(EffectType.BENEFICIAL, -1);
		setRegistryName("true_invisibility");
	}

	@SubscribeEvent
	public static void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(potion);
	}
}
