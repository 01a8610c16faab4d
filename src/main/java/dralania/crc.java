/*
 * Computes a bitwise reflected CRC-16 with polynomial 0x8408, seed zero and no final XOR,
 * consuming the low bit of CRC first for each of the first len entries.
 */
package dralania;

public class crc {
    public int CRC16_rec(char[] src, int len) {
        int i = 0;
        int Poly = 0x8408;               /* CRC-CCITT bit-reverse polynomial */
        int CRC = 0;                 /* Seed */
        short Carry = 0;
        byte Bit;
        for (i = 0; i < len; i++) {
            CRC ^= src[i];
            for (Bit = 0; Bit < 8; Bit++) { 
                Carry = (short)(CRC & 0x0001);
                CRC >>= 1;
                if (Carry > 0) CRC ^= Poly;
            }
        }
        return CRC;
    } 
}
