/*
 * Wires the mod into the server: on disconnect it clears that player's entry in the shared
 * TRACKER, which the chat mixin reads and updates on each broadcast, and it builds identifiers
 * namespaced by MOD_ID.
 */
package xyz.obdera.chat;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.obdera.chat.tracker.MessageTracker;

/** Entrypoint: repeated identical chat messages collapse into "<msg> (xN)". */
public class ChatCompress implements ModInitializer {
    /** Shared Mod ID. */
    public static final String MOD_ID = "chat-compress";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final MessageTracker TRACKER = new MessageTracker();

    @Override
    public void onInitialize() {
        // Dropping the departing player's state keeps the tracker's maps from holding entries for
        // players who left.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> TRACKER.forget(handler.method_32311().method_5667()));
        LOGGER.info("Chat Compress ready: duplicate messages collapse into a counter.");
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
