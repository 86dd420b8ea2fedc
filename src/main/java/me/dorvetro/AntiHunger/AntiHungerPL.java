/*
 * Keeps the owning AntiHunger plugin passed in; onEnable registers it for joins.
 */
package me.dorvetro.AntiHunger;

import org.bukkit.event.player.PlayerListener;

public class AntiHungerPL extends PlayerListener {
	public AntiHungerPL(AntiHunger plugin) {
        this.plugin = plugin;
	}
	private AntiHunger plugin;
}
