// Minecraft stand-in.
package net.minecraft.client.multiplayer.chat;

public class ChatListener {
}
