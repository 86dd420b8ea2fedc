// Stand-in for Bukkit's ChatColor (not served by any registry here): the colours AntiHunger uses.
package org.bukkit;

public enum ChatColor {
    RED('c'), AQUA('b');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** The colour code, as it is joined into a chat message. */
    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
