package app.decode;

import java.security.MessageDigest;

/**
 * Writes an option's value into a cache key's digest.
 */
public interface Key {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
