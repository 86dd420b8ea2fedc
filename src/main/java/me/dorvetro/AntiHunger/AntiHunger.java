/*
 * Gives the console and permitted players commands to read, fill, empty or set a player's food
 * level, where 20 is a full bar: feed, starve, hunger and sethunger, with antihunger listing the
 * ones the sender may use. onEnable stores the static instance, runs setupPermissions, which first
 * offers the commands to the HelpMe plugin, and registers the join listener. setupPermissions uses
 * the UsePermissions flag and the static Permissions handler to decide whether the canUse checks
 * ask the Permissions plugin for a node or fall back to operator status. onCommand sends
 * non-player senders through a console block first. A label that block doesn't handle falls
 * through to the in-game block, where each command branch checks its canUse method or isOp before
 * acting.
 */
package me.dorvetro.AntiHunger;

import ZNickq.helpMe.hooking.HookingManager;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiHunger extends JavaPlugin {
	
	//Permissions Stuff
	private boolean UsePermissions=false;
	
    /**
     * Runs the HelpMe hook first, then looks for a plugin named Permissions. The lookup only acts
     * while the static handler is null; if a handler is already set, neither branch runs and
     * UsePermissions keeps its current value. The cast throws ClassCastException if the plugin
     * under that name is some other class.
     */
    private void setupPermissions() {
		
		hookTo();
    	
		// getPlugin returns null when no plugin of that name is loaded, which selects the
		// operator-only fallback below.
		Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");

	      if(AntiHunger.Permissions == null) {
	          if(permissionsPlugin != null) {
		   	    UsePermissions = true;
	            AntiHunger.Permissions = ((Permissions)permissionsPlugin).getHandler();
	            System.out.println("[AntiHunger] Permissions detected!");
	          } else {
		          log.info("[AntiHunger] No permissions found, defaulting to OP");
	            UsePermissions = false ;
       	      }
		    }
	}
    /**
     * Each canUse method reads the flag set by setupPermissions: with permissions it returns
     * whether the handler grants the player that command's node, otherwise only operators pass.
     * Callers join the result to sender.isOp() with a non-short-circuit |, so this method still
     * runs for operators and always needs a real Player.
     */
    public boolean canUseFeed(Player player) {
	    if(this.UsePermissions){
		    return Permissions.has(player, "antihunger.feed");	
	} else {
	        return(player.isOp());
	        }
	}
    /**
     * Same rule as canUseFeed, for the antihunger.starve node.
     */
    public boolean canUseStarve(Player player) {
	    if(this.UsePermissions){
		    return Permissions.has(player, "antihunger.starve");	
	} else {
	        return(player.isOp());
	        }
	}
    /**
     * Same rule as canUseFeed, for the antihunger.set node.
     */
    public boolean canUseSet(Player player) {
	    if(this.UsePermissions){
		    return Permissions.has(player, "antihunger.set");	
	} else {
	        return(player.isOp());
	        }
	}
    /**
     * Same rule as canUseFeed, for the antihunger.check node used by /hunger.
     */
    public boolean canUseCheck(Player player) {
	    if(this.UsePermissions){
		    return Permissions.has(player, "antihunger.check");	
	} else {
	        return(player.isOp());
	        }
	}
    
    
    
    
    //Logger
    private static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Assigned in onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static AntiHunger instance;

    public static AntiHunger getInstance() {
        return instance;
    }
    
    /**
     * Static, so it outlives any one plugin instance; setupPermissions fills it only while it is
     * still null.
     */
    public static PermissionHandler Permissions;
    //Player listener
    private final AntiHungerPL playerlistener = new AntiHungerPL(this);

	

		/**
		 * Returns true when the command was handled and false to let Bukkit print the usage text.
		 * The in-game block casts sender to Player, so it must only be reached by players, or by
		 * console labels that the console block doesn't cover and whose checks stop at isOp.
		 */
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		
		//Console Only Commands Start
		if(!(sender instanceof Player)) {
			//Feed Console Command
			if(commandLabel.equalsIgnoreCase("feed")) {
				if (args.length == 0) {
					sender.sendMessage("[AntiHunger] The console can not be fed!");
					return true;
				}
				// victim is fetched before the try and only messaged after the lookup inside the
				// try succeeded, so it is non-null when used.
				if (args.length == 1) {
					String pname = args[0];
					Player victim = getServer().getPlayer(pname) ;
				
					// getPlayer returns null for an offline or misspelt name, and calling
					// getFoodLevel on that null throws the NullPointerException caught below.
					try{
						Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
					// 20 is a full food bar. The int literal unboxes foodLevel, so this compares
					// values.
					if (foodLevel != 20) {
						getServer().getPlayer(pname).setFoodLevel(20);
						sender.sendMessage("[AntiHunger] " + pname + "'s hunger was replenished!");
						victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "The console replenished your hunger!");
						return true;
					} else {
						sender.sendMessage("[AntiHunger] " + pname + "'s hunger is already full!");
						return true;
						}
					} catch(NullPointerException e){
						sender.sendMessage("[AntiHunger] " + pname + " is either offline or you have spelt his/her name wrong!");
						return true;
						
					}
				}
				// Reached with two or more arguments; false makes Bukkit print the usage.
				return false;
			}
			//Starve Console Command
			else if(commandLabel.equalsIgnoreCase("starve")) {
				if (args.length == 0) {
					sender.sendMessage("[AntiHunger] The console can not be starved!");
					return true;
				}
				if (args.length == 1) {
					
					String pname = args[0];
					Player victim = getServer().getPlayer(pname) ;
					
					try{
						Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
					// 0 is an empty food bar; a player already at 0 is told so and nothing
					// changes.
					if (foodLevel != 0) {
						getServer().getPlayer(pname).setFoodLevel(0);
						sender.sendMessage("[AntiHunger] " + pname + " is now starving!");
						victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "The console made you starving!");
						return true;
							} else {
							sender.sendMessage("[AntiHunger] " + pname + " is already starving!");
							return true;
							}
				
					} catch(NullPointerException e){
							sender.sendMessage("[AntiHunger] " + pname + " is either offline or you have spelt his/her name wrong!");
							return true;
							}
						}
				return false;
				}
			//Check Hunger Console Commands
			else	if(commandLabel.equalsIgnoreCase("hunger")) {
				if (args.length == 0) {
							sender.sendMessage("[AntiHunger] The console does not get hungry!");
							return true;
						}
						if (args.length == 1) {
			
							String pname = args[0];
			
							try{
							// Only reads the level; nothing is changed and the target is not
							// notified.
							Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
							String hungerStatus = "Unknown";
								// Buckets: below 1 Starving, 1 to 5 Tummy Rumbling, 6 to 10
								// Peckish, 11 to 15 Hungry, exactly 20 Full. Levels 16 to 19 match
								// no branch, so a level of 17 prints as Unknown.
								if (foodLevel<1) {
									hungerStatus = "Starving";
								} else if (foodLevel<6){
									hungerStatus = "Tummy Rumbling";
								} else if (foodLevel<11){
									hungerStatus = "Peckish";
								} else if (foodLevel<16){
									hungerStatus = "Hungry";
								} else if (foodLevel==20){
									hungerStatus = "Full";
								}
							
							// Shows the raw level with its bucket, e.g. a level of 8 gives "8 out
							// of 20 (Peckish)".
							sender.sendMessage("[AntiHunger] " + pname + "'s hunger is " + foodLevel + " out of 20 (" + hungerStatus +")!");
							return true;
						} catch(NullPointerException e){
							sender.sendMessage("[AntiHunger] " + pname + " is either offline or you have spelt his/her name wrong!");
								return true;
						}
					}
				return false;
				}
			//Set Hunger Console Command
			else if(commandLabel.equalsIgnoreCase("sethunger")) {
						// The console has no hunger of its own, and zero or one argument can't
						// name both a player and an amount, so both cases get the same message.
						if (args.length == 0) {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] The console does not have a hunger level!");
								return true;
						}
						if (args.length == 1) {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] The console does not have a hunger level!");
							return true;
						}
						// The first argument is the player and the second the amount. With && the
						// regex runs before parseInt, so parseInt never sees a non-number; "25"
						// passes the first two tests but fails < 21, and "100" fails on length
						// before parsing.
						if (args.length == 2) {
								String pname = args[0];
								// The amount is validated without touching the player, so an
								// invalid amount is reported even when the name is unknown.
								Player victim = getServer().getPlayer(pname);
								// The amount must be a number of at most two characters and at
								// most 20, so -9 to 20 pass.
								if (args[1].length()<3 && args[1].matches("[-+]?\\d+") && Integer.parseInt(args[1])<21) {
			
								Integer hungerset = Integer.parseInt(args[1]);
								
								try{
								Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
								String hungerStatus = "Unknown";
								// Same buckets as /hunger, applied to the requested amount, so
								// setting 18 reports Unknown.
								if (hungerset<1) {
									hungerStatus = "Starving";
								} else if (hungerset<6){
									hungerStatus = "Tummy Rumbling";
								} else if (hungerset<11){
									hungerStatus = "Peckish";
								} else if (hungerset<16){
									hungerStatus = "Hungry";
								} else if (hungerset==20){
									hungerStatus = "Full";
								}
								// Both sides are Integer objects, so != compares references.
								// Boxing goes through Integer.valueOf, which caches -128 to 127,
								// so for amounts in the accepted range equal values share one
								// object and the test acts on values.
								if (foodLevel != hungerset) {
								getServer().getPlayer(pname).setFoodLevel(hungerset);
								sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger was set to " + hungerset + " (" + hungerStatus +")!");
								victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "The console set your hunger to " + hungerset+ " (" + hungerStatus +")!");
								return true;
							} else {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger is already " + hungerset + " (" + hungerStatus +")!");
    						return true;
								}
									} catch(NullPointerException e){
										sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is either offline or you have spelt his/her name wrong!");
										return true;
						}
					} else {
						sender.sendMessage(ChatColor.RED +"[AntiHunger]" + ChatColor.AQUA + "Invalid hunger amount!");
						return true;
						}
						} 
				// Reached with three or more arguments.
				return false;
				}
			} 
		
		//Console Only Commands Finished
		
		
		
		
		//In Game Commands Start
		//Feed Player Command
		if(commandLabel.equalsIgnoreCase("feed")) {
				if (args.length == 0) {
					// A denied sender gets a message but no return, so control reaches the final
					// return false and Bukkit also prints the usage.
					if (canUseFeed((Player) sender)|(sender.isOp())){
					
					Integer foodLevel = getServer().getPlayer(sender.getName()).getFoodLevel();
						
					if (foodLevel != 20) {
						getServer().getPlayer(sender.getName()).setFoodLevel(20);
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Your hunger was replenished!");
						log.info("[AntiHunger] " + sender.getName() + " replenished there hunger!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Your hunger is already full!");
						return true;
						}
					}else {
					sender.sendMessage(ChatColor.RED +"You don't have permission to /feed!");
					}
				}
				// Feeding someone else also tells the target and logs who did it; more than one
				// argument skips both branches.
				if (args.length == 1) {
					if (canUseFeed((Player) sender)|(sender.isOp())){
					String pname = args[0];
					Player victim = getServer().getPlayer(pname);
					try{
						Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
					if (foodLevel != 20) {
						getServer().getPlayer(pname).setFoodLevel(20);
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger was replenished!");
						victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA+ sender.getName() + " replenished your hunger!");
						log.info("[AntiHunger] " + sender.getName() + "replenished " + pname + "'s hunger!");
						return true;
					} else {
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger is already full!");
						return true;
					}
				} catch(NullPointerException e){
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is either offline or you have spelt his/her name wrong!");
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.RED +"You don't have permission to /feed!");
					}
				}
				return false;
			}
		//In Game Starve Command
		else if(commandLabel.equalsIgnoreCase("starve")) {
				if (args.length == 0) {
					
					// Same permission and fall-through pattern as /feed, with 0 as the target
					// level.
					if (canUseStarve((Player) sender)|(sender.isOp())){
					Integer foodLevel = getServer().getPlayer(sender.getName()).getFoodLevel();
					if (foodLevel != 0) {
						getServer().getPlayer(sender.getName()).setFoodLevel(0);
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "You are now starving!");
						log.info("[AntiHunger] " + sender.getName() + " made themselves starve!");
						return true;
						} else {
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "You are already starving!");
						return true;
						}
					} else {
					sender.sendMessage(ChatColor.RED +"You don't have permission to /starve!");
					}
					}
				if (args.length == 1) {
					if (canUseStarve((Player) sender)|(sender.isOp())){
						String pname = args[0];
						Player victim = getServer().getPlayer(pname) ;
					try{
						Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
					if (foodLevel != 0) {
						getServer().getPlayer(pname).setFoodLevel(0);
						sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname +" is now starving!");
						victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + sender.getName() + " made you starving!");
						
						log.info("[AntiHunger] " + sender.getName() + " made " + pname +" starving!");
						return true;
							} else {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is already starving!");
							return true;
							}
				
					} catch(NullPointerException e){
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is either offline or you have spelt his/her name wrong!");
							return true;
							}
						
						}  else {
							sender.sendMessage(ChatColor.RED +"You don't have permission to /starve!");
							}
						}
				return false;
					}
				//In Game Hunger Command
			else	if(commandLabel.equalsIgnoreCase("hunger")) {
				if (args.length == 0) {
					if (canUseCheck((Player) sender)|(sender.isOp())){
							
							Integer foodLevel = getServer().getPlayer(sender.getName()).getFoodLevel();
							String hungerStatus = "Unknown";
									// Same buckets as the console /hunger.
									if (foodLevel<1) {
										hungerStatus = "Starving";
									} else if (foodLevel<6){
										hungerStatus = "Tummy Rumbling";
									} else if (foodLevel<11){
										hungerStatus = "Peckish";
									} else if (foodLevel<16){
										hungerStatus = "Hungry";
									} else if (foodLevel==20){
										hungerStatus = "Full";
									}
							
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Your hunger is " + foodLevel + " out of 20 (" + hungerStatus +")!");
							log.info("[AntiHunger] " + sender.getName() + " checked there hunger!");
							return true;
						} else {
							sender.sendMessage(ChatColor.RED +"You don't have permission to use /hunger!");
							}
							}
						if (args.length == 1) {
							if (canUseCheck((Player) sender)|(sender.isOp())){
							String pname = args[0];
							try{
							Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
							String hungerStatus = "Unknown";
								// Same buckets as the console /hunger.
								if (foodLevel<1) {
									hungerStatus = "Starving";
								} else if (foodLevel<6){
									hungerStatus = "Tummy Rumbling";
								} else if (foodLevel<11){
									hungerStatus = "Peckish";
								} else if (foodLevel<16){
									hungerStatus = "Hungry";
								} else if (foodLevel==20){
									hungerStatus = "Full";
								}
							
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger is " + foodLevel + " out of 20 (" + hungerStatus +")!");
							log.info("[AntiHunger] " + sender.getName() + " checked " + pname +"'s hunger!");
							return true;
						} catch(NullPointerException e){
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is either offline or you have spelt his/her name wrong!");
								return true;
						}
						} else {
							sender.sendMessage(ChatColor.RED +"You don't have permission to use /hunger!");	
							}
							}
						// Every /hunger path returns, so the plain if that follows only runs for
						// other labels.
						return false;
						//Set Hunger Command
						} if(commandLabel.equalsIgnoreCase("sethunger")) {
						// Without an amount nothing can be set: a permitted sender is told so, and
						// a denied one falls through to the final return false.
						if (args.length == 0) {
							if (canUseSet((Player) sender)|(sender.isOp())){
								sender.sendMessage(ChatColor.RED +"[AntiHunger] You must specify a hunger amount!");
								return true;
							} else {
							sender.sendMessage(ChatColor.RED +"You don't have permission to /sethunger!");	
								}
						} if (args.length == 1) {
							if (canUseSet((Player) sender)|(sender.isOp())){
								String pname = sender.getName();
								// With one argument the amount applies to the sender. The two
								// range tests send the same message: "abc" fails this one and "50"
								// fails the next.
								if (args[0].length()<3 && args[0].matches("[-+]?\\d+")) {
								if (Integer.parseInt(args[0])<21) {


								Integer hungerset = Integer.parseInt(args[0]);
								Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
								String hungerStatus = "Unknown";
								// Same buckets as /hunger, applied to the requested amount.
								if (hungerset<1) {
									hungerStatus = "Starving";
								} else if (hungerset<6){
									hungerStatus = "Tummy Rumbling";
								} else if (hungerset<11){
									hungerStatus = "Peckish";
								} else if (hungerset<16){
									hungerStatus = "Hungry";
								} else if (hungerset==20){
									hungerStatus = "Full";
								}
								// The same boxed reference comparison as in the console form;
								// hungerset is within the Integer.valueOf cache here.
								if (foodLevel != hungerset) {
								getServer().getPlayer(pname).setFoodLevel(hungerset);
								sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Your hunger was set to " + hungerset + " (" + hungerStatus +")!");
								log.info("[AntiHunger] " + sender.getName() + " set there hunger to " + hungerset + " (" + hungerStatus +")!");
								return true;
							} else {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Your hunger is already " + hungerset + " (" + hungerStatus +")!");
    						return true;
									}
								} else {
										sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Invalid hunger amount (max 20)!");
    									return true;									
									}
							} else {
											sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + "Invalid hunger amount (max 20)!");
    										return true;
									}
						} else {
							sender.sendMessage(ChatColor.RED +"You don't have permission to /sethunger!");
						}
					 }
					 // Sets another player's level. Validation and messages match the console
					 // form, plus a log line naming the sender.
					 if (args.length == 2) {
					 	if (canUseSet((Player) sender)|(sender.isOp())){
					 	String pname = args[0];
							Player victim = getServer().getPlayer(pname);
								// As in the console form, the amount must be a number from -9 to
								// 20.
								if (args[1].length()<3 && args[1].matches("[-+]?\\d+") && Integer.parseInt(args[1])<21) {
			
								Integer hungerset = Integer.parseInt(args[1]);
								
								try{
								Integer foodLevel = getServer().getPlayer(pname).getFoodLevel();
								String hungerStatus = "Unknown";
								// Same buckets as /hunger, applied to the requested amount.
								if (hungerset<1) {
									hungerStatus = "Starving";
								} else if (hungerset<6){
									hungerStatus = "Tummy Rumbling";
								} else if (hungerset<11){
									hungerStatus = "Peckish";
								} else if (hungerset<16){
									hungerStatus = "Hungry";
								} else if (hungerset==20){
									hungerStatus = "Full";
								}
								// The same boxed comparison as in the console form.
								if (foodLevel != hungerset) {
								getServer().getPlayer(pname).setFoodLevel(hungerset);
								sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger was set to " + hungerset + " (" + hungerStatus +")!");
								victim.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + sender.getName() + " set your hunger to " + hungerset+ " (" + hungerStatus +")!");
								log.info("[AntiHunger] " + sender.getName() + " set " + pname + "'s hunger to " + hungerset + " (" + hungerStatus +")!");
								return true;
							} else {
							sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + "'s hunger is already " + hungerset + " (" + hungerStatus +")!");
    						return true;
								}
									} catch(NullPointerException e){
										sender.sendMessage(ChatColor.RED +"[AntiHunger] " + ChatColor.AQUA + pname + " is either offline or you have spelt his/her name wrong!");
										return true;
						}
					} else {
						sender.sendMessage(ChatColor.RED +"[AntiHunger]" + ChatColor.AQUA + "Invalid hunger amount!");
						return true;
						}
							} else {
								sender.sendMessage(ChatColor.RED +"You don't have permission to /sethunger!");
								}
						}
					}
					// Help lists only the commands the sender may use. The header appears when at
					// least one of them is allowed. isOp is asked first, so the console, an
					// operator, never reaches the Player casts.
					if(commandLabel.equalsIgnoreCase("antihunger")) {
					//Player can't use any commands
						if (!(sender.isOp() || canUseFeed((Player) sender)|canUseStarve((Player) sender)|canUseCheck((Player) sender)|canUseSet((Player) sender))){
					// Reached only when the sender is not an operator and all four canUse checks
					// fail.
					sender.sendMessage(ChatColor.RED +"You don't have permission to use any AntiHunger commands!");
						}
						
					//Player commands
					if (sender.isOp() || canUseFeed((Player) sender)|canUseStarve((Player) sender)|canUseCheck((Player) sender)|canUseSet((Player) sender)){
						// The test is the one above without the negation, so exactly one of the
						// refusal and the header is sent.
						sender.sendMessage(ChatColor.RED +"-----"+ ChatColor.AQUA +"AntiHunger"+ChatColor.RED +"-----");
					}
					//Feed help
					if (sender.isOp() || canUseFeed((Player) sender)){
					sender.sendMessage(ChatColor.RED +"/feed "+ ChatColor.AQUA + "Replenish a users hunger");
					}
					//Starve help
						if (sender.isOp() || canUseStarve((Player) sender)){
									sender.sendMessage(ChatColor.RED +"/starve "+ ChatColor.AQUA +"Make a user starve");
					}
						//Hunger set help
						if (sender.isOp() || canUseSet((Player) sender)){
									sender.sendMessage(ChatColor.RED +"/sethunger "+ ChatColor.AQUA + "Set a users hunger to a specific amount");
					}
					//Hunger check help
						if (sender.isOp() || canUseCheck((Player) sender)){
									sender.sendMessage(ChatColor.RED +"/hunger "+ ChatColor.AQUA +"Check a users hunger");
					}
					
						// Returns true even after a refusal, so no usage text follows it.
						return true;
					}
								
					
					
					
						// Reached by labels not handled above and by branches that fell through
						// after a refusal or with too many arguments.
						return false;
	}
					
		
		//Enable Plugin
		public void onEnable() { 
		// Stores this for getInstance before permissions and listeners are set up.
		instance = this;
		PluginManager pm = getServer().getPluginManager();
		// Also triggers the HelpMe hook, since setupPermissions calls hookTo first.
		setupPermissions();
		 // Registers the listener built at field initialisation for player-join events at Low
		 // priority.
		 pm.registerEvent(Event.Type.PLAYER_JOIN, playerlistener, Event.Priority.Low, this);
		 log.info("[AntiHunger]" + " Version " + getDescription().getVersion()+" has been enabled!");
			
			
		}
				
		//Disable Plugin 
		public void onDisable() {
		log.info("[AntiHunger]" + " Version " + getDescription().getVersion()+" has been disabled!");
		}

		/**
		 * Does nothing unless HelpMe is enabled. Any exception during registration is caught and
		 * only printed, so enabling continues without the help entries.
		 */
		private void hookTo() {
		//HelpMe hooking, only when HelpMe is enabled
			if (!this.getServer().getPluginManager().isPluginEnabled("HelpMe"))
				return;

			 try {
				HookingManager sp = new HookingManager( this );
				 
				 sp.addCommand( "feed [username]", "Restore your own or another users hunger to full", false );
				 sp.addCommand( "starve [username]", "Starve yourself or another user", false );
				 sp.addCommand( "hunger [username]", "Check your own or another users hunger level", false );
				 sp.addCommand( "sethunger [username] [amount]", "Set a custom hunger level to you or another user", false );
				 sp.addCommand( "antihunger", "List all AntiHunger commands", false );
				 
				 sp.hook(
				 	"AntiHunger",
				 	"Fill your appetite!",
				 	"AntiHunger allows you to replenish yours or another users hunger bar!",
				 	"", this);
					System.out.println("[AntiHunger] Successfully hooked into HelpMe!");

			 }catch( Exception ex ) {
					System.out.println("[AntiHunger] Could not hook into HelpMe!");
			 }
	}
}
