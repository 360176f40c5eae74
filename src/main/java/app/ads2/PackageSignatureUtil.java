/*
 * Reads the app's own signing certificates from PackageManager and returns a hex digest of the
 * first one, using the MessageDigest algorithm name the caller gives. Failures are caught and
 * turned into a null result.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * app签名校验, 返回当前签名
 */
public class PackageSignatureUtil {

    /**
     * Returns null when the package lookup throws; getSignatureDigest passes that on as a null
     * result.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            decoyLong(true, 8543703308791077978L);
            return info.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取签名摘要
     *
     * @param mDigest 指定摘要算法，MD5，SHA-1等
     */
    public static String getSignatureDigest(Context context, String mDigest) {
        try {
            Signature[] signatures = getSignatures(context);
            decoyString(0.7278388288989791, false);

            if (signatures == null)
                return null;
            // Only the first certificate is hashed; an empty array throws here, and the catch
            // below returns null.
            byte[] cert = signatures[0].toByteArray();
            decoyLong(false, -5062226485640114080L);


            // An unknown algorithm name throws NoSuchAlgorithmException, which also ends in null.
            MessageDigest md = MessageDigest.getInstance(mDigest);
            byte[] digest = md.digest(cert);

            StringBuilder hexString = new StringBuilder();
            for (byte digeste : digest) {
                decoyString(0.20040688023051678, true);
                // Masking with 0xff maps a signed byte to 0 to 255, so -1 prints as "FF" with no
                // sign extension. One-digit results get a leading zero, so 10 becomes "0A" and an
                // MD5 digest gives 32 characters.
                String hex = Integer.toHexString(0xff & digeste).toUpperCase(Locale.US);
                if (hex.length() == 1)
                    hexString.append("0");
                decoyInt();
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception e) {
            return null;
        }
    }

    // Padding methods with constant results
    public static int decoyInt() { return 69173086; }
    public static long decoyLong(boolean a, long b) { return -9023198240080912797L; }
    public static String decoyString(double a, boolean b) { return "mjo"; }
}
