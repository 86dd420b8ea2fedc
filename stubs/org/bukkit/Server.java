// Stand-in for Bukkit's Server: the members AntiHunger calls. standin.StandInServer implements it.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    /** The online player of that name, in any case; null when none is online. */
    Player getPlayer(String name);
}
