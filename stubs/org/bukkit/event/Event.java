// Stand-in for Bukkit's Event: the event type and priority AntiHunger registers with.
package org.bukkit.event;

public abstract class Event {
    public enum Type { PLAYER_JOIN }

    public enum Priority { Low }
}
