/*
 * Drives the mixin handlers by reflection, calling them directly without the mixin system and in
 * the order their injection points would. One test runs startTag, prependOwnerTag and endTag for
 * the owner's UUID, a random UUID and null, and expects only the owner's line to come back as
 * "[Owner] hi". The other checks that no button appears after a bare "tpa". After "tpa Steve" and
 * an unrelated command, the button reports Steve, and each press appends one line to the file.
 */
package renrivo.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;

import org.junit.Test;

import renrivo.OwnerTag;

// Calls the mixins' handlers as their injection points would.
public class MixinHandlersTest {

    @Test
    public void tagsOnlyTheOwnersLines() throws Exception {
        // The mixins are abstract, so anonymous subclasses make instances; call then looks in the
        // superclass to reach the mixin's own methods.
        ChatListenerMixin listener = new ChatListenerMixin() { };
        Component line = Component.literal("hi");
        UUID[] senders = {OwnerTag.OWNER_UUID, UUID.randomUUID(), null};
        for (UUID sender : senders) {
            Object[] args = {null, new PlayerChatMessage(sender), line, null, false, null, null};
            call(listener, "renrivo$startTag", args);
            Object shown = call(listener, "renrivo$prependOwnerTag", line);
            // startTag and endTag get the same args, bracketing the prepend call as one message's
            // handling.
            call(listener, "renrivo$endTag", args);
            assertEquals(Component.literal(sender == senders[0] ? "[Owner] hi" : "hi"), shown);
        }
    }

    @Test
    public void reportsTheLastTpaTarget() throws Exception {
        Path reports = Path.of("config/renrivo-trappers.txt");
        // Storage only appends, so deleting first leaves just this test's lines for the final
        // read.
        Files.deleteIfExists(reports);
        ClientPacketListenerMixin packets = new ClientPacketListenerMixin() { };
        DeathScreenMixin screen = new DeathScreenMixin(null, false, null) { };
        // "tpa" splits into one word, so LastTpa keeps "" and the screen gets no button.
        call(packets, "renrivo$recordTpa", "tpa", null);
        call(screen, "renrivo$addReportButton", (Object) null);
        assertEquals(0, screen.renderables.size());
        call(packets, "renrivo$recordTpa", "tpa Steve", null);
        // Two words but not "tpa", so the target stays Steve.
        call(packets, "renrivo$recordTpa", "home base", null);
        call(screen, "renrivo$addReportButton", (Object) null);
        Button button = screen.renderables.get(0);
        button.onPress.onPress(button);
        // Two presses append two lines, giving "Steve\nSteve\n".
        button.onPress.onPress(button);
        assertEquals(Component.literal("Steve reported!"), button.message);
        assertEquals("Steve\nSteve\n", Files.readString(reports));
    }

    // Calls a mixin's private handler.
    private static Object call(Object mixin, String handler, Object... args) throws Exception {
        // getDeclaredMethods on the superclass lists the private handlers, which the anonymous
        // subclass does not declare.
        Method method = Stream.of(mixin.getClass().getSuperclass().getDeclaredMethods())
                .filter(m -> m.getName().equals(handler)).findAny().orElseThrow();
        method.setAccessible(true);
        return method.invoke(mixin, args);
    }
}
