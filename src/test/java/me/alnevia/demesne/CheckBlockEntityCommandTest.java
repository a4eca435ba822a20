/*
 * Checks the /checkblockentity command two ways: by typing it at the test server's console, and
 * through a player's command source that has permission level 0. Each console test compares only
 * the lines printed after its own command. The helper finds these by noting the message count
 * first, then slicing the server's message log from that point. The expected replies are the two
 * fixed sentences kept in the constants.
 */
package me.alnevia.demesne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.alnevia.demesne.block.DemBlocks;

import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** /checkblockentity [x y z] tells whether the chunk holds a block entity at the position (permission 2). */
class CheckBlockEntityCommandTest {
    private static final String SUCCESS = "There is a block entity at that position.";
    private static final String FAILURE = "There is no block entity at that position.";

    /** Runs the command at the console and returns the console lines it printed. */
    private static List<String> console(String command) {
        MinecraftServer server = TestGame.server();
        // The count taken before running marks where this command's output starts. Earlier lines
        // in the shared log are cut off by the subList below.
        int before = server.getConsoleMessages().size();
        server.executeCommand(command);
        List<String> lines = server.getConsoleMessages();
        return lines.subList(before, lines.size());
    }

    @Test
    void checkBlockEntityAtAPosition() {
        TestGame.set(new class_2338(5, 64, 5), DemBlocks.FORGE.method_9564());
        // Only the tested position holds the forge placed by this test, so 5 64 5 gives the
        // success line and the neighbour at x 6 gives the failure line.
        assertEquals(SUCCESS, String.join("\n", console("/checkblockentity 5 64 5")));
        assertEquals(FAILURE, String.join("\n", console("/checkblockentity 6 64 5")));
    }

    @Test
    void withoutAPositionItChecksWhereTheConsoleStands() {
        class_2338 spawn = TestGame.server().getSpawnPos();
        // With no coordinates, the command checks the console's position, which this test expects
        // to be the server spawn. Before the oven is placed there, the reply is the failure line.
        assertEquals(FAILURE, String.join("\n", console("/checkblockentity")));
        TestGame.set(spawn, DemBlocks.OVEN.method_9564());
        assertEquals(SUCCESS, String.join("\n", console("/checkblockentity")));
    }

    @Test
    void playerWithoutPermissionCannotRunIt() {
        class_3222 player = TestGame.player();
        // The source is built at the player's coordinates with permission level 0, which is below
        // the level the command needs.
        class_2168 source = new class_2168(player, new class_243(player.field_5987, player.field_6010, player.field_6035), TestGame.world(), 0, "Player");
        // The return is 0 and the last reply starts with "Unknown command", so the dispatcher
        // treats the command as unknown to this source.
        assertEquals(0, TestGame.server().getCommandManager().method_9249(source, "/checkblockentity 5 64 5"));
        String reply = player.getChatMessages().get(player.getChatMessages().size() - 1).getString();
        assertTrue(reply.startsWith("Unknown command"), reply);
    }
}
