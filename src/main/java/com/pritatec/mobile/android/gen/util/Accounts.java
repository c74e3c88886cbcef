/*
 * Reads Android account names through AccountManager and loads account lists from a web resource.
 * isRegisteredAccount uses getEmail to get the first account of a type and checks the part before
 * '@' against an allowed list. getEmails returns every account name, and getAccounts parses
 * comma-separated lines fetched from a URL. Exceptions in these lookups are swallowed and reported
 * as null.
 */
package com.pritatec.mobile.android.gen.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.pritatec.mobile.android.gen.io.NFile;
import com.pritatec.mobile.android.gen.lang.XString;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;

public class Accounts {
    
    /**
     * Returns -1 when acceptables is null or empty, or when the account name has no '@'. Returns 1
     * when the text before '@' passes XString.isContained, and 0 otherwise, including when no
     * account of that type exists.
     */
    public static int isRegisteredAccount(Context context,
                                           String[] acceptables, 
                                           String accountType) {
        int result = 0;
        if (acceptables != null && acceptables.length >= 1) {
            String email = getEmail(context, accountType);
            if (email != null) {
                int k = email.indexOf("@");
                if (k < 0) {
                    result = -1;
                } else {
                    String username = email.substring(0, k);
                    result = XString.isContained(username, acceptables) ? 1 : 0;
                }
            }
        } else {
            result = -1;
        }
        return result;
    }

    public static String getEmail(Context context, String accountType) {
        String result = null;
        try {
        	AccountManager accountManager = AccountManager.get(context); 
            Account[] accounts = accountManager.getAccountsByType(accountType);
            // Only the first account of the type is used and any later ones are ignored; an
            // exception anywhere here also yields null.
            Account account = accounts.length > 0 ? accounts[0] : null; 
            if (account == null) {
                return result;
            }
            result = account.name;
        } catch (Exception e) {
        }
        return result;
    }
    
    public static String[] getEmails(Context context) {
        String[] result = null;
        try {
            AccountManager accountManager = AccountManager.get(context); 
            Account[] accounts = accountManager.getAccounts();
            // No accounts gives null, not an empty array.
            if (accounts == null || accounts.length < 1) {
                return result;
            }
            result = new String[accounts.length];
            for (int i=0; i < accounts.length; i++) {
                result[i] = new String(accounts[i].name);
            }
        } catch (Exception e) {
        }
        return result;
    }
    
    public static LinkedList<String> getAccounts(String webLink) {
        LinkedList<String> result = new LinkedList<String>();
        try {
            URL webURL = new URL(webLink);
            InputStream is = webURL.openStream();
            String[] lines = NFile.readLines(is);
            for (int i=0; i < lines.length; i++) {
                String line = lines[i].trim();
                // Blank lines, one-character lines and lines starting with '#' are skipped; each
                // remaining line goes to XString.putTokens with a comma separator, which adds its
                // tokens to result.
                if (line.length() <= 1) continue;
                char c = line.charAt(0);
                if (c == '#') continue;
                XString.putTokens(line, ",", result);
            }
        } catch (Exception e) {
            // Any failure, from a malformed URL to a read error, throws away the tokens already
            // gathered.
            result = null;
        }
        return result;
    }

}
