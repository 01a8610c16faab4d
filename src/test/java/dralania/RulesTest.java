/*
 * Calls the hex-packing and CRC helpers directly, without the file-based program.
 */
package dralania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {
    @Test
    public void getHexPacksPairsOfEitherCase() {
        assertArrayEquals(new char[] {0xA5, 0x5B, 0, 0}, new dec_hex().get_hex("a55B".toCharArray(), 4));
    }

    @Test
    public void getHexCountsNonHexAsZeroAndGivesOddTrailingCharNoLowNibble() {
        // "zF" gives 0x0F and "Ax" gives 0xA0 because non-hex counts as zero; the lone "7" becomes
        // high nibble 0x70.
        assertArrayEquals(new char[] {0x0F, 0xA0, 0x70, 0, 0},
                new dec_hex().get_hex("zFAx7".toCharArray(), 5));
    }

    @Test
    public void crc16KermitOfCheckString() {
        assertEquals(0x2189, new crc().CRC16_rec("123456789".toCharArray(), 9));
    }
}
