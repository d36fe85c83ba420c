package app.base;

import java.io.File;

import app.util.CacheDirs;

public class DownloadDirs {

    public static File downloadDir = new File(CacheDirs.getCacheDirPath(AppHolder.getContext(), "download"));

    static {
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
    }
}
