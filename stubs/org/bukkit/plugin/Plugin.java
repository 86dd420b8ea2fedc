// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {
    Server getServer();

    PluginDescriptionFile getDescription();

    void onEnable();

    void onDisable();

    /** False makes the server send the command's usage. */
    boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
