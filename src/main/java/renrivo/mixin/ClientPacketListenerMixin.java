package renrivo.mixin;

import net.minecraft.client.multiplayer.ClientPacketListener;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import renrivo.RenriVo;

// Feeds the player's commands to LastTpa.
@Mixin(ClientPacketListener.class)
public abstract class ClientPacketListenerMixin {
    // The game passes the command without its slash.
    @Inject(method = "sendCommand", at = @At("HEAD"))
    private void renrivo$recordTpa(String command, CallbackInfo ci) {
        // Runs at HEAD for every command; LastTpa keeps only the two-word tpa ones.
        RenriVo.INSTANCE.lastTpa.record(command);
    }
}
