/*
 * Opens an output stream for writing a video into the shared video collection, or saves a bitmap
 * as an avatar file. An existing entry with the same display name is reused. Otherwise a new entry
 * is inserted, using RELATIVE_PATH on Android 10 and later or an explicit file path on older
 * versions. The returned stream closes its file descriptor when it is closed, so callers must
 * close it.
 */
package coml.plxx.meeting.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.github.guanpy.wblib.utils.AppContextUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Serves both as the public directory type and as the subfolder name in paths and in
     * RELATIVE_PATH.
     */
    private static final String VIDEO_DIR = Environment.DIRECTORY_MOVIES;

    public static FileOutputStream getSaveToGalleryVideoOutputStream(Context context, String fileName, String mimeType) throws FileNotFoundException {
        // 存在相同VideoName，覆盖之前的视频
        Uri specialVideoUri = querySpecialVideoUri(context, fileName);
        // Opening in "w" mode writes over the existing entry's content; only the first name match
        // is used.
        if (specialVideoUri != null) {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(specialVideoUri, "w");
            return new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
        }

        // 不存在相同名称的视频，保存
        // Android10 以上版本使用MediaStore
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri videoUri = getSaveToGalleryVideoUri(context, fileName, mimeType);
            // If the MediaStore insert fails, the method returns null instead of a stream.
            if (videoUri == null) return null;
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(videoUri, "w");
            return new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
        }

        // Android10以下
        if (TextUtils.isEmpty(fileName)) {
            // An empty name falls back to the current time in milliseconds.
            fileName = String.valueOf(System.currentTimeMillis());
        }

        // 获取文件后缀名
        if (!TextUtils.isEmpty(mimeType)) {
            // The name is cut at its first dot and given the MIME type's extension, e.g.
            // "clip.tmp" with "video/mp4" becomes "clip.mp4".
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (fileName.contains(".")) {
                fileName = fileName.substring(0, fileName.indexOf(".")) + "." + extension;
            } else {
                fileName = fileName + "." + extension;
            }
        }

        // Android10以下
        String path = getSaveToGalleryVideoPath();
        String videoPath;
        // The check avoids a doubled separator when the directory path already ends with one.
        if (path.endsWith(File.separator)) {
            videoPath = path + fileName;
        } else {
            videoPath = path + File.separator + fileName;
        }

        // 保存
        ContentValues contentValue = new ContentValues();
        contentValue.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValue.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        contentValue.put(MediaStore.Video.Media.DATA, videoPath);
        // DATE_MODIFIED is stored in seconds, hence the division by 1000.
        contentValue.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        Uri videoUri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValue);
        if (videoUri == null) return null;
        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(videoUri, "w");
        return new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
    }

    /**
     * 根据给定的VideoName查找视频
     *
     * @param context   context
     * @param videoName 视频名称
     * @return 视频Uri 未找到为null
     */
    private static Uri querySpecialVideoUri(Context context, String videoName) {
        // Matches DISPLAY_NAME exactly across the external video collection and builds a content
        // URI from the first row's _ID.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Video.Media.DISPLAY_NAME + "=?", new String[]{videoName}, null);
        Uri uri = null;
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        if (cursor.moveToNext()) {
            long id = cursor.getLong(idColumn);
            uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        }
        cursor.close();
        return uri;
    }

    /**
     * 获取保存的路径
     */
    public static String getSaveToGalleryVideoPath() {
        File moviesDirectory = Environment.getExternalStoragePublicDirectory(VIDEO_DIR);
        if (!moviesDirectory.exists()) {
            moviesDirectory.mkdirs();
        }
        // Files land in a subfolder with the same name inside the public movies directory, and
        // both levels are created if missing.
        String path = moviesDirectory.getAbsolutePath() + File.separator + VIDEO_DIR;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * RELATIVE_PATH exists only from Android 10, hence the version guard; the method's only caller
     * already runs on that level.
     */
    static Uri getSaveToGalleryVideoUri(Context context, String fileName, String mimeType) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        contentValue.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
        contentValue.put(MediaStore.Video.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValue.put(MediaStore.Video.Media.RELATIVE_PATH, VIDEO_DIR);
        }
        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValue);
    }

    public static File saveBitmapFile(Bitmap bitmap){
        // The fixed name means each call overwrites the previous avatar file in the app's external
        // DCIM directory.
        File file=new File(AppContextUtil.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Avatar.png");//将要保存图片的路径
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // Compresses at quality 100. On an IOException the error is only printed, and the File
            // is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
