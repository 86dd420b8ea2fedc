// Stand-in for the Permissions plug-in's handler: the nodes granted to each player by name.
package com.nijiko.permissions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionHandler {
    private final Map<String, Set<String>> grants = new HashMap<String, Set<String>>();

    public void grant(String name, String node) {
        String key = name.toLowerCase();
        if (!grants.containsKey(key)) {
            grants.put(key, new HashSet<String>());
        }
        grants.get(key).add(node);
    }

    /** True only for a node granted to that player. */
    public boolean has(Player player, String node) {
        Set<String> nodes = grants.get(player.getName().toLowerCase());
        return nodes != null && nodes.contains(node);
    }
}
