// Stand-in for Google's licensing library (not served by any registry here): only what the app calls.
package com.google.android.vending.licensing;

public class AESObfuscator {
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
