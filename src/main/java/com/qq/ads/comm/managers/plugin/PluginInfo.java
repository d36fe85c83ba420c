/*
 * Describes one plugin file and its companion info file and checks that they belong together.
 * validate() reads the info file, splits it into a version and a checksum, and verifies the
 * checksum against the plugin file. Only after that check passes does it store both values,
 * optionally making the plugin file read-only on newer Android. matches() compares this pair with
 * another pair of files.
 */
package com.qq.ads.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.File;

public class PluginInfo {

    public final File pluginFile;

    public final File infoFile;

    public String checksum;

    public String content;

    /**
     * Stays 0 until validate() succeeds, and also stays 0 when the version text fails to parse.
     */
    public int version;

    public PluginInfo(File pluginFile, File infoFile) {
        this.pluginFile = pluginFile;
        this.infoFile = infoFile;
    }

    public boolean validate(Context context, boolean makeReadOnly) {
        String[] parts;
        try {
            if (infoFile.exists() && pluginFile.exists()) {
                String read = PluginFileUtils.read(infoFile);
                this.content = read;
                // The info file holds "<version>#####<checksum>"
                if (TextUtils.isEmpty(read) || (parts = this.content.split("#####")).length != 2) {
                    return false;
                }
                String checksumPart = parts[1];
                String versionPart = parts[0];
                int parsedVersion = 0;
                try {
                    parsedVersion = Integer.parseInt(versionPart);
                } catch (Throwable ignored) {
                    // a missing or malformed version stays 0
                }
                if (PluginChecker.Holder.INSTANCE.verify(checksumPart, pluginFile)) {
                    this.checksum = checksumPart;
                    this.version = parsedVersion;
                    // On API 34 and above, for apps targeting 34 or higher, and only when
                    // requested, the plugin file must end up read-only. A writable or executable
                    // file returns whether setReadOnly succeeded; otherwise the result is whether
                    // the file can be read.
                    if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null && context.getApplicationInfo().targetSdkVersion >= 34 && makeReadOnly) {
                        boolean canWrite = pluginFile.canWrite();
                        boolean canExecute = pluginFile.canExecute();
                        File file = pluginFile;
                        if (canWrite || canExecute) {
                            return file.setReadOnly();
                        } else {
                            return file.canRead();
                        }
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            GDTLogger.d("Exception while checking plugin");
            return false;
        }
    }

    public String getChecksum() {
        return this.checksum;
    }

    public boolean matches(File checkFile, File checkInfo, Context context) {
        // Each file passes if it is the same path or PluginFileUtils.verify accepts it. The plugin
        // file is checked with true as the last argument, and the info file with false.
        return (checkFile.equals(this.pluginFile) || PluginFileUtils.verify(this.pluginFile, checkFile, context, true)) && (checkInfo.equals(this.infoFile) || PluginFileUtils.verify(this.infoFile, checkInfo, context, false));
    }

    public int getVersion() {
        return this.version;
    }

    public String getContent() {
        return this.content;
    }
}
