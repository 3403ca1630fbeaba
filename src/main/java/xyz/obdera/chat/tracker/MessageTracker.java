package xyz.obdera.chat.tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Tracks each player's last chatted message and how many times it repeated. */
public class MessageTracker {
    private final Map<UUID, String> lastMessage = new HashMap<>();
    private final Map<UUID, Integer> repeatCount = new HashMap<>();

    /** True when the content equals this player's last message. */
    public boolean isRepeat(UUID player, String content) {
        // Equality with null is false, so a player with no recorded message never counts as
        // repeating.
        return content.equals(lastMessage.get(player));
    }

    /** Increments and returns the repeat count for this player. */
    public int countRepeat(UUID player) {
        // Example: stored 1 becomes 2. With no entry, merge stores 1.
        return repeatCount.merge(player, 1, Integer::sum);
    }

    /** Records a new (non-repeat) message, resetting the counter. */
    public void reset(UUID player, String content) {
        lastMessage.put(player, content);
        // Counts the original message as 1, so repeats continue from 2.
        repeatCount.put(player, 1);
    }

    /** Drops the player's state (used on disconnect). */
    public void forget(UUID player) {
        lastMessage.remove(player);
        repeatCount.remove(player);
    }
}
