// Stand-in for Bukkit's PlayerListener: AntiHunger's listener overrides none of its handlers.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {
}
