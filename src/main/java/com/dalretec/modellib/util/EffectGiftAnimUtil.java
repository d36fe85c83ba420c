/*
 * Downloads, caches and loads gift effect animations under DownloadDirs.downloadDir. An effect is
 * either one SVGA file or a zip of frame images, and each is stored under its md5 string. An SVGA
 * file is saved under the md5 name. A zip is saved as md5 + ".zip", extracted into a folder named
 * by the md5, and then deleted. createSvgaTask and createZipTask return null when the cached form
 * already exists, and callers then read the cache instead of downloading. After a download, SVGA
 * files are decoded with SVGAParser and frame folders are listed and sorted, with results passed
 * back through EffectGiftAnimListener; downloadEffectGift and newGetGiftCache only prefetch.
 */
package com.dalretec.modellib.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.base.DownloadDirs;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftModel;
import com.dalretec.modellib.net.resp.BaseRespFlowableObserver;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 特效礼物下载加载
 */
public class EffectGiftAnimUtil {

    public static void initGiftCache(){
    }

    /**
     * Also creates any missing ancestors; a failed mkdirs is not reported here, so the error only
     * shows up when a file is later written.
     */
    public static void createDirIfNotExist(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Downloads the SVGA file for key into the cache and then decodes it, deleting it if decoding
     * fails; animListener only hears about an empty url or key, never about the download or its
     * result.
     */
    public static void loadAnimUrl(SVGAParser svgaParser, String url, String key, EffectGiftAnimListener animListener) {
        if (TextUtils.isEmpty(url)) {
            if (animListener != null) {
                animListener.onEffectError();
            }
            return;
        }

        if (TextUtils.isEmpty(key)) {
            if (animListener != null) {
                animListener.onEffectError();
            }
            return;
        }

        // The cached file is named by key alone, so key has to be a plain file name such as an md5
        // string, not a path.
        File effectAnimFile = new File(DownloadDirs.downloadDir, key);
        if (!effectAnimFile.getParentFile().exists()) {
            effectAnimFile.getParentFile().mkdir();
        }

        // Does nothing when the file already exists, because createSvgaTask then returns null.
        downloadSvgaFile(key, url, svgaParser);
    }

    /**
     * An error is reported both for an empty md5 and for a frame folder that does not exist yet;
     * with a null listener the call does nothing at all.
     */
    public static void loadFrameFile(String frame_zip_md_5, String frame_num, EffectGiftAnimListener effectGiftAnimListener) {
        if (effectGiftAnimListener == null) {
            return;
        }
        if (TextUtils.isEmpty(frame_zip_md_5)) {
            effectGiftAnimListener.onEffectError();
            return;
        }
        boolean isSuccess = getAnimFiles(frame_zip_md_5, frame_num, effectGiftAnimListener);
        if (isSuccess) {
            return;
        }
        effectGiftAnimListener.onEffectError();
    }

    public static boolean getAnimFiles(String frame_zip_md_5, String frame_num, EffectGiftAnimListener effectGiftAnimListener) {
        // Frames are read from a folder named by the md5 directly under the download directory,
        // which is where zip extraction leaves them.
        File dirFile = new File(String.format("%s/%s", DownloadDirs.downloadDir.getAbsolutePath(), frame_zip_md_5));
        if (dirFile.exists()) {
            // Frame interval in milliseconds. frame_num is read as frames per second: "25" gives
            // 1000 / 25 = 40 ms, and integer division turns "30" into 33 ms. With no frame_num the
            // default 200 ms means 5 frames per second.
            int time = 200;

            if (!TextUtils.isEmpty(frame_num)) {
                time = 1000 / Integer.parseInt(frame_num);
            }

            File[] files = dirFile.listFiles();
            // An existing but empty folder still returns true, so the caller reports no error
            // while onFrameFileSuccess is never called.
            if (files != null && files.length != 0) {
                // Arrays.asList keeps the array's fixed size but still allows the in-place sort
                // below.
                List<File> imageFileList = Arrays.asList(files);
                // Frames play in string order of their names, so "10.png" comes before "2.png",
                // while zero-padded names such as "002.png" and "010.png" keep numeric order.
                sortFileByName(imageFileList);
                effectGiftAnimListener.onFrameFileSuccess(imageFileList, time);
            }
            return true;
        }
        return false;
    }

    /**
     * Plays an SVGA animation that is already cached under finalCacheMd; url is only used to
     * download again when the cached file cannot be decoded.
     */
    public static void loadAnimation(SVGAParser svgaParser, String url, String finalCacheMd, EffectGiftAnimListener animListener) {
        // Returns early only when both are empty; if just one is empty, the method goes on to the
        // cache lookup.
        if (TextUtils.isEmpty(finalCacheMd) && TextUtils.isEmpty(url)) {
            if (animListener != null) {
                animListener.onEffectError();
            }
            return;
        }

        File effectAnimFile = new File(DownloadDirs.downloadDir, finalCacheMd);
        // A missing cached file counts as an error; this method never downloads on a cache miss.
        if (!effectAnimFile.exists()) {
            if (animListener != null) {
                animListener.onEffectError();
            }
            return;
        }

        try {
            InputStream inputStream = new FileInputStream(effectAnimFile);
            // The absolute path is used as the parser's cache key, so the same file always decodes
            // under the same key.
            svgaParser.decodeFromInputStream(inputStream, effectAnimFile.getAbsolutePath(), new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {
                    // Removing the broken file means createSvgaTask, called from loadAnimUrl,
                    // builds a new download instead of returning null.
                    if (effectAnimFile.exists()) {
                        effectAnimFile.delete();
                    }
                    if (animListener != null) {
                        // The listener gets the error now; the download started next only refills
                        // the cache and does not call the listener again, so the animation can
                        // play on a later call.
                        animListener.onEffectError();
                    }
                    loadAnimUrl(svgaParser, url, finalCacheMd, animListener);
                }

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if (animListener != null) {
                        animListener.onSVGAnimSuccess(svgaVideoEntity);
                    }
                }
            }, true);
        } catch (Exception e) {
            // If the file disappears between the exists check and opening the stream, the
            // exception is only printed and the listener gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * Downloads one gift's effect if needed and then plays it; the SVGA fields take priority over
     * the frame-zip fields when both are set.
     */
    public static void downLoadGiftMsg(GiftModel giftModel, SVGAParser svgaParser, EffectGiftAnimListener effectGiftAnimListener) {
        if (giftModel == null) {
            return;
        }
        List<DownloadTask> tasks = new ArrayList<>();
        DownloadTask task = null;
        if (!TextUtils.isEmpty(giftModel.special_zip_md5) && !TextUtils.isEmpty(giftModel.special_zip)) {
            task = (createSvgaTask(giftModel.special_zip_md5, giftModel.special_zip));
        } else if (!TextUtils.isEmpty(giftModel.frame_zip) && !TextUtils.isEmpty(giftModel.frame_zip_md5)) {
            task = (createZipTask(giftModel.frame_zip_md5, giftModel.frame_zip));
        }
        // A null task means the asset is already cached, or neither field pair is set, so the
        // cached form is played straight away without a download.
        if (task != null) {
            tasks.add(task);
        } else if (!TextUtils.isEmpty(giftModel.special_zip_md5) && !TextUtils.isEmpty(giftModel.special_zip)) {
            loadAnimation(svgaParser, giftModel.special_zip, giftModel.special_zip_md5, effectGiftAnimListener);
            return;
        } else {
            // Reached when only the frame fields are usable, including the case where
            // createZipTask has just started a background extraction of an existing zip. With no
            // usable fields at all, frame_zip_md5 is empty and loadFrameFile reports an error.
            loadFrameFile(giftModel.frame_zip_md5, giftModel.frame_num, effectGiftAnimListener);
            return;
        }
        // Callbacks arrive on a download thread because the tasks are built with
        // setAutoCallbackToUIThread(false); the listener is called on that same thread.
        DownloadTask.enqueue(tasks.toArray(new DownloadTask[tasks.size()]), new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                String filename = task.getFilename();
                // Any end cause other than COMPLETED, such as an error or a cancel, is dropped
                // without telling the listener.
                if (EndCause.COMPLETED == cause) {
                    if (!TextUtils.isEmpty(filename) && filename.endsWith(".zip")) {
                        File file = new File(DownloadDirs.downloadDir, filename);
                        if (file.exists()) {
                            // Cutting off the extension gives back the md5, e.g. "abc.zip" gives
                            // "abc", which is the folder name loadFrameFile looks for. The
                            // extraction runs on the current download thread, not a new one.
                            unZipRunnable(file, filename.substring(0, filename.lastIndexOf("."))).run();
                        }
                        // Extraction has finished on this thread before the folder is checked.
                        loadFrameFile(giftModel.frame_zip_md5, giftModel.frame_num, effectGiftAnimListener);
                    } else {
                        // task.getUrl() is passed as the URL for a re-download if the cached file turns
                        // out to be corrupt.
                        loadAnimation(svgaParser, task.getUrl(), task.getFilename(), effectGiftAnimListener);
                    }
                }
            }
        });
    }

    /**
     * Extracts on a new thread and returns at once, so the target folder may not exist yet when
     * this call returns.
     */
    public static void unZip(final File sourceFile, final String name) {
        new Thread(unZipRunnable(sourceFile, name)).start();
    }

    /**
     * Entries are written into a temporary folder named by the Base64 form of name, which is
     * renamed to name only after the loop has written every entry. Both a finished and a failed
     * extraction delete the source zip.
     */
    private static Runnable unZipRunnable(final File sourceFile, final String name) {
        return new Runnable() {

            public long last = 0;

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void run() {
                ZipFile zip = null;
                try {
                    if (!sourceFile.exists()) {
                        return;
                    }
                    String cacheName = Base64.encodeToString(name.getBytes(), Base64.DEFAULT);
                    String destDir = String.format("%s/%s", DownloadDirs.downloadDir.getAbsolutePath(), cacheName);
                    File file = new File(destDir);

                    // 两小时内已解压过则跳过，否则删除旧目录
                    if (file.exists()) {
                        // The limit is 1000 * 60 * 60 * 2 = 7,200,000 ms. The age comes from the
                        // folder's last-modified time, which also changes when files are added to
                        // it.
                        long lastMod = file.lastModified();
                        long newTime = System.currentTimeMillis();

                        if ((newTime - lastMod) <= (1000 * 60 * 60 * 2)) {
                            return;
                        } else {
                            file.delete();
                        }
                    }
                    last = System.currentTimeMillis();

                    zip = new ZipFile(sourceFile);
                    Enumeration<?> entries = zip.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = (ZipEntry) entries.nextElement();

                        // An entry containing "../" aborts the whole extraction through the catch
                        // below, which also deletes the zip.
                        if (entry != null && entry.getName().contains("../")) {
                            throw new Exception("发现不安全的 zip 文件解压路径！");
                        }

                        if (entry.isDirectory()) {
                            continue;
                        }

                        // Entry paths are flattened to their last segment, so "a/001.png" and
                        // "b/001.png" both become "001.png" and the later entry overwrites the
                        // earlier one.
                        String outputFilePath = destDir + "/" + getLastString(entry.getName());
                        File file2 = new File(outputFilePath);
                        createFileIfNotExist(file2);
                        InputStream in = null;
                        FileOutputStream out = null;
                        try {
                            in = zip.getInputStream(entry);
                            out = new FileOutputStream(file2);
                            // Copies in 1 KB chunks; out is closed before in, and a failed close
                            // is printed without stopping the loop.
                            byte[] buffer = new byte[1024];
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                            }
                        } finally {
                            try {
                                if (out != null)
                                    out.close();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                            try {
                                if (in != null)
                                    in.close();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    }
                    File chageNamefile = new File(DownloadDirs.downloadDir.getAbsolutePath(), name);
                    if (chageNamefile.exists()) {
                        chageNamefile.delete();
                    }
                    file.renameTo(chageNamefile);
                    // The zip is deleted here and also in the catch, so each downloaded zip gets a
                    // single extraction attempt; after a failure a fresh download is needed.
                    sourceFile.delete();
                } catch (Exception e) {
                    sourceFile.delete();
                    e.printStackTrace();
                } finally {
                    try {
                        if (zip != null)
                            zip.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Returns the part after the last "/", e.g. "x/y/z.png" gives "z.png"; a name with no "/"
     * comes back whole.
     */
    public static String getLastString(String oldString) {
        String[] fs = oldString.split("/");
        return fs[fs.length - 1];
    }

    public static void createParentDirIfNotExist(File file) {
        createDirIfNotExist(file.getParentFile());
    }

    /**
     * createNewFile returns false without an error when the file already exists; the
     * FileOutputStream opened afterwards truncates it anyway.
     */
    public static void createFileIfNotExist(File file) throws IOException {
        createParentDirIfNotExist(file);
        file.createNewFile();
    }

    /**
     * Prefetches effect assets for a list of gifts, skipping any gift priced above the current
     * account's gold, so only affordable gifts are downloaded. A null list does nothing; an empty
     * result still enqueues an empty array.
     */
    public static void downloadEffectGift(List<Gift> data) {
        if (data == null) {
            return;
        }
        List<DownloadTask> tasks = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DownloadTask task = null;
            Gift gift = data.get(i);
            if (PayBiz.getMyAccount().realmGet$gold() < gift.realmGet$price()) {
                continue;
            }
            //svga 动画
            if (!TextUtils.isEmpty(gift.realmGet$special_zip_md5()) && !TextUtils.isEmpty(gift.realmGet$special_zip())) {
                task = (createSvgaTask(gift.realmGet$special_zip_md5(), gift.realmGet$special_zip()));
            } else if (!TextUtils.isEmpty(gift.realmGet$frame_zip()) && !TextUtils.isEmpty(gift.realmGet$frame_zip_md5())) {
                task = (createZipTask(gift.realmGet$frame_zip_md5(), gift.realmGet$frame_zip()));
            }
            if (task != null) {
                tasks.add(task);
            }
        }
        DownloadTask.enqueue(tasks.toArray(new DownloadTask[tasks.size()]), new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                String filename = task.getFilename();
                if (EndCause.COMPLETED == cause) {
                    // Downloaded SVGA files need no further step here; only zips are extracted,
                    // each on its own new thread.
                    if (TextUtils.isEmpty(filename) || !filename.endsWith(".zip")) {
                        return;
                    }
                    File file = new File(DownloadDirs.downloadDir, filename);
                    if (file.exists()) {
                        unZip(file, filename.substring(0, filename.lastIndexOf(".")));
                    }
                }
            }
        });
    }

    /**
     * Returns null when a file named by the md5 already exists, which callers treat as cached;
     * otherwise the download is saved in the download directory under the md5 name with no
     * extension.
     */
    public static DownloadTask createSvgaTask(String special_zip_md5, String special_zip_md5_url) {
        File svgaFile = new File(DownloadDirs.downloadDir, special_zip_md5);
        if (svgaFile.exists()) {
            return null;
        }
        DownloadTask.Builder builder = new DownloadTask.Builder(special_zip_md5_url, DownloadDirs.downloadDir);
        builder.setFilename(special_zip_md5);
        builder.setPriority(1);
        // With this set to false, okdownload downloads again instead of skipping a task it has
        // recorded as finished; the exists check above is what prevents repeat downloads.
        builder.setPassIfAlreadyCompleted(false);
        builder.setAutoCallbackToUIThread(false);
        builder.setWifiRequired(false);
        // Buffers are 4 KB for reading, 16 KB for flushing and 64 KB for syncing, with a sync at
        // most every 2000 ms.
        builder.setMinIntervalMillisCallbackProcess(0);
        builder.setReadBufferSize(1024 * 4);
        builder.setFlushBufferSize(1024 * 16);
        builder.setSyncBufferSize(1024 * 16 * 4);
        builder.setSyncBufferIntervalMillis(2000);
        return builder.build();
    }

    /**
     * Returns null when the md5 folder exists as a directory whose listing succeeds, even if it is
     * empty, or when the zip is already on disk; in the second case it first starts a background
     * extraction.
     */
    public static DownloadTask createZipTask(String zip_md5, String zip_md5_url) {
        File zipDirFile = new File(DownloadDirs.downloadDir, zip_md5);
        if (zipDirFile.exists() && zipDirFile.isDirectory()) {
            if (zipDirFile.listFiles() != null) {
                return null;
            }
        }
        File zipFile = new File(DownloadDirs.downloadDir, zip_md5 + ".zip");
        if (zipFile.exists()) {
            unZip(zipFile, zip_md5);
            return null;
        } else {
            DownloadTask.Builder builder = new DownloadTask.Builder(zip_md5_url, DownloadDirs.downloadDir);
            // The ".zip" suffix is how the taskEnd callbacks tell frame zips from SVGA files, and
            // removing it gives back the md5 folder name.
            builder.setFilename(zip_md5 + ".zip");
            builder.setPriority(1);
            builder.setPassIfAlreadyCompleted(false);
            builder.setAutoCallbackToUIThread(false);
            builder.setWifiRequired(false);
            builder.setMinIntervalMillisCallbackProcess(0);
            builder.setReadBufferSize(1024 * 4);
            builder.setFlushBufferSize(1024 * 16);
            builder.setSyncBufferSize(1024 * 16 * 4);
            builder.setSyncBufferIntervalMillis(2000);
            return builder.build();
        }
    }

    /**
     * Sorts in place: plain files come before directories, and ties are ordered by name using
     * String.compareTo, which is case-sensitive and compares character by character.
     */
    public static void sortFileByName(List<File> imageFileList) {
        Collections.sort(imageFileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                if (o1.isDirectory() && o2.isFile())
                    return 1;
                if (o1.isFile() && o2.isDirectory())
                    return -1;
                return o1.getName().compareTo(o2.getName());
            }
        });
    }

    /**
     * Only fills the cache: it downloads the SVGA file, decodes it once and deletes it if decoding
     * fails, so a later call downloads it again; no caller is notified.
     */
    public static void downloadSvgaFile(String md5, String url, SVGAParser svgaParser) {
        DownloadTask task = createSvgaTask(md5, url);
        if (task == null) return;
        task.enqueue(new DownloadListener2() {

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                String filename = task.getFilename();
                if (EndCause.COMPLETED == cause) {
                    if (TextUtils.isEmpty(filename)) {
                        return;
                    }
                    try {
                        File file = task.getFile();
                        InputStream inputStream = new FileInputStream(file);
                        // A successful decode is discarded; the file simply stays in the cache.
                        svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {

                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {

                            }

                            @Override
                            public void onError() {
                                file.delete();
                            }
                        }, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 直接请求 缓存
     */
    public static void newGetGiftCache() {
        // Requests the gift shop list and prefetches the effect of each affordable gift; request
        // errors are ignored.
        GiftBiz.giftShop(false, 1)
                .subscribe(new BaseRespFlowableObserver<List<Gift>>() {
                    @Override
                    public void onNext(List<Gift> giftShopModelData) {
                        super.onNext(giftShopModelData);
                        downloadEffectGift(giftShopModelData);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });

    }

}
