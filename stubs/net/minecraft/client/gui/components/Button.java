// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public Component message;
    public OnPress onPress;

    public static Builder builder(Component message, OnPress onPress) {
        Button button = new Button();
        button.message = message;
        button.onPress = onPress;
        return new Builder(button);
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button build) {
        /**
         * Ignores position and size, unlike Minecraft, where bounds sets them on the button being
         * built.
         */
        public Builder bounds(int x, int y, int width, int height) {
            return this;
        }
    }
}
