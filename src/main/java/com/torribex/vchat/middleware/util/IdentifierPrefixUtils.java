package com.torribex.vchat.middleware.util;

import com.torribex.vchat.middleware.manager.LoginCache;

/**
 * IM identifiers are the configured prefix followed by the user id.
 */
public class IdentifierPrefixUtils {

    public static String buildIdentifier(int userId) {
        return LoginCache.getConfig().getIdentifierPre() + userId;
    }

    /** The user id inside an identifier, 0 when it holds none. */
    public static int parseIdentifier(String identifier) {
        if (identifier == null) return 0;
        String prefix = LoginCache.getConfig().getIdentifierPre();
        String id = prefix != null && identifier.startsWith(prefix) ? identifier.substring(prefix.length()) : identifier.replaceAll("\\D", "");
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
