package com.pritatec.mobile.android.gen.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * Digests of the file at a path, as lower-case hex: SHA-1 (40 chars), MD5 (32) and CRC-32 (8,
 * zero-padded). A file that can't be read gives "", which matches no stored value.
 */
public class CheckSum {

    public static String getSHA1(String path) {
        return digest(path, "SHA-1");
    }

    public static String getMD5(String path) {
        return digest(path, "MD5");
    }

    public static String getCRC2(String path) {
        CRC32 crc = new CRC32();
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(path)) {
            for (int n; (n = in.read(buf)) > 0; )
                crc.update(buf, 0, n);
        } catch (Exception e) {
            return "";
        }
        return String.format("%08x", crc.getValue());
    }

    private static String digest(String path, String algorithm) {
        StringBuilder sb = new StringBuilder();
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            for (int n; (n = in.read(buf)) > 0; )
                md.update(buf, 0, n);
            for (byte b : md.digest())
                sb.append(String.format("%02x", b));
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
