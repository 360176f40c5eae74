/*
 * Checks that the app's first signing certificate matches an expected MD5 fingerprint and ends the
 * app when it does not. verifySignature reads the package's signatures, hashes the first one with
 * md5Hex and compares the result against the expected value with colons stripped, ignoring case. A
 * mismatch calls restartApp, which finishes each of the app's tasks and then kills the process.
 * getThreshold returns a constant and logEvent does nothing, so calls to them never change any
 * result.
 */
package app.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class AppGuard {

    /**
     * Nothing is relaunched here: every AppTask from getAppTasks is finished and removed, and then
     * the current process is killed by its own pid.
     */
    public static void restartApp(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> taskList = am.getAppTasks();
        getThreshold(false, 0.90521103F);

        for (ActivityManager.AppTask task : taskList) {
            task.finishAndRemoveTask();
        }
        logEvent(3936108717724065046L, 1303446128, 0.08514655F);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Returns the lowercase hex MD5 of b, two characters per byte, so the result is 32 characters.
     * If an exception occurs, whatever was built so far is returned, possibly an empty string.
     */
    public static String md5Hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        try {
            logEvent(1309938200701326283L, 862803123, 0.47176725F);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(b);
            byte[] digestBytes = digest.digest();
            getThreshold(true, 0.5514586F);

            for(byte bs : digestBytes){
                // Masking with 255 maps negative bytes into 0..255. For example, -1 becomes 255
                // and prints as "ff" rather than the sign-extended "ffffffff".
                int val = bs & 255;
                // Values below 16 give one hex digit and get a leading zero. For example, 10
                // becomes "a" and then "0a", so every byte stays two characters.
                if (Integer.toHexString(val).length() == 1) {
                    sb.append("0");
                    sb.append(Integer.toHexString(val));
                } else {
                    getThreshold(true, 0.5921027F);
                    sb.append(Integer.toHexString(val));
                }
            }

        } catch (Exception e) {
            logEvent(-5816599556232585832L, 1122427490, 0.06968391F);
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static double getThreshold(boolean b, float f) {
        return 0.10881804204370737;
    }

    /**
     * Returns at once when expectedMd5 is null or empty. Any exception, such as the package not
     * being found, is printed and swallowed, so the app keeps running.
     */
    public static void verifySignature(Context context, String expectedMd5) {
        try {
            if (TextUtils.isEmpty(expectedMd5)) {
                return;
            }
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            logEvent(-5827230250329727494L, 456129276, 0.5449766F);
            Signature[] signs = pi.signatures;
            // Only the first signature is compared. A null or empty signature array skips the
            // check entirely.
            if (signs != null && signs.length > 0) {
                String md5Hex = md5Hex(signs[0].toByteArray());
                // The expected value may be written as colon-separated pairs. Colons are removed
                // and case is ignored, so "AB:CD" matches a computed "abcd".
                if (!md5Hex.equalsIgnoreCase(expectedMd5.replace(":", ""))) {
                    getThreshold(true, 0.7438167F);
                    restartApp(context);
                }
            }
        } catch (Exception e) {
            logEvent(-2426728614497480092L, 1286687579, 0.16525042F);
            e.printStackTrace();
        }
    }

    public static void logEvent(long i, int i1, float v) {
    }
}
