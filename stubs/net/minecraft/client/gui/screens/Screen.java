// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<Button> renderables = new ArrayList<>();
    public int width, height;

    /**
     * Ignores the title, unlike Minecraft's Screen, which keeps it.
     */
    protected Screen(Component title) {
    }

    /**
     * Only records the widget, where Minecraft also registers it as a child and returns it.
     */
    protected void addRenderableWidget(Button widget) {
        renderables.add(widget);
    }
}
