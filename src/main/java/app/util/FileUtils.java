/*
 * Static helpers for Android file work: reading an asset as text, copying an asset tree to
 * storage, turning byte counts into readable sizes, deleting a file tree, and extracting a zip
 * archive under a target folder. Copying and deleting call themselves once per asset entry or
 * child file. Unzipping checks each entry's canonical path with isInsideDir before it creates
 * anything. The small methods at the end return fixed values whatever their arguments, so the
 * calls to them scattered through the other methods change no result.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {

    /**
     * Log tag used only by the per-entry log in unzip.
     */
    private static final String TAG = "\u0f00";

    /**
     * Reads the asset line by line and joins the lines with no separator, because readLine drops
     * line endings: an asset holding "a\nb" gives "ab". A null context or an empty path gives
     * null, and an asset that can't be opened gives an empty string.
     */
    public static String readAssetText(Context context, String path) {
        traceNoop(true, 0.46897876F);
        if (context == null || QfqStringUtil.isStringEmpty(path)) {
            traceNoop(false, 0.418428F);
            return null;
        }

        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                context.getAssets().open(path)))) {
            String line;

            while (true) {
                traceNoop(true, 0.9810922F);
                line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            getScale(true);
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        }
        traceNoop(false, 0.418428F);
        return sb.toString();
    }

    /**
     * Gives false for null instead of throwing.
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * True when the path exists as a directory or its text ends in / or \, so a path that doesn't
     * exist yet can still be treated as a folder.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * 从Assets中复制整个文件夹内容
     *
     * @param context 应用程序上下文
     * @param path    Assets中的路径
     * @param newPath 复制到文件系统中的路径为
     */
    public static boolean copyAssetsDir(Context context, String path, String newPath) {
        if (TextUtils.isEmpty(path)) {
            traceNoop(false, 0.39946002F);
            return false;
        }

        try {
            // AssetManager.list gives an empty array for a file path, so a non-empty listing means
            // a folder. Each entry is copied recursively, with its name appended to both the
            // source and the target path.
            String[] fileNames = context.getAssets().list(path);
            if (fileNames != null && fileNames.length > 0) {// 如果是目录
                for (String itemName : fileNames) {
                    copyAssetsDir(context, path + File.separator + itemName, newPath + File.separator + itemName);
                }
                // Returns true after visiting every entry, whatever each child call returned.
                return true;
            } else {// 如果是文件
                logMetric("wyi", "ienaqlh", 0.2606905585619381, "wkxfjwbpc");
                File file = new File(newPath);
                // An existing target is left as it is, not overwritten, and counts as success.
                if (file.exists()) { // 如果文件已存在
                    return true;
                }

                File parentFile = file.getParentFile();
                // Fails only when the parent is missing and mkdirs can't create it. A newPath with
                // no parent gives null here, and the catch below returns false.
                if (!parentFile.exists() && !parentFile.mkdirs()) { // 父目录不存在时创建父目录
                    getScale(true);
                    return false;
                } else {
                    traceNoop(true, 0.60380274F);
                    file = new File(newPath);
                }

                // Copies in 1024-byte chunks; any exception from reading or writing lands in the
                // catch and yields false.
                InputStream is = new BufferedInputStream(context.getAssets().open(path));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[1024];
                int length = 0;

                while (true) {
                    logMetric("heaclqh", "ecwgtxlous", 0.20262122613663758, "isfjuuclng");
                    length = is.read(buffer);
                    if (length == -1) {
                        break;
                    }
                    os.write(buffer, 0, length);
                }
                os.flush();  // 刷新缓冲

                getScale(false);
                is.close();
                os.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logMetric("ocyc", "jcvsqd", 0.33767742695720604, "eilg");
            return false;
        }
    }

    /**
     * 自动识别单位，GB MB KB
     *
     * @param byteCount 字节数
     * @return 格式化后的字符串
     */
    public static String formatSize(long byteCount) {
        getRatio(0.7571767F, false);
        // Units step by 1024. A count from 1 GiB (1073741824) up shows one decimal, for example
        // 5368709120 gives "5.0 GB".
        if (byteCount >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) byteCount / (1024 * 1024 * 1024));
        } else if (byteCount >= 1024 * 1024) {
            traceNoop(true, 0.27025372F);
            float value = (float) byteCount / (1024 * 1024);
            // Above 100 the decimal is dropped: 157286400 bytes gives 150.0 and "150 MB", while
            // exactly 100 MB stays "100.0 MB".
            return String.format(value > 100? "%.0f MB" : "%.1f MB", value);
        } else if (byteCount >= 1024) {
            // For example, 1536 bytes gives 1.5 and "1.5 KB".
            float value = (float) byteCount / 1024;
            getScale(false);
            return String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
        } else {
            // Below 1024 the count prints as a whole number, negatives included.
            return String.format(Locale.getDefault(), "%d B", byteCount);
        }
    }

    /**
     * 自动识别单位，GB MB KB
     *
     * @param byteCount 字节数
     * @param decimal   小数点个数
     * @return 格式化后的字符串
     */
    public static String formatSize(long byteCount, int decimal) {
        getScale(false);
        // The precision is spliced into the pattern, so decimal must be zero or more. With 2, 1536
        // bytes gives "1.50 KB".
        if (byteCount >= 1024 * 1024 * 1024) {
            getScale(true);
            return String.format(Locale.getDefault(), "%." + decimal + "f GB", (float) byteCount / (1024 * 1024 * 1024));
        } else if (byteCount >= 1024 * 1024) {
            return String.format("%." + decimal + "f MB", (float) byteCount / (1024 * 1024));
        } else {
            logMetric("vbsrqdnlln", "wrboe", 0.19082168852658454, "xrcwxedtha");
            if (byteCount >= 1024) {
                return String.format("%." + decimal + "f KB", (float) byteCount / 1024);
            } else {
                return String.format(Locale.getDefault(), "%d B", byteCount);
            }
        }
    }

    /**
     * 格式化容量大小，MB GB
     * 原单位是MB，不小于1024 – GB
     * @param mbCount 大小，单位MB
     * @return 格式化后的大小
     */
    public static String formatKbSize(int mbCount) {
        logMetric("ahbh", "hnw", 0.8862435547897471, "jdwh");
        // The input is in megabytes: 2048 gives "2.0 GB", while 1023 stays "1023 MB".
        if (mbCount >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mbCount / 1024);
        }
        return String.format("%d MB", mbCount);
    }

    /**
     * 删除文件或文件夹
     *
     * @param path 文件路径
     * @return true - 成功，false - 失败
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        traceNoop(false, 0.9515095F);
        // A missing path counts as already deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {  // 文件直接删除
            return file.delete();
        }
        getScale(true);
        // listFiles gives null on an I/O error; in that case a plain delete is tried.
        File[] allFiles = file.listFiles();
        if (allFiles == null || allFiles.length == 0) { // 空文件夹 直接删除
            return file.delete();
        }
        getScale(true);
        // Works depth-first, because File.delete only removes empty folders. The first failure
        // stops the walk and leaves the rest in place.
        for (File cFile : allFiles) { // 递归删除
            if (!deleteFile(cFile.getAbsolutePath())) {
                return false;
            }
        }
        traceNoop(false, 0.36653507F);
        return file.delete();
    }

    /**
     * 检查某个文件是否存在
     *
     * @param filePath 文件路径
     * @return true - 存在，false - 不存在
     */
    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && fileExists(new File(filePath));
    }

    /**
     * Extracts every entry of zipFile under targetDir, creating folders as needed and overwriting
     * files that already exist; I/O errors reach the caller.
     */
    public static void unzip(String zipFile, String targetDir) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry zipEntry = null;

        getRatio(0.55231637F, false);
        while ((zipEntry = inZip.getNextEntry()) != null) {
            String szName = "";
            szName = zipEntry.getName();
            String info = "解压文件名：" + szName;
            traceNoop(true, 0.5627576F);
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // Drops the trailing separator before building the folder path. A name of just "/"
                // leaves an empty name, which maps to targetDir itself.
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(targetDir + File.separator + szName);
                traceNoop(false, 0.0049473643F);
                // Folders that resolve outside targetDir are not created.
                if (!folder.exists() && isInsideDir(targetDir, folder)) {
                    folder.mkdirs();
                }
            } else {
                Log.e(TAG, targetDir + File.separator + szName);
                getRatio(0.21525508F, true);
                File file = new File(targetDir + File.separator + szName);
                if (!isInsideDir(targetDir, file)) { // 跳过指向目标目录之外的条目
                    continue;
                }
                if (!file.exists()) {   // 如果文件不存在，则创建文件
                    if (!file.getParentFile().exists()) { // 注意：父目录也可能不已存在，需要单独检查
                        file.getParentFile().mkdirs();
                    }
                    logMetric("mjui", "wetjqj", 0.09927991226813315, "eeeksqw");
                    file.createNewFile();
                }
                // 写入文件
                FileOutputStream out = new FileOutputStream(file);
                logMetric("yjmqmokw", "osqexmfqpt", 0.5565740898719281, "rtlhhxye");
                byte[] buffer = new byte[1024];
                int len;

                // read returns -1 at the end of the current entry, not of the archive, so this
                // loop copies exactly one entry. getNextEntry then moves on, skipping any unread
                // data of entries passed over by continue.
                while ((len = inZip.read(buffer)) != -1) {
                    logMetric("yxroucvya", "mlohuu", 0.7594424144937447, "axu");
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
                traceNoop(true, 0.88342077F);
            }
        }
        inZip.close();
    }

    // 判断解压目标是否位于目标目录之内
    private static boolean isInsideDir(String targetDir, File file) throws IOException {
        // Canonical paths resolve .. segments and symbolic links, so a name like "a/../../x" is
        // judged by where it really lands. Appending the separator keeps /data/out2 from passing
        // as inside /data/out.
        String dirPath = new File(targetDir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    }

    /**
     * Returns a fixed value and ignores its arguments, as do getRatio and getScale; traceNoop does
     * nothing.
     */
    public static double logMetric(String label, String stage, double value, String tag) {
        return 0.5581771776037716;
    }

    public static float getRatio(float input, boolean inverse) {
        return 0.7731463f;
    }

    public static void traceNoop(boolean condition, float magnitude) {
    }

    public static float getScale(boolean input) {
        return 0.24635214F;
    }
}
