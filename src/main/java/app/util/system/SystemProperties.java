package app.util.system;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SystemProperties {

    public final Properties properties;

    /**
     * Reads build.prop from the system root directory and throws IOException if it can't be opened
     * or read.
     */
    private SystemProperties() throws IOException {
        properties = new Properties();
        InputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    /**
     * A new instance on every call, so each call re-reads the file.
     */
    public static SystemProperties getInstance() throws IOException {
        return new SystemProperties();
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }
}
