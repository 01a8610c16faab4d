/*
 * Converts ASCII hex digits into numeric byte values, two characters per output entry with the
 * high digit first. The result is also kept in the public dest field, which each call replaces.
 */
package dralania;

public class dec_hex{
    public char[] dest; // result
    private int i;
    private int dindex;
    public char[] get_hex(char[] src, int length){
        dest = new char[length];
        dindex = 0;	
        for(i=0; i < length; )
        {
            // Digits, lowercase a-f and uppercase A-F map to 0..15; for example, "3F" gives 3
            // shifted to 0x30, plus 15, so dest[0] becomes 0x3F.
            if(src[i] >= 0x30 && src[i] <= 0x39) 
                { dest[dindex] = (char) (src[i] - 0x30); }
            else if(src[i] >= 0x61 && src[i] <= 0x66) 
                { dest[dindex] = (char) (src[i] - 0x57); }
            else if(src[i] >= 0x41 && src[i] <= 0x46) 
                { dest[dindex] = (char) (src[i] - 0x37); }
            dest[dindex] = (char) (dest[dindex] << 4);
            i++;
            // an odd trailing character (e.g. a final newline) has no low nibble
            if (i >= length) break;
            if(src[i] >= 0x30 && src[i] <= 0x39) 
                { dest[dindex] += (src[i] - 0x30); }
            else if(src[i] >= 0x61 && src[i] <= 0x66) 
                { dest[dindex] += (src[i] - 0x57); }
            else if(src[i] >= 0x41 && src[i] <= 0x46) 
                 { dest[dindex] += (src[i] - 0x37); }      
            // dest has length entries, but only the first length/2 hold complete pairs.
            dindex++;
            i++;
        }
        return dest;
	}
}
