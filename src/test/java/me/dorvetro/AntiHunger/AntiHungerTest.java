/*
 * Tests the AntiHunger plug-in end to end by feeding typed lines to a StandInServer and checking
 * the printed output and players' food levels. Each test calls run, which builds a fresh server
 * with the named extra plug-ins, plays the lines, and captures everything printed, including
 * logger output and the messages each sender received. assertHas then checks whole lines in that
 * text, and food reads a player's level after the run ends.
 */
package me.dorvetro.AntiHunger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

import standin.StandInServer;

/** Runs AntiHunger in the stand-in server: plugin.yml read, the plug-in enabled, lines typed. */
public class AntiHungerTest {
    private StandInServer server;

    private String run(String plugins, String... lines) throws Exception {
        // The field is static, so it outlives one server; clearing it stops a Permissions handler
        // from an earlier test reaching this one.
        AntiHunger.Permissions = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An empty plugins string would split into one empty name and print a no-such-plug-in
        // line, so it is mapped to no names at all.
        server = new StandInServer(new PrintStream(bytes, true), plugins.isEmpty() ? new String[0] : plugins.split(" "));
        // The server disables every plug-in when the input runs out, so the output also holds the
        // disable log line.
        server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return bytes.toString();
    }

    private static void assertHas(String out, String... expected) {
        for (String line : expected) {
            // The trailing newline forces whole-line matches, so "set to 1" cannot match inside
            // "set to 12". A multi-line expected string checks that those lines came out
            // consecutively.
            assertTrue("missing <" + line + "> in\n" + out, out.contains(line + "\n"));
        }
    }

    private int food(String name) {
        // Lookup ignores case and throws NullPointerException for a name that never joined.
        return server.getPlayer(name).getFoodLevel();
    }

    @Test
    public void withoutPermissionsOnlyOperatorsPass() throws Exception {
        // Steve is not an operator and no Permissions plug-in is loaded. The usage line after his
        // denial is what the server prints when a command handler returns false.
        String out = run("", "join Steve 5", "join Alex 5 op", "Steve /feed", "Alex /feed");
        assertHas(out, "[INFO] [AntiHunger] Version 1.0 has been enabled!",
                "Steve: You don't have permission to /feed!\nSteve: /feed [username]",
                "Alex: [AntiHunger] Your hunger was replenished!",
                "[INFO] [AntiHunger] Version 1.0 has been disabled!");
        assertEquals(5, food("Steve"));
        assertEquals(20, food("Alex"));
    }

    @Test
    public void withPermissionsTheGrantedNodeDecides() throws Exception {
        // Steve holds only antihunger.starve, so starve works and feed is refused. Alex has no
        // grant but is an operator, and he still ends at 20.
        String out = run("Permissions", "join Steve 5", "join Alex 5 op", "grant Steve antihunger.starve",
                "Steve /starve", "Steve /feed", "Alex /feed");
        assertHas(out, "Steve: [AntiHunger] You are now starving!", "Steve: You don't have permission to /feed!");
        assertEquals(0, food("Steve"));
        assertEquals(20, food("Alex"));
    }

    @Test
    public void helpMeListsTheTopicAndItsCommands() throws Exception {
        // HelpMe prints the topic name with its short text, then the long text, then one "/usage -
        // description" line for each hooked command.
        assertHas(run("HelpMe", "console help"), "console: AntiHunger: Fill your appetite!",
                "console: /feed [username] - Restore your own or another users hunger to full",
                "console: /starve [username] - Starve yourself or another user",
                "console: /hunger [username] - Check your own or another users hunger level",
                "console: /sethunger [username] [amount] - Set a custom hunger level to you or another user",
                "console: /antihunger - List all AntiHunger commands");
    }

    @Test
    public void getInstanceGivesTheEnabledPlugin() throws Exception {
        run("");
        // The static accessor must hand back the very object the plugin manager registered, not a
        // copy.
        assertSame(server.getPluginManager().getPlugin("AntiHunger"), AntiHunger.getInstance());
    }

    @Test
    public void consoleChangesAPlayersFood() throws Exception {
        // Console commands are typed without a slash. The last command, sethunger 12, leaves Steve
        // at 12.
        String out = run("", "join Steve 5", "console feed Steve", "console hunger Steve", "console starve Steve",
                "console sethunger Steve 12");
        assertHas(out, "console: [AntiHunger] Steve's hunger was replenished!",
                "Steve: [AntiHunger] The console replenished your hunger!",
                "console: [AntiHunger] Steve's hunger is 20 out of 20 (Full)!",
                "console: [AntiHunger] Steve is now starving!", "Steve: [AntiHunger] The console made you starving!",
                "console: [AntiHunger] Steve's hunger was set to 12 (Hungry)!",
                "Steve: [AntiHunger] The console set your hunger to 12 (Hungry)!");
        assertEquals(12, food("Steve"));
    }

    @Test
    public void playerChangesOwnAndAnothersFood() throws Exception {
        // Alex joins as an operator, since without Permissions only operators pass.
        String out = run("", "join Alex 5 op", "join Steve 5", "Alex /feed", "Alex /hunger", "Alex /starve",
                "Alex /sethunger 15", "Alex /feed Steve", "Alex /hunger Steve", "Alex /starve Steve",
                "Alex /sethunger Steve 7");
        assertHas(out, "Alex: [AntiHunger] Your hunger was replenished!", "Alex: [AntiHunger] Your hunger is 20 out of 20 (Full)!",
                "Alex: [AntiHunger] You are now starving!", "Alex: [AntiHunger] Your hunger was set to 15 (Hungry)!",
                "Alex: [AntiHunger] Steve's hunger was replenished!", "Steve: [AntiHunger] Alex replenished your hunger!",
                "Alex: [AntiHunger] Steve's hunger is 20 out of 20 (Full)!",
                "Alex: [AntiHunger] Steve is now starving!", "Steve: [AntiHunger] Alex made you starving!",
                "Alex: [AntiHunger] Steve's hunger was set to 7 (Peckish)!",
                "Steve: [AntiHunger] Alex set your hunger to 7 (Peckish)!");
        assertEquals(15, food("Alex"));
        assertEquals(7, food("Steve"));
    }

    @Test
    public void antihungerListsOnlyAllowedCommands() throws Exception {
        // Alex is an operator and sees all four commands. Steve's only grant is antihunger.check,
        // so he should see just /hunger, and Bob has no grants.
        String out = run("Permissions", "join Alex 5 op", "join Steve 5", "join Bob 5",
                "grant Steve antihunger.check", "Alex /antihunger", "Steve /antihunger", "Bob /antihunger", "console antihunger");
        assertHas(out, "Alex: -----AntiHunger-----", "Alex: /feed Replenish a users hunger", "Alex: /starve Make a user starve",
                "Alex: /sethunger Set a users hunger to a specific amount", "Alex: /hunger Check a users hunger",
                "Steve: -----AntiHunger-----\nSteve: /hunger Check a users hunger",
                "Bob: You don't have permission to use any AntiHunger commands!",
                "console: -----AntiHunger-----\nconsole: /feed Replenish a users hunger\nconsole: /starve Make a user starve");
        // assertHas cannot prove a line is absent, so this rules out Steve seeing /feed and Bob
        // getting the header.
        assertFalse(out.contains("Steve: /feed") || out.contains("Bob: -----"));
    }

    @Test
    public void hungerStatusBands() throws Exception {
        // Pairs such as 5/6, 10/11 and 15/16 sit on either side of a band edge. For example, 16
        // and 19 are both expected to read Unknown, while 20 reads Full.
        int[] levels = {0, 5, 6, 10, 11, 15, 16, 19, 20};
        String[] bands = {"Starving", "Tummy Rumbling", "Peckish", "Peckish", "Hungry", "Hungry", "Unknown", "Unknown", "Full"};
        // Each level takes two input lines: player Pi joins with that level, then the console
        // checks Pi's hunger.
        String[] lines = new String[2 * levels.length];
        for (int i = 0; i < levels.length; i++) {
            lines[2 * i] = "join P" + i + " " + levels[i];
            lines[2 * i + 1] = "console hunger P" + i;
        }
        String out = run("", lines);
        for (int i = 0; i < levels.length; i++) {
            assertHas(out, "console: [AntiHunger] P" + i + "'s hunger is " + levels[i] + " out of 20 (" + bands[i] + ")!");
        }
    }

    @Test
    public void alreadyAtTheLevel() throws Exception {
        // Alex starts full and Steve starts at 0, so each change targets the level the player
        // already has.
        String out = run("", "join Alex 20 op", "join Steve 0", "Alex /feed", "Alex /sethunger 20",
                "console starve Steve", "console sethunger Steve 0");
        assertHas(out, "Alex: [AntiHunger] Your hunger is already full!", "Alex: [AntiHunger] Your hunger is already 20 (Full)!",
                "console: [AntiHunger] Steve is already starving!", "console: [AntiHunger] Steve's hunger is already 0 (Starving)!");
    }

    @Test
    public void offlineOrMisspeltName() throws Exception {
        // Nobody never joined, so the lookup finds no online player for either sender.
        String out = run("", "join Alex 5 op", "console feed Nobody", "Alex /sethunger Nobody 5");
        assertHas(out, "console: [AntiHunger] Nobody is either offline or you have spelt his/her name wrong!",
                "Alex: [AntiHunger] Nobody is either offline or you have spelt his/her name wrong!");
    }

    @Test
    public void argumentCounts() throws Exception {
        // When the console gives no name, each command sends its own console message instead of a
        // usage line. Too many arguments bring back the usage text, with <command> replaced by the
        // typed label.
        String out = run("", "join Alex 5 op", "console feed", "console starve", "console hunger", "console sethunger Alex",
                "console feed Alex Bob", "Alex /starve Alex Bob", "Alex /sethunger Alex 5 6");
        assertHas(out, "console: [AntiHunger] The console can not be fed!", "console: [AntiHunger] The console can not be starved!",
                "console: [AntiHunger] The console does not get hungry!", "console: [AntiHunger] The console does not have a hunger level!",
                "console: /feed [username]", "Alex: /starve [username]", "Alex: /sethunger [username] <amount>");
        assertEquals(5, food("Alex"));
    }

    @Test
    public void invalidHungerAmount() throws Exception {
        // 21 is the first amount above the maximum of 20. The expected player lines carry "(max
        // 20)", while the console and two-argument forms expect different text without the space.
        String out = run("", "join Alex 5 op", "Alex /sethunger 21", "Alex /sethunger 100", "Alex /sethunger x",
                "console sethunger Alex 100", "console sethunger Alex ab", "Alex /sethunger Alex x");
        assertHas(out, "Alex: [AntiHunger] Invalid hunger amount (max 20)!\nAlex: [AntiHunger] Invalid hunger amount (max 20)!\nAlex: [AntiHunger] Invalid hunger amount (max 20)!",
                "console: [AntiHunger]Invalid hunger amount!\nconsole: [AntiHunger]Invalid hunger amount!\nAlex: [AntiHunger]Invalid hunger amount!");
        // None of the rejected amounts may change Alex's starting level of 5.
        assertEquals(5, food("Alex"));
    }
}
