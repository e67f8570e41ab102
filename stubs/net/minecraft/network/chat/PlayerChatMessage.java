// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.UUID;

/**
 * Holds only the sender; Minecraft's record carries link, signature, body and filter.
 */
public record PlayerChatMessage(UUID sender) {
}
