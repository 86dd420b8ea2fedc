// Stand-in for HelpMe's HookingManager: gathers a plug-in's commands and hands its topic to HelpMe.
package ZNickq.helpMe.hooking;

import java.util.ArrayList;
import java.util.List;

import ZNickq.helpMe.HelpMe;

import org.bukkit.plugin.Plugin;

public class HookingManager {
    private final Plugin plugin;
    private final List<HookingCommand> commands = new ArrayList<HookingCommand>();

    public HookingManager(Plugin plugin) {
        this.plugin = plugin;
    }

    /** The flag is HelpMe's own; this stand-in lists every command alike. */
    public HookingCommand addCommand(String usage, String description, boolean flag) {
        HookingCommand command = new HookingCommand(usage, description);
        commands.add(command);
        return command;
    }

    public void hook(String name, String shortText, String longText, String extra, Plugin owner) {
        HelpMe helpMe = (HelpMe) plugin.getServer().getPluginManager().getPlugin("HelpMe");
        helpMe.addTopic(name, shortText, longText, commands);
    }
}
