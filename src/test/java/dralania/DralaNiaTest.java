/*
 * Runs the program end to end as a separate Java process in a fresh temporary folder, then checks
 * the two.txt it writes or the message it prints; a nonzero exit fails any test.
 */
package dralania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class DralaNiaTest {
    /** Starts the program as a user does, in the given folder, and returns what it printed. */
    static String runIn(Path dir) throws Exception {
        // The test JVM's own java binary and class path are reused, and stderr is merged into the
        // returned text.
        Process p = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), "dralania.DralaNia")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Output is drained before waitFor so the child cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void writesLengthAndCrcOfOneTxtToTwoTxt() throws Exception {
        Path dir = Files.createTempDirectory("dralania");
        Files.writeString(dir.resolve("one.txt"), "313233343536373839\n");
        runIn(dir);
        assertEquals("Packet length = 19 Bytes\nCRC16 Kermit = 0x2189",
                Files.readString(dir.resolve("two.txt")));
        // With a CRLF ending the length grows by one but the CRC stays 0x2189, so the length
        // counts the raw line ending.
        Files.writeString(dir.resolve("one.txt"), "313233343536373839\r\n");
        runIn(dir);
        assertEquals("Packet length = 20 Bytes\nCRC16 Kermit = 0x2189",
                Files.readString(dir.resolve("two.txt")));
    }

    @Test
    public void withoutOneTxtSaysSoAndWritesNoTwoTxt() throws Exception {
        Path dir = Files.createTempDirectory("dralania");
        assertEquals("Unable to open file 'one.txt'\n", runIn(dir));
        assertFalse(Files.exists(dir.resolve("two.txt")));
    }
}
