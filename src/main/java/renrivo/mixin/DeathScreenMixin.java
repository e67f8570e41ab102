/*
 * Adds a button to the death screen, after its own widgets are built, that reports the name last
 * returned by lastTpa as a trapper by adding it to the mod's storage.
 */
package renrivo.mixin;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import renrivo.RenriVo;

@Mixin(DeathScreen.class)
public abstract class DeathScreenMixin extends Screen {
    protected DeathScreenMixin(Component title, boolean hardcore, LocalPlayer player) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void renrivo$addReportButton(CallbackInfo ci) {
        final String target = RenriVo.INSTANCE.lastTpa.recent();
        // An empty name means there is no recent target, so no button is added.
        if (target.isEmpty()) return;
        final Button.OnPress onPress = button -> {
            // Each press calls add again, and the new label only confirms the click.
            RenriVo.INSTANCE.storage.add(target);
            button.setMessage(Component.literal(target + " reported!"));
        };
        // An x of width/2 - 100 centres the 200-pixel-wide button, and y sits 152 pixels below a
        // quarter of the height.
        this.addRenderableWidget(
                Button.builder(Component.literal("Report " + target + " as a trapper"), onPress)
                        .bounds(this.width / 2 - 100, this.height / 4 + 152, 200, 20)
                        .build()
        );
    }
}
