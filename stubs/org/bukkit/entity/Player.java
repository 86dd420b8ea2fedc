// Stand-in for Bukkit's Player: a sender with a food level (0 to 20 in the game).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    int getFoodLevel();

    void setFoodLevel(int value);
}
