/*
 * Drives the stub server end to end: serve feeds console lines to MinecraftServer.main and
 * captures what it prints, and the tests expect a player's repeated text to gain a counter such as
 * (x3), surviving other players' chat but reset by leaving or new text.
 */
package xyz.obdera.chat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The tracker is static, so each test has its own players. */
class ChatCompressTest {
    private static String serve(String console) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream broadcasts = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        System.setOut(new PrintStream(broadcasts));
        try {
            MinecraftServer.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main does not keep capturing later output; stdin
            // is not restored, but each serve call replaces it before use.
            System.setOut(out);
        }
        return broadcasts.toString();
    }

    @Test
    void repeatCollapsesIntoCounterPerPlayerAndNewTextStartsOver() throws Exception {
        assertEquals("<Ann> hi\n<Ann> hi (x2)\n<Bob> hi\n<Ann> hi (x3)\n<Ann> yo\n<Ann> yo (x2)\n",
                serve("Ann: hi\nAnn: hi\nBob: hi\nAnn: hi\nAnn: yo\nAnn: yo\n"));
    }

    @Test
    void playerWhoLeftStartsFresh() throws Exception {
        assertEquals("<Cat> hi\n<Cat> hi (x2)\n<Cat> hi\n", serve("Cat: hi\nCat: hi\nCat left\nCat: hi\n"));
    }

    @Test
    void idPrefixesModId() {
        assertEquals("chat-compress:x", ChatCompress.id("x").toString());
    }
}
