// Stand-in for the HelpMe plug-in (not served by any registry here), enabled as "HelpMe": its help
// command lists each hooked topic with its texts and commands.
package ZNickq.helpMe;

import java.util.ArrayList;
import java.util.List;

import ZNickq.helpMe.hooking.HookingCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class HelpMe extends JavaPlugin {
    private final List<String> lines = new ArrayList<String>();

    public void addTopic(String name, String shortText, String longText, List<HookingCommand> commands) {
        lines.add(name + ": " + shortText);
        lines.add(longText);
        for (HookingCommand command : commands) {
            lines.add(command.toString());
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        for (String line : lines) {
            sender.sendMessage(line);
        }
        return true;
    }
}
