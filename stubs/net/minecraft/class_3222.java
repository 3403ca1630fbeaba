// Stand-in for Minecraft's ServerPlayerEntity: a player whose UUID comes from its name.
package net.minecraft;

import java.util.UUID;

public record class_3222(String name) {
    public UUID method_5667() {
        // Minecraft takes a player's UUID from its profile, not from its name.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }
}
