/*
 * File helpers for the app's own folders. getCacheDir picks the external app files folder, or the
 * internal one when that is missing, and creates the named subfolder. The other path builders rely
 * on that folder existing. The remaining helpers copy, delete recursively, list files by extension
 * and ask the media scanner to index paths.
 */
package com.app.utiles.other;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.app.ui.activity.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件：缓存目录、复制、删除、查找
 */
public class FileUtile {

    /**
     * Folder of downloaded PDF files (under the app's files).
     */
    public static final String PROJECT_PDF = "pdf";

    /**
     * Package-private so that DownloadUtil can also resolve its target folder. Every call creates
     * the folder if it is absent, so the returned path exists unless mkdirs fails.
     */
    static String getCacheDir(String name) {
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is used instead.
        File dir = new File(BaseApplication.context.getExternalFilesDir(null) != null
                ? BaseApplication.context.getExternalFilesDir(null) : BaseApplication.context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 私有图片缓存目录
     */
    public static String getImageCachePathPrivate() {
        return getCacheDir("image");
    }

    /**
     * The cache file of a voice message, named from its url.
     */
    public static String getVoiceCacheFileName(String url) {
        if (url == null) {
            return null;
        }
        // Hashing the url gives one fixed name per url, so a second request for the same voice
        // finds the cached file. The name is 32 hex characters plus ".amr".
        return getCacheDir("voice") + File.separator + Md5Utile.encode(url) + ".amr";
    }

    public static String getVideoCacheFileName(String name) {
        return getCacheDir("video") + File.separator + name;
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so only folders recurse.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are deleted first because File.delete fails on a folder that still
                // holds entries.
                deleteFile(f);
            }
        }
        file.delete();
    }

    public static boolean copyFile(File src, File dest) {
        if (src == null || !src.exists()) {
            return false;
        }
        // Missing parent folders are created so that FileOutputStream can open dest, which
        // replaces any existing content.
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int n;
            // Stops at end of stream (-1); a read of 0 bytes does not occur with a FileInputStream
            // on a regular file.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Paths of the files under dir with one of the extensions (in sub folders too when deep).
     */
    public static List<String> getFiles(File dir, String[] exts, boolean deep) {
        List<String> list = new ArrayList<>();
        // A null dir, a missing dir or a plain file all give an empty list rather than null.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return list;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (deep) {
                    list.addAll(getFiles(f, exts, true));
                }
                continue;
            }
            for (String ext : exts) {
                // The match ignores case, and exts are given without the dot: "pdf" matches
                // "A.PDF" but not "xpdf".
                if (f.getName().toLowerCase().endsWith("." + ext.toLowerCase())) {
                    list.add(f.getAbsolutePath());
                    // The break keeps a file from being added twice when exts repeats or overlaps,
                    // for example "gz" and "tar.gz".
                    break;
                }
            }
        }
        return list;
    }

    /**
     * Lets the media store index the files.
     */
    public static void scanFile(Context context, List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Null mime types let the scanner infer the type from each path. The null callback means
        // completion is not reported.
        MediaScannerConnection.scanFile(context, paths.toArray(new String[0]), null, null);
    }
}
