// Stand-in for Bukkit's Command: a command that a plug-in declares, with its usage text.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class Command {
    private final Plugin plugin;
    private final String usage;

    public Command(Plugin plugin, String usage) {
        this.plugin = plugin;
        this.usage = usage;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public String getUsage() {
        return usage;
    }
}
