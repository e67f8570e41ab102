package renrivo;

import java.util.UUID;

import net.minecraft.network.chat.Component;

// The owner's id and the tag before the owner's chat lines.
public final class OwnerTag {
    /**
     * Chat senders are compared against this fixed id.
     */
    public static final UUID OWNER_UUID = UUID.fromString("7f3c2a91-5d4e-4b8a-9c61-2e0f8d5b3a47");

    // A new component: the tag, then the message.
    public static Component prepend(Component message) {
        // The tag ends in a space, so "hi" shows as "[Owner] hi".
        return Component.literal("[Owner] ").append(message);
    }
}
