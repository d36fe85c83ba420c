package app.permission.core;

public class PermissionConstants {

    /**
     * Each array is one shared public instance; callers should not write into it.
     */
    public static class PermissionGroups {
        public static final String[] STORAGE = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        public static final String[] MICROPHONE = {
                "android.permission.RECORD_AUDIO"
        };
    }
}
