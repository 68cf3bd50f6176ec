/*
 * Measures and deletes the app's internal and external cache directories, formats byte counts as
 * megabytes and can delete the whole app data directory. External storage is counted or cleared
 * only when it is mounted.
 */
package coml.plxx.meeting.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Objects;

public class CacheDataUtils {


    /**
     * 获取应用缓存总大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // The internal cache is always counted; the external cache is added only when external
        // storage is mounted.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);

    }

    /**
     * Sums file lengths recursively. If listing fails, for example because listFiles returns null
     * for a non-directory, the exception is caught and the size gathered so far is returned.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化缓存大小
     */
    public static String getFormatSize(long size) {
        // The part after the dot is the leftover kilobytes in hundredths of a megabyte. For
        // example, 1,572,864 bytes gives 1536 KB, which gives mb 1 and kb 50, so the result is "1.50M".
        long kiloByte = size / 1024;

        long megaByte = kiloByte / 1024;
        int mb = (int) megaByte;
        int kb = (int) ((kiloByte % 1024) * 100 / 1024);
        // Hundredths below ten get a leading zero, e.g. mb 1 and kb 5 give "1.05M" rather than
        // "1.5M".
        return mb + "." + (kb < 10 ? "0" : "") + kb + "M";
    }



    //清除应用所有缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 清除应用程序数据
     */
    public static void clearAppFiles(Context context) {
        // getDataDir needs API level 24, and the data directory itself is deleted along with
        // everything in it.
        final File dir = context.getDataDir();
        deleteDir(dir);
    }
   // 递归删除给出的目录及其所有子目录
    private static boolean deleteDir(File dir) {
        // 该方法将检测给出的文件是否为一个目录，如果是目录则将删除该目录下的所有内容（包括所有子目录和文件）。
        // 如果文件不是一个目录，则简单的删除该文件。
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Deletion stops at the first child that fails and returns false, leaving the
            // remaining entries in place.
            for (int i = 0; i < Objects.requireNonNull(children).length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Files and directories that are now empty are removed here, and the result of delete()
        // passes back up the recursion.
        return dir.delete();
    }
}
