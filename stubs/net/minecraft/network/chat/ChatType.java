// Minecraft stand-in.
package net.minecraft.network.chat;

public class ChatType {
    /**
     * Empty here; Minecraft's Bound carries the chat type and sender name.
     */
    public static class Bound {
    }
}
