/*
 * XORs each byte with the key's characters in turn, cycling through the key, so applying the same
 * key twice restores the input. Null or empty input or key returns null. xorBytes changes the
 * given array in place and returns it.
 */
package app.util;

public class XorCipher {


    public static byte[] xorStringToBytes(String source, String key) {
        if (source == null || source.equals("") || key == null || key.equals("")) {
            return null;
        }

        byte[] bytes = source.getBytes();
        char[] bKey = key.toCharArray();
        // j advances in the body and wraps in the update, so with key "ab" successive bytes use a,
        // b, a, b.
        for (int i = 0, j = 0; i < bytes.length; i++, j %= bKey.length) {
            bytes[i] = (byte) (bKey[j++] ^ bytes[i]);
        }

        return bytes;
    }

    public static byte[] xorBytes(byte[] bytes, String key) {
        if (bytes == null || bytes.length == 0 || key == null || key.equals("")) {
            return null;
        }

        char[] bKey = key.toCharArray();
        for (int i = 0, j = 0; i < bytes.length; i++, j %= bKey.length) {
            bytes[i] = (byte) (bKey[j++] ^ bytes[i]);
        }

        return bytes;
    }

}
