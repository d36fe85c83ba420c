package app.channel.apk.reader;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel the APK was packed for from its META-INF/channel_&lt;name&gt; entry; null when
 * the APK carries none.
 */
public class ChannelUtil {

    private static final String CHANNEL_PREFIX = "META-INF/channel_";
    private static String channel;

    public static String getChannel(Context context) {
        if (channel != null) {
            return channel;
        }
        if (context == null || context.getApplicationInfo() == null || context.getApplicationInfo().sourceDir == null) {
            return null;
        }
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(context.getApplicationInfo().sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(CHANNEL_PREFIX)) {
                    channel = name.substring(CHANNEL_PREFIX.length());
                    return channel;
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
