/*
 * Checks that CheckSum gives its SHA-1 and MD5 digests in lower-case hex. It also checks that the
 * CRC is padded to eight hex digits, and that each method returns "" for a file it cannot read.
 */
package com.pritatec.mobile.android.gen.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CheckSumTest {

    @Test
    public void digestsAreLowerHexAndCrcIsPaddedToEight() throws Exception {
        File f = File.createTempFile("apk", ".bin");
        f.deleteOnExit();
        Files.write(f.toPath(), "x31".getBytes("US-ASCII"));
        String p = f.getPath();
        assertEquals("019fa8e11e5b78260c13abd945902d5f55425033", CheckSum.getSHA1(p));
        assertEquals("ab715c8262983aba1fc03fb879e960d2", CheckSum.getMD5(p));
        // This CRC begins with two zeros, so the result only has eight digits if it is padded.
        assertEquals("001685f0", CheckSum.getCRC2(p));
    }

    @Test
    public void unreadableFileGivesEmptyTextThatMatchesNoStoredValue() {
        // This path cannot exist, so all three reads fail.
        String p = "/nonexistent/base.apk";
        assertEquals("", CheckSum.getSHA1(p));
        assertEquals("", CheckSum.getMD5(p));
        assertEquals("", CheckSum.getCRC2(p));
    }
}
