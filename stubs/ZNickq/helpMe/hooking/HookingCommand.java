// Stand-in for HelpMe's HookingCommand: one command of a hooked topic.
package ZNickq.helpMe.hooking;

public class HookingCommand {
    private final String usage;
    private final String description;

    HookingCommand(String usage, String description) {
        this.usage = usage;
        this.description = description;
    }

    @Override
    public String toString() {
        return "/" + usage + " - " + description;
    }
}
