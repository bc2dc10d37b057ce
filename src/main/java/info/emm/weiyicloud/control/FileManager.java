/*
 * Static helpers open camera, image and document pickers and turn the Uri that comes back into a
 * file-system path. A singleton holds the meeting serial, user id and context from init, plus an
 * in-memory files list. It sends document-service requests to list, fetch, delete and upload
 * files, and hands each result to an observer that receives this manager. searchFiles and
 * markFileIndex work only on the cached list. clear drops the singleton so the next getInstance
 * starts empty.
 */
package info.emm.weiyicloud.control;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.net.api.RxHelper;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.FileBean;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileManager {
    static final String TAG = "T";

    FileListener listener;
    /**
     * Cached meeting files, read by searchFiles and markFileIndex and emptied by clear. Package
     * access lets other classes in this package reach it.
     */
    List<FileBean> files = new ArrayList<>();
    private String serial;
    private String userId;
    private Context context;
    /**
     * Static lock that guards creating the singleton in getInstance and resetting it in clear.
     */
    private static Object lock = new Object();
    private static FileManager instance;

    public static Uri captureImage(Activity activity, int requestCode) {
        Uri uri = null;
        Intent imgIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File outImage = new File(activity.getExternalCacheDir()+"/images");
        if (!outImage.exists())
            outImage.mkdirs();
        File file = new File(outImage.getPath(), System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        imgIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
        activity.startActivityForResult(imgIntent, requestCode);
        return uri;
    }
    public static String resolvePath(Context context, Uri uri) {
        String selectedFilePath = null;
        String uriScheme = uri.getScheme();
        // A file Uri already carries the path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        boolean needToCheckUri = "content".equals(uri.getScheme());

        if (needToCheckUri) {
            // A content Uri is routed by its authority: external storage documents, downloads,
            // media documents, or any other provider, which is queried directly.
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                // The document id has the form "volume:relative". For example,
                // "primary:Download/a.pdf" becomes the external storage directory +
                // "/Download/a.pdf". Other volumes are joined to getMountedStorage instead.
                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    String media_path = getMountedStorage();
                    return media_path+"/"+split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // A "raw:" id already holds the path after the four-character prefix.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                Uri contentUri;
                try {
                    // Long.valueOf throws on an id that is not numeric, so such ids return null
                    // instead of being looked up.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                return queryDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // The document id is "type:rowId". For example, "image:42" queries the images
                // collection with _id = 42.
                String[] split = docId.split(":");
                String type = split[0];
                final Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // An unrecognised media type is looked up in the generic files collection.
                    contentUri = MediaStore.Files.getContentUri("external");
                }
                String selection = "_id=?";
                String[] selectionArgs = new String[] {
                        split[1]
                };
                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }else {
                // Any other content Uri: the DATA column is read from the first row. A null cursor
                // or an empty result leaves the path null, and the cursor is closed after reading.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (null != cursor) {
                    if (cursor.moveToFirst()){
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                        if (column_index > -1) {
                            selectedFilePath = cursor.getString(column_index);
                        }
                    }
                    cursor.close();
                }
                return selectedFilePath;
            }
        }else if ("content".equals(uriScheme)) {

            String path = uri.getPath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (null!= path && path.startsWith("/external")) {
                    return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + path.replace("/external", "")).getPath();
                }
            }
            //472/storage/emulated/0/abc.txt
            String[] split = uri.getPath().split("/0/");
            if (split.length==2){
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }else {
            // Rebases a path that holds "/0/" exactly once. For example,
            // "/storage/emulated/0/abc.txt" splits into "/storage/emulated" and "abc.txt", giving
            // the external storage directory + "/abc.txt". Any other shape falls through to null.
            String[] split = uri.getPath().split("/0/");
            if (split.length==2){
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        }
        return null;
    }
    /**
     * Returns the DATA column of the first matching row. It returns null when the resolver gives a
     * null cursor or no rows. The finally block closes the cursor even on these early returns or
     * if the query throws.
     */
    static String queryDataColumn(Context context, Uri uri,
                               String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = new String[] {
                MediaStore.MediaColumns.DATA
        };
        String results = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null)
                return null;
            if (!cursor.moveToFirst())
                return null;

            int index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            results = cursor.getString(index);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return results;
    }


    /**
     * Builds the multipart form for an upload. Both userid and sender carry the same user id,
     * conversion is "1", sconversiondone is "0", and the file goes in the part "filedata" under
     * its own name. The builder is returned unbuilt, so uploadFile builds it and takes its parts.
     */
    public static MultipartBody.Builder buildUploadBody(File file, String serial,String userId) {
        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, file);
        return new MultipartBody.Builder()
                .addFormDataPart("serial",serial)
                .addFormDataPart("userid",userId)
                .addFormDataPart("sender",userId)
                .addFormDataPart("conversion","1")
                .addFormDataPart("sconversiondone","0")
                .addFormDataPart("filedata", file.getName(), fileBody);
    }
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    private static boolean matchesName(String name, FileBean fileBean) {
        // Case-sensitive substring match. An empty name matches every file, because contains("")
        // is true.
        return fileBean.getFilename().contains(name);
    }

    /**
     * 选择文档
     */
    public static void pickDocument(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The Excel entry lists its two types as separate strings.
        final String[] mimeTypes = {
                "application/msword",//.doc .dot
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//.docx
                "application/pdf",// pdf
                "application/vnd.ms-powerpoint",//.ppt .pps
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",//.pptx
                "application/vnd.ms-excel", "application/x-excel",//.xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//.xlsx
                "text/plain",//.txt
                "image/png","image/bmp","image/jpg","image/jpeg","image/gif"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");
        activity.startActivityForResult(intent, requestCode);
    }


    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Runs the mount command, waits for it to exit, then reads its merged output in 1024-byte
     * chunks into one string. Only lines containing both " /mnt/" and " vfat " are kept. From each
     * kept line, every whitespace-separated token containing "/mnt/" that is not already part of
     * the result is appended. For example, "/dev/x /mnt/ext vfat rw" gives "/mnt/ext". If the
     * command fails, the result is "".
     */
    public static String getMountedStorage() {
        String dir = "";
        try {
            ProcessBuilder cmd = new ProcessBuilder();
            cmd.command("mount");
            cmd.redirectErrorStream(true);
            Process process = cmd.start();
            process.waitFor();
            InputStream in = process.getInputStream();
            byte[] re = new byte[1024];
            String line = null;
            int count;
            while (-1 != (count = in.read(re))) {
                line = new String(re, 0, count);
                dir += line;
            }

            in.close();
            process.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String[] lines = dir.split("\n");

        dir = "";
        for (int i = 0; i < lines.length; i++) {
            // 得到一行的信息
            String line = lines[i];

            if (-1 != line.indexOf(" /mnt/") && -1 != line.indexOf(" vfat ")){
                String[] args = line.split("\\s");
                for (int j = 0; j < args.length; j++) {

                    // 得到所有挂载点
                    if (-1 != args[j].indexOf("/mnt/")&& -1 == dir.indexOf(args[j])){
                        dir += args[j];
                    }
                }
            }

        }
        return dir;
    }

    /**
     * 选择图片
     */
    public static void pickImage(Activity activity, int requestCode) {

        // ACTION_PICK on the external images collection, so only images can be chosen.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * The check and the creation share the static lock with clear, so a reset cannot run in the
     * middle of creating the instance.
     */
    public static FileManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new FileManager();
            }
        }
        return instance;
    }

    /**
     * Always returns a new list, so the caller may change it without affecting the cache. Streams
     * need API 24 (N), so older devices run the same filter as a loop.
     */
    public List<FileBean> searchFiles(String name) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            return files.stream().filter(item -> matchesName(name, item)).collect(Collectors.toList());
        } else {
            List<FileBean> files = new ArrayList<>();
            for (FileBean item : this.files) {
                if (item.getFilename().contains(name)) {
                    files.add(item);
                }
            }
            return files;
        }
    }

    /**
     * 同步文件下载信息
     * @param index 文件下载索引
     * @param fileId 文件id
     * @param callback 回调
     */
    public void markFileIndex(int index,String fileId,WyCallback<FileBean> callback) {
        // Only the first file whose id equals fileId gets the index, and the loop stops there. If
        // nothing matches, onFailed is called with null. The callback may be null.
        boolean result = false;
        for (FileBean file:files) {
            if (file.getFileid().equals(fileId)) {
                file.setTempIndex(index);
                if (callback!=null) {
                    callback.onSuccess(file);
                }
                result = true;
                break;
            }
        }
        if (!result) {
            if (callback!=null) {
                callback.onFailed(null);
            }
        }
    }

    /**
     * Must run before fetchFile, deleteFile, uploadFile or loadFileList, since they send serial
     * (and uploads userId) and pass this context to their observers.
     */
    public void init(Context context, String serial, String userId) {
        this.context = context;
        this.serial = serial;
        this.userId = userId;
    }

    public void setListener(FileListener listener) {
        this.listener = listener;
    }

    /**
     * 获取文件
     */
    public void fetchFile(FileBean file) {
        // Requests the whole meeting file list for the serial and lets FileFetchObserver handle it
        // with the wanted file.
        WySdk.getInstance().getDocService().getMeetingFiles(serial).compose(RxHelper.applySchedulers()).subscribe(new FileFetchObserver(this, context, file));
    }
    /**
     * 删除文件
     */
    public void deleteFile(FileBean file) {
        // The server is told the file id and meeting serial; FileDeleteObserver handles the reply.
        WySdk.getInstance().getDocService().deleteMeetingFile(file.getFileid(), serial).compose(RxHelper.applySchedulers()).subscribe(new FileDeleteObserver(this, context));
    }
    /**
     * 上传文件
     * @param path 文件路径
     */
    public void uploadFile(String path,WyCallback<FileBean> callback) {
        // The path is not checked here; the File object is handed straight to the multipart body.
        File file = new File(path);
        MultipartBody.Builder builder = buildUploadBody(file, serial, userId);
        List<MultipartBody.Part> parts = builder.build().parts();
        WySdk.getInstance().getDocService()
                .uploadDocument(parts)
                .compose(RxHelper.applySchedulers())
                .subscribe(new FileUploadObserver(this, context, callback));
    }
    /**
     * 拉取文件列表
     * @param fileId 当前文件id
     * @param folderName 当前文件夹名称
     */
    public void loadFileList(String fileId,String folderName) {
        // The same list request as fetchFile, but FileListObserver handles it with the current
        // folder name and file id.
        WySdk.getInstance().getDocService()
                .getMeetingFiles(serial)
                .compose(RxHelper.applySchedulers())
                .subscribe(new FileListObserver(this, context, folderName, fileId));
    }
    /**
     * Empties this manager's list and forgets the singleton only if one exists. The next
     * getInstance then creates a new manager that has no serial, listener or files.
     */
    public void clear() {
        synchronized (lock) {
            if (instance != null) {
                files.clear();
                instance = null;
            }
        }
    }
    public interface FileListener {
        void onFileSuccess(FileBean file);
        void onFileFailed(FileBean file);

        void onFilesLoaded(String title, boolean flodered, List<FileBean> pages);
    }

}
