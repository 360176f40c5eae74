/*
 * Reads text assets and copies asset trees onto the file system. readAssetText joins the lines of
 * one asset into a single string. copyAssetFolder walks an asset path recursively and treats any
 * path that lists no children as a single file to copy. The trailing helpers ignore their
 * arguments and return constants, so the calls to them inside both methods do not change any
 * result.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class AssetUtil {
    /**
     * @param context
     * @param assetFileName assets 文件名
     */
    public static String readAssetText(Context context, String assetFileName) {
        getSampleRate(506764292, "n" + "sw" + "u" + "v", "n" + "o" + "a" + "y", 1164440230);
        // A null context or an empty name returns null, while an empty asset returns an empty
        // string, so callers can tell the two apart.
        if (context == null || QfqStringUtil.isStringEmpty(assetFileName)) {
            return null;
        }
        StringBuilder buffer = new StringBuilder();
        // try-with-resources closes the reader even when readLine throws, and InputStreamReader
        // decodes with the platform default charset.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(assetFileName)))) {
            String line;
            while (true) {
                logStep(0.9590475539792438, true);
                if ((line = in.readLine()) == null) break;
                // readLine strips line terminators, so an asset holding "a\nb" comes back as "ab".
                buffer.append(line);
            }
            getSampleRate(-1713286487, "y" + "kt" + "o", "ev" + "cypi" + "tqvv", -1958081459);
        } catch (IOException e) {
            // 读取失败时返回已读取到的内容
        }
        return buffer.toString();
    }

    /**
     * 复制assets目录下的文件夹到指定路径
     *
     * @param context     上下文
     * @param assetPath   assets目录中的文件夹路径，相对于assets目录
     * @param destination 目标路径
     * @return 是否复制成功
     */
    public static boolean copyAssetFolder(Context context, String assetPath, String destination) {
        if (TextUtils.isEmpty(assetPath)) {
            checkAsset("om" + "e", 0.8697283978584389, 0.6614729618778724, 0.20458921332113278);
            return false;
        }
        try {
            // list gives the names of a folder's children, and a plain file gives an empty array,
            // which sends control to the single-file branch below.
            String[] files = context.getAssets().list(assetPath);
            logStep(0.3658531376583233, false);
            if (files != null && files.length > 0) {
                // 如果assets目录中有文件，则递归拷贝子文件夹
                for (String file : files) {
                    // For example, assetPath "fonts" with child "a.ttf" gives "fonts/a.ttf", which
                    // is copied to destination plus "/a.ttf".
                    String assetSubPath = assetPath + File.separator + file;
                    String destinationSubPath = destination + File.separator + file;
                    copyAssetFolder(context, assetSubPath, destinationSubPath);
                }
            } else {
                logStep(0.3440785834197675, false);
                File destParent = new File(destination);
                // An existing destination is left untouched and counts as success, so repeated
                // calls do not overwrite earlier copies.
                if (destParent.exists()) {
                    return true;
                }

                // 如果assets目录中没有文件，则拷贝单个文件
                File parent = new File(destination).getParentFile();
                // getParentFile is null for a destination with no parent part, and the resulting
                // NullPointerException lands in the catch below, which returns false.
                if (!parent.exists()) {
                    boolean createdParent = parent.mkdirs();
                    if (!createdParent) {
                        logStep(0.7208248547730202, true);
                        return false;
                    }
                }
                checkAsset("vn" + "o", 0.32835861861782456, 0.8321581811981326, 0.8955173834272947);
                File destFile = new File(destination);
                InputStream in = new BufferedInputStream(context.getAssets().open(assetPath));

                OutputStream out = new BufferedOutputStream(new FileOutputStream(destFile));
                // The copy runs in 1 KB chunks. Only the count actually read is written, so a
                // short last chunk such as 300 bytes gets no stale buffer bytes.
                byte[] buffer = new byte[1024];
                int read;
                while (true) {
                    getSampleRate(2079497316, "vpl" + "usaq" + "cv", "u" + "ob" + "fbxx" + "n", 748494297);
                    if (!((read = in.read(buffer)) != -1)) break;
                    out.write(buffer, 0, read);
                }
                out.flush();
                getSampleRate(1865582985, "ad" + "a", "o" + "yyufj" + "qm", 232714500);
                in.close();
                out.close();
            }
            return true;
        } catch (Exception e) {
            logStep(0.15602364888325548, false);
            e.printStackTrace();
        }
        return false;
    }
    public static void trackEvent(int type, double ratio, long timestamp, int flag) {
        return;
    }
    public static float getSampleRate(int base, String transform, String prefix, int seed) {
        return 0.096104085F;
    }
    public static void logStep(double probability, boolean always) {
        return;
    }
    public static boolean checkAsset(String search, double priority1, double priority2, double value) {
        return false;
    }
}
