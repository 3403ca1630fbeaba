package xyz.obdera.chat.util;

import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_3324;

public final class MessageUtil {
    private MessageUtil() {}

    /** Wraps the content in the bound format, appending "(xN)". */
    public static class_2561 withCounter(class_2556.class_7602 bound, String content, int count) {
        // Example: content "hi" with count 3 becomes "hi (x3)" before the bound format wraps it.
        return bound.method_44837(class_2561.method_43470(content + " (x" + count + ")"));
    }

    /** Broadcasts the message to all players. */
    public static void broadcast(class_3324 players, class_2561 message) {
        // Sends to every player the list holds, in place of the cancelled original broadcast.
        players.method_43514(message, false);
    }
}
