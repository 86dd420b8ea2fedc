// Stand-in for a Minecraft server (the host is not rebuilt): it loads AntiHunger from plugin.yml the
// way a server does, with the Permissions and HelpMe stand-ins when named as arguments, and runs
// lines from standard input:
//   join NAME FOOD [op]   player NAME comes online with that food level, as an operator with op
//   grant NAME NODE       the Permissions stand-in gives NAME that node
//   console COMMAND ...   the console types a command
//   NAME /COMMAND ...     online player NAME types a command
// Each message is printed after the name of whom it went to; at the end of input it disables all.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.nijikokun.bukkit.Permissions.Permissions;

import ZNickq.helpMe.HelpMe;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Map<String, Player> players = new HashMap<String, Player>();
    private final CommandSender console = new Sender("console", true);

    public static void main(String[] args) throws Exception {
        new StandInServer(System.out, args).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    public StandInServer(final PrintStream out, String... plugins) throws Exception {
        this.out = out;
        // The server's console shows what plug-ins log to the "Minecraft" logger.
        Logger log = Logger.getLogger("Minecraft");
        for (Handler handler : log.getHandlers()) {
            log.removeHandler(handler);
        }
        log.setUseParentHandlers(false);
        log.addHandler(new Handler() {
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        });
        for (String name : plugins) {
            if (name.equals("Permissions")) {
                enable(new Permissions(), "name: Permissions");
            } else if (name.equals("HelpMe")) {
                enable(new HelpMe(), "name: HelpMe\ncommands: {help: {usage: /<command>}}");
            } else {
                out.println("No such plug-in: " + name);
            }
        }
        PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")));
        enable((JavaPlugin) Class.forName(description.getMain()).newInstance(), description);
    }

    private void enable(JavaPlugin plugin, String yaml) {
        enable(plugin, new PluginDescriptionFile(new Yaml().<Map<String, Object>>load(yaml)));
    }

    private void enable(JavaPlugin plugin, PluginDescriptionFile description) {
        plugin.initialize(this, description);
        for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
            commands.put(command.getKey().toLowerCase(), new Command(plugin, (String) command.getValue().get("usage")));
        }
        pluginManager.enablePlugin(plugin);
    }

    public void run(BufferedReader in) throws Exception {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("join") && words.length >= 3) {
                players.put(words[1].toLowerCase(), new OnlinePlayer(words[1], Integer.parseInt(words[2]), words.length > 3 && words[3].equals("op")));
            } else if (words[0].equals("grant") && words.length == 3 && pluginManager.isPluginEnabled("Permissions")) {
                ((Permissions) pluginManager.getPlugin("Permissions")).getHandler().grant(words[1], words[2]);
            } else if (words[0].equals("console") && words.length > 1) {
                dispatch(console, words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (words.length > 1 && words[1].startsWith("/") && getPlayer(words[0]) != null) {
                dispatch(getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else {
                out.println("Not understood: " + line);
            }
        }
        pluginManager.disablePlugins();
    }

    /** Hands the command to the plug-in that declares it, with the label as typed. */
    private void dispatch(CommandSender sender, String label, String[] args) {
        Command command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command");
            return;
        }
        try {
            if (!command.getPlugin().onCommand(sender, command, label, args)) {
                sender.sendMessage(command.getUsage().replace("<command>", label));
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An error occurred while running /" + label + ": " + e);
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    private class Sender implements CommandSender {
        private final String name;
        private final boolean op;

        Sender(String name, boolean op) {
            this.name = name;
            this.op = op;
        }

        /** Printed without colour codes. */
        public void sendMessage(String message) {
            out.println(name + ": " + message.replaceAll("\u00A7.", ""));
        }

        public boolean isOp() {
            return op;
        }

        public String getName() {
            return name;
        }
    }

    private class OnlinePlayer extends Sender implements Player {
        private int foodLevel;

        OnlinePlayer(String name, int foodLevel, boolean op) {
            super(name, op);
            this.foodLevel = foodLevel;
        }

        public int getFoodLevel() {
            return foodLevel;
        }

        public void setFoodLevel(int value) {
            foodLevel = value;
        }
    }
}
