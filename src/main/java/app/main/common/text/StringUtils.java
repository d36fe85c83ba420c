package app.main.common.text;

public class StringUtils {

    /**
     * True for null and zero length; whitespace-only text counts as non-empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
