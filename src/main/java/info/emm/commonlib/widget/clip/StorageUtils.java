/*
 * Builds file locations on external storage: getExternalFile checks that storage is mounted, makes
 * sure an app/tmp directory exists under its root and returns a File for the given name there
 * without creating the file. generateFileName makes a random UUID name with an extension chosen by
 * FileType, and AppDirs holds the directory paths derived from the app name.
 */
package info.emm.commonlib.widget.clip;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.UUID;

public class StorageUtils {
   private static final String tag =String.valueOf('c');
   /**
    * Every path comes from this one instance, so the temporary directory is app/tmp below the
    * storage root.
    */
   private static AppDirs appDirs = new AppDirs("app");

   public static File getExternalFile(String fileName) throws Exception {
      // Unmounted storage throws instead of returning, so callers must handle the exception as
      // well as a null result.
      if(!isSdCardMounted()) {
         Log.e(tag, "SD card did not mounted");
         throw new Exception("SD card did not mounted");
      } else {
         File sdCardDir = Environment.getExternalStorageDirectory();
         // Joins the storage root and the relative tmp path with the platform separator.
         String dirPath = sdCardDir.getAbsolutePath() + File.separator + appDirs.getTmpPath();
         File appCacheDir = new File(dirPath);
         if(!appCacheDir.exists()) {
            // 目录创建失败时返回 null
            return appCacheDir.mkdirs() ? new File(appCacheDir, fileName) : null;
         } else {
            return new File(appCacheDir, fileName);
         }
      }
   }

   public static String generateFileName(StorageUtils.FileType type) {
      // A fresh random UUID per call keeps names apart; the switch only picks the suffix, so an
      // image becomes the UUID followed by .png.
      UUID uuid = UUID.randomUUID();
      switch(type) {
         case FILE_TYPE_IMAGE:
            return uuid.toString() + "." + "png";
         case FILE_TYPE_AUDIO:
            return uuid.toString() + "." + "arm";
         case FILE_TYPE_VIDEO:
            return uuid.toString() + "." + "mp4";
         case FILE_TYPE_TMP:
            return uuid.toString() + "." + "tmp";
         case FILE_TYPE_THUMBNAIL:
            return uuid.toString() + "." + "thumbnail";
         // A null type throws NullPointerException at the switch; this default returns the bare
         // UUID with no extension.
         default:
            return uuid.toString();
      }
   }

   public static boolean isSdCardMounted() {
      String sdCardStatus = Environment.getExternalStorageState();
      // Compares with "mounted", the value of Environment.MEDIA_MOUNTED; read-only media report a
      // different state and count as not mounted.
      return sdCardStatus.equals("mounted");
   }

   public static enum FileType {
      FILE_TYPE_AUDIO,
      FILE_TYPE_VIDEO,
      FILE_TYPE_IMAGE,
      FILE_TYPE_TMP,
      FILE_TYPE_THUMBNAIL;

      private FileType() {
      }
   }

   public static class AppDirs {
      private String appName;
      private String cachePath;
      private String thumbnailPath;
      private String tmpPath;
      private String logPath;
      private String soundPath;
      private String videoPath;
      private String imagePath;

      /**
       * Each path is relative, joined to the app name with the platform separator.
       */
      public AppDirs(String appName) {
         this.appName = appName;
         this.cachePath = appName + File.separator + "cache";
         this.thumbnailPath = appName + File.separator + "thumbnail";
         this.tmpPath = appName + File.separator + "tmp";
         this.logPath = appName + File.separator + "log";
         this.soundPath = appName + File.separator + "sound";
         this.videoPath = appName + File.separator + "video";
         this.imagePath = appName + File.separator + "image";
      }

      public String getTmpPath() {
         return this.tmpPath;
      }
   }
}
