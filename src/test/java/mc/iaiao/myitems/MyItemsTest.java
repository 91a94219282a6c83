/*
 * Drives the plug-in end to end through CraftServer: standard output is captured, and console
 * lines either dispatch commands or make named players act. Assertions compare the captured text,
 * so expected strings follow the exact print formats of CraftEntity.sendMessage,
 * Bukkit.dispatchCommand and ItemStack.toString. Each test deletes any config.yml left behind and
 * loads a fresh server, so no edited config, player or handler carries over.
 */
package mc.iaiao.myitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/**
 * The plug-in as the stand-in server loads it, on the default config, driven by console lines.
 */
public class MyItemsTest {

    /**
     * Collects every printed line; run empties it first so each result holds only that batch's
     * output.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        // Tests run in target/.
        new File("plugins/MyItems/config.yml").delete();
        // Autoflush sends each println straight to the buffer, and UTF-8 keeps the § sign intact
        // when run decodes it.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Clears players, commands and handlers before enabling the plug-in anew, after the
        // redirect so enable-time output is captured too.
        CraftServer.load();
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            CraftServer.console(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void enableLoadsEachKeyAndASecondEnableKeepsTheItems() throws Exception {
        MyItem sword = MyItems.getItem("sword");
        // Tag entries print in insertion order because NBTTagCompound is a LinkedHashMap.
        assertEquals("DIAMOND_SWORD x1 {name=§bStorm Sword, lore=[§7Strikes like thunder], unbreakable=true,"
                + " enchantments={sharpness=10}, damage=5} tag={myitemname=sword, AttributeModifiers=[{AttributeName="
                + "generic.attackDamage, Name=attackDamage, Amount=7.5, UUIDLeast=50892759, UUIDMost=166480505,"
                + " Slot=mainhand}]}",
                sword.getItem().toString());

        CraftServer.load();
        // A second load must give the very same MyItem object, not an equal rebuilt one.
        assertSame(sword, MyItems.getItem("sword"));
    }

    @Test
    public void givePutsTheTaggedStackIntoTheInventory() throws Exception {
        String stack = "[DIAMOND_PICKAXE x1 {name=§aMiner} tag={myitemname=pickaxe}]\n";
        // Creates Bob ahead of time; without this, the console's give would find him offline. The
        // next run discards this output.
        run("@Bob inventory");
        assertEquals("[to Ann] Gave pickaxe to Ann.\n[to CONSOLE] Gave pickaxe to Bob.\nAnn holds " + stack
                + "Bob holds " + stack, run("@Ann /givemyitem pickaxe", "givemyitem pickaxe Bob", "@Ann inventory",
                        "@Bob inventory"));
    }

    @Test
    public void giveMistakesGiveNothingAndTellTheSender() throws Exception {
        assertEquals("[to Ann] /givemyitem <item> [player]\n[to Ann] §cNo item named axe is loaded.\n"
                + "[to Ann] §cPlayer Zed is not online.\n[to CONSOLE] §cName a player: /givemyitem <item> <player>\n"
                + "Ann holds []\n", run("@Ann /givemyitem", "@Ann /givemyitem axe", "@Ann /givemyitem sword Zed",
                        "givemyitem sword", "@Ann inventory"));
    }

    @Test
    public void interactRunsEachScriptWithItsSender() throws Exception {
        // The sword becomes Ann's first stack, which CraftPlayer treats as the main hand.
        run("@Ann /givemyitem sword");
        assertEquals("CONSOLE runs \"say Ann raised the §bStorm Sword \"\nAnn runs \"me feels the storm \"\n",
                run("@Ann interact"));
    }

    @Test
    public void blockBreakRunsItsScripts() throws Exception {
        run("@Ann /givemyitem pickaxe");
        assertEquals("CONSOLE runs \"give Ann diamond 1 \"\n", run("@Ann break"));
    }

    @Test
    public void blockPlaceRunsItsScripts() throws Exception {
        run("@Ann /givemyitem torch");
        assertEquals("Ann runs \"say let there be light \"\n", run("@Ann place"));
    }

    @Test
    public void entityDamageRunsItsScriptsWithTheVictimsType() throws Exception {
        run("@Ann /givemyitem sword");
        // The victim is a ZOMBIE-typed entity, and its type name fills the script.
        assertEquals("CONSOLE runs \"say Ann struck a ZOMBIE \"\n", run("@Ann hit ZOMBIE"));
    }

    @Test
    public void onlyAPlayersTaggedMainHandItemRunsItsEventsScripts() throws Exception {
        // An empty hand, then a plain stack; the off hand, and events the sword has no scripts for.
        assertEquals("", run("@Ann interact", "@Ann break", "@Ann place", "@Ann hit ZOMBIE"));
        // A plain stack from new ItemStack has no tag at all, so it carries no myitemname.
        Bukkit.getPlayerExact("Ann").getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD, 1));
        assertEquals("", run("@Ann interact", "@Ann break", "@Ann place", "@Ann hit ZOMBIE"));
        run("@Bob /givemyitem sword");
        assertEquals("", run("@Bob interact offhand", "@Bob break", "@Bob place"));

        // Reset by hand because this event is called directly rather than through run.
        out.reset();
        // Here the zombie is the damager and Bob, holding the tagged sword, is the victim.
        CraftServer.callEvent(new EntityDamageByEntityEvent(new CraftEntity("Zed", EntityType.ZOMBIE),
                Bukkit.getPlayerExact("Bob")));
        assertEquals("", out.toString("UTF-8"));
    }
}
