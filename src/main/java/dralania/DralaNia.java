/*
 * Reads a text file of hex digits, packs each digit pair into a byte value, computes a 16-bit CRC
 * over those bytes, and writes the file length and the CRC in hex to a second file while printing
 * progress to the console. Character arrays sized from the file length pass from the reader
 * through dec_hex.get_hex into crc.CRC16_rec.
 */
package dralania;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class DralaNia{
    public static void main(String[] args) throws IOException {
        String filename = "one.txt";
        String filename2 = "two.txt";
        File f = new File (filename);
        FileReader fileReader = null;
        InputStream input = null;
        dec_hex hex = new dec_hex();
        crc CALCRC = new crc ();
        int symbolCount = 0;
        try {
            fileReader = new FileReader (f);
            FileWriter fileWriter = new FileWriter(filename2);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            input = new BufferedInputStream(new FileInputStream(f));
            long len = f.length();
            char [] text = new char[(int) len];
            char [] bytes = new char[(int) len];
            System.out.println("File length = " + len);
            System.out.println("arr length = " + text.length);
            
            // The reported packet length is the raw file length, including any trailing line
            // break, because it is written before len is recomputed.
            bufferedWriter.write("Packet length = " + len+ " Bytes\n");
            int read = bufferedReader.read(text);
            System.out.println("read = " + read);
            // The CRC leaves out a line break after the hex digits, one character or two.
            len = String.valueOf(text).stripTrailing().length();
            bytes = hex.get_hex(text, (int)len);
            // Two hex digits make one byte, so the CRC covers len/2 entries; for example, 8 digits
            // give 4 bytes, and a 7th unpaired digit is left out.
            int CRC16 = CALCRC.CRC16_rec(bytes, (int)len/2);
            String crcHex = Integer.toHexString(CRC16);
            System.out.println("crc calculated: " + CRC16 +  " = 0x" + crcHex);
            // toHexString drops leading zeros, so a CRC below 0x1000 is written with fewer than
            // four digits.
            bufferedWriter.write("CRC16 Kermit = 0x" + crcHex );
            bufferedReader.close();
            bufferedWriter.close();
        } catch (FileNotFoundException ex) {
           System.out.println("Unable to open file '" +  filename + "'");
        } catch (IOException ex) {
            System.out.println("Error reading file '" + filename + "'");
        } finally {
            // The readers are closed in finally, so they are released even when reading fails.
            if (fileReader != null) {
                fileReader.close();
            }
            if (input != null) {
                input.close();
            }
        }
    }
}
