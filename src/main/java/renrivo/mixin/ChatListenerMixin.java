/*
 * Three injections into showMessageToPlayer share a per-thread flag. The HEAD hook records whether
 * the sender matches the owner UUID, the argument hook reads that flag as the decorated component
 * is handed to addPlayerMessage, and the TAIL hook clears it. The order matters because the
 * argument hook runs between the other two.
 */
package renrivo.mixin;

import com.mojang.authlib.GameProfile;

import java.time.Instant;

import net.minecraft.client.multiplayer.chat.ChatListener;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import renrivo.OwnerTag;

// Prepends the shared OwnerTag to incoming chat messages whose sender is the owner,
// by rewriting the decorated component passed on to the chat component.
@Mixin(ChatListener.class)
public abstract class ChatListenerMixin {

    // True while the message currently being shown was sent by the owner.
    @Unique
    private ThreadLocal<Boolean> renrivo$taggingOwner = new ThreadLocal<>();

    @Inject(method = "showMessageToPlayer", at = @At("HEAD"))
    private void renrivo$startTag(ChatType.Bound boundChatType, PlayerChatMessage message, Component content,
            GameProfile gameProfile, boolean filterMask, Instant instant, CallbackInfoReturnable<Boolean> cir) {
        // equals is called on the constant, so a null sender yields false instead of throwing.
        renrivo$taggingOwner.set(OwnerTag.OWNER_UUID.equals(message.sender()));
    }

    @Inject(method = "showMessageToPlayer", at = @At("TAIL"))
    private void renrivo$endTag(ChatType.Bound boundChatType, PlayerChatMessage message, Component content,
            GameProfile gameProfile, boolean filterMask, Instant instant, CallbackInfoReturnable<Boolean> cir) {
        // Clearing the flag stops one message's value from leaking into the next on the same
        // thread, and an unset flag reads as null.
        renrivo$taggingOwner.remove();
    }

    @ModifyArg(method = "showMessageToPlayer", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/components/ChatComponent;addPlayerMessage(Lnet/minecraft/network/chat/Component;Lnet/minecraft/network/chat/MessageSignature;Lnet/minecraft/client/multiplayer/chat/GuiMessageTag;)V"),
            index = 0)
    private Component renrivo$prependOwnerTag(Component decorated) {
        // Boolean.TRUE.equals treats that null as not the owner and passes the component through
        // unchanged.
        if (!Boolean.TRUE.equals(renrivo$taggingOwner.get())) return decorated;
        return OwnerTag.prepend(decorated);
    }
}
