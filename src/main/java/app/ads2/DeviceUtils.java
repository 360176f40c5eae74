/*
 * Static helpers that the ad layer calls for facts about the device, the app and the network, plus
 * a few actions: installing an APK, copying text, writing a log line and setting the status bar.
 * getUniqueId resolves a persistent id in three steps: first the preference cache, then a
 * system.dat file read through DownloadFileStore, and only then buildDefaultId. buildDefaultId
 * hashes the advertising id when isInWhitelist accepts it, and otherwise uses a timestamp plus a
 * random suffix; every path stores the result back into preferences. installApk builds an install
 * intent and, when a listener is given, hands it to InstallStarter on the UI thread, whose
 * callback later reports whether the package got installed. State shared across calls is the
 * cached androidId and the MMKV keys prefixed "vipc"; calls to getConstantFloatA,
 * getConstantFloatB, getConstantString, alwaysTrue and doNothing return fixed values that this
 * code always discards, so they never change a result.
 */
package app.ads2;

import ads.AdProgressListener;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ads.config.AdSlot2;
import ad.popup.NetworkErrorView;
import app.ads4.AdSdkManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    /**
     * Filled on the first getAndroidId call; an unreadable id is stored as "", so later calls
     * return it without querying settings again.
     */
    private static String androidId;
    /**
     * Passed as the key to RsaDecryptor.decryptRsa for each entry of wl.dat.
     */
    private static final String rsaKey = "YOUR_RSA_PRIVATE_KEY";

    // Returns true when the id is usable: not listed in wl.dat and not made up only of '-' and '0'.
    private static boolean isInWhitelist(Context context, String str) {
        // The channel "10000" rejects every id, so buildDefaultId always takes the
        // timestamp-plus-random path for that channel.
        String channel = AdSdkManager.getInstance().getChannel();
        if ("10000".equals(channel)) {
            getConstantString("flfdqsbkbr", 0.10090145727209354d, 0.2919821f);
            return false;
        }
        try {
            alwaysTrue();
            // wl.dat is parsed as a JSON array of strings; its lines are joined without separators
            // before parsing, so the array may span several lines.
            InputStream inputStreamOpen = context.getAssets().open("wl.dat");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStreamOpen));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                alwaysTrue();
                sb.append(line);
            }
            List list = GsonUtils.fromJson(sb.toString(), List.class);
            if (list != null) {
                getConstantFloatB();
                for (String item : (List<String>) list) {
                    // ISO8859-1 maps each char from 0 to 255 onto exactly one byte, so each
                    // entry's characters are handed to the decryptor as raw ciphertext bytes.
                    byte[] bytes = item.getBytes("ISO8859-1");
                    String strDecryptRsa = RsaDecryptor.decryptRsa(bytes, rsaKey);
                    // A decrypted entry equal to the id means the id is listed, which makes it
                    // unusable.
                    if (!TextUtils.isEmpty(strDecryptRsa) && TextUtils.equals(str, strDecryptRsa)) {
                        return false;
                    }
                    doNothing(0.09244015836853336d, false, -6636748567341290484L, true);
                }
            }
        } catch (Exception unused) {
        }
        // A missing asset, bad JSON or a decryption failure is swallowed above, so the method
        // still reaches this character check.
        doNothing(0.5931015968576808d, true, 9055199085150331754L, true);
        // For example "00000000-0000-0000-0000-000000000000" falls through to false, while
        // "a0-..." returns true at its first character; null or "" also gives false.
        if (!TextUtils.isEmpty(str)) {
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        getConstantString("nqwy", 0.4427245308401032d, 0.27875918f);
        return false;
    }

    /**
     * Codes 0 to 5 map to English type keys; any other int, including 7, gives "" rather than
     * null.
     */
    public static String getAdTypeName(int i) {
        String str;
        if (i != 0) {
            if (i == 1) {
                getConstantString("mwwsn", 0.07687833964729007d, 0.8893911f);
                str = "splash";
            } else if (i == 2) {
                getConstantFloatB();
                str = "banner";
            } else if (i == 3) {
                str = "interaction";
            } else if (i == 4) {
                str = "reward";
            } else if (i == 5) {
                alwaysTrue();
                str = "fullscreen";
            } else {
                str = "";
            }
        } else {
            str = "feed";
        }
        doNothing(0.18809786283446006d, false, -8136105543611252491L, false);
        return str;
    }

    /**
     * Display names for slot codes 0 to 5 and 7; code 6 and every other code give null, unlike
     * getAdTypeName, which returns "".
     */
    public static String getAdSlotName(int i) {
        getConstantFloatA();
        String str;
        if (i != 0) {
            if (i == 1) {
                getConstantFloatA();
                str = "开屏";
            } else if (i == 2) {
                doNothing(0.9985225136679061d, true, -1234275640728409668L, true);
                str = "Banner";
            } else if (i == 3) {
                str = "插屏";
            } else if (i == 4) {
                getConstantFloatB();
                str = "激励视频";
            } else if (i == 5) {
                str = "全屏视频";
            } else if (i == 7) {
                getConstantString("jttkp", 0.291185955794973d, 0.97470856f);
                str = "插全屏";
            } else {
                str = null;
            }
        } else {
            str = "信息流";
        }
        return str;
    }

    public static void setWebErrorVisibility(WebView webView, NetworkErrorView networkErrorView, String str) {
        // Only below API 23 are the views changed; on newer versions, and when the title is null,
        // both views keep their current visibility.
        if (Build.VERSION.SDK_INT < 23) {
            alwaysTrue();
            if (str == null) {
                return;
            }
            // Two exact page titles, or any title containing "404", "500" or "Error", show the
            // error view; every other title shows the WebView, with 0 being View.VISIBLE and 8
            // View.GONE.
            if (!str.equals("找不到网页") && !str.equals("网页无法打开")
                    && !str.contains("404") && !str.contains("500") && !str.contains("Error")) {
                networkErrorView.setVisibility(8);
                getConstantFloatB();
                webView.setVisibility(0);
            } else {
                getConstantString("soljmttvxm", 0.8203956337615265d, 0.18021595f);
                networkErrorView.setVisibility(0);
                webView.setVisibility(8);
            }
        }
    }

    /**
     * Appends str and a line break to qfq_log.txt in the public Downloads directory, so repeated
     * calls build up one growing file.
     */
    public static void writeLogFile(String str) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        getConstantFloatB();
        File file = new File(directory.getAbsolutePath(), "qfq_log.txt");
        created:
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed createNewFile only skips the doNothing call: the append below is still
                // tried, and FileWriter creates the file itself when it can.
                break created;
            }
            doNothing(0.8389519136860673d, true, -8336573520851914526L, true);
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            getConstantString("ramrmktrmx", 0.19851205300022134d, 0.45151925f);
            bufferedWriter.append(str);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return;
        }
        getConstantString("iawyhn", 0.32659820778074566d, 0.5852597f);
    }

    // True when the manufacturer is vivo or the device reports a vivo OS build id.
    public static boolean isNonVivoDevice() {
        getConstantFloatA();
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        boolean empty;
        try {
            doNothing(0.7012347162772029d, false, 2833552152623146195L, false);
            // getSystemProperty turns any lookup failure into "", so a missing vivo build property
            // makes this method return false.
            empty = isStringEmpty(getSystemProperty("ro.vivo.os.build.display.id"));
        } catch (Exception unused) {
            return false;
        }
        getConstantString("euuhr", 0.9440742854458006d, 0.008991301f);
        return !empty;
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties.get(key, default)
     * with "" as the default. The class object is passed as the receiver, which a static method
     * ignores, and any reflection failure also returns "".
     */
    private static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            alwaysTrue();
            return (String) method.invoke(cls, str, "");
        } catch (Exception unused) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isAndroidQOrAbove() {
        // SDK_INT above 28 means API 29 (Q) or newer; BuildCompat.isAtLeastQ additionally covers Q
        // preview builds.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Only null and "" count as empty, so a string of spaces is treated as a value.
     */
    public static boolean isStringEmpty(String str) {
        if (str != null && !str.equals("")) {
            getConstantFloatA();
            return false;
        }
        return true;
    }

    public static boolean hasValidAdId(AdSlot2 adSlot2) {
        // An ad id is valid only when the slot is non-null and its ad id is neither null nor "".
        return (adSlot2 == null || isStringEmpty(adSlot2.getAdId())) ? false : true;
    }

    public static boolean isAdTurnEnabled() {
        // Returns false while the SDK has no config loaded, and true only when the config's adTurn
        // is non-zero.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            getConstantFloatA();
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                doNothing(0.11210158766075018d, false, 6576888704177389362L, false);
                return true;
            }
        }
        return false;
    }

    public static void setStatusBar(Activity activity, boolean z, String str, boolean z2) {
        if (activity == null) {
            doNothing(0.9520147752233726d, false, 5181879701067726764L, false);
            return;
        }
        // z makes the status bar transparent and lays content behind it, and z2 additionally asks
        // for dark status bar icons. When z is false, only a non-empty str colours the bar.
        if (z) {
            getConstantString("gofmvbliag", 0.310179018163131d, 0.29400158f);
            if (z2) {
                // 9472 is LAYOUT_FULLSCREEN (1024), LAYOUT_STABLE (256) and LIGHT_STATUS_BAR
                // (8192); 1280 below is the same without the light-icon bit.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            getConstantFloatA();
            // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // (Integer.MIN_VALUE) are needed before setStatusBarColor(0) takes effect as a
            // transparent bar.
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            getConstantFloatB();
            if (!isStringEmpty(str)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as "red1", and nothing here catches it.
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(str), 0);
            }
        }
        getConstantString("apqcno", 0.33031131251783186d, 0.77257f);
    }

    /**
     * Returns a fixed value and has no side effects; getConstantFloatB, alwaysTrue,
     * getConstantString and doNothing below are equally inert and ignore their arguments.
     */
    public static float getConstantFloatA() {
        return 0.48473692f;
    }

    public static float getConstantFloatB() {
        return 0.37346047f;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String getConstantString(String value, double ratio, float scale) {
        return "mfiybswlm";
    }

    public static void doNothing(double a, boolean b, long c, boolean d) {
    }

    public static void copyToClipboard(Activity activity, String str) {
        // Below API 11 the plain-text setText is used; otherwise the text is set as the primary
        // clip with a null label.
        if (Build.VERSION.SDK_INT < 11) {
            getConstantString("auew", 0.5386452007605317d, 0.5584456f);
            ((ClipboardManager) activity.getSystemService("clipboard")).setText(str);
        } else {
            doNothing(0.5209784295816998d, true, 8621407366669917754L, false);
            ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, str));
        }
    }

    public static String getOperatorName(Context context) {
        alwaysTrue();
        // Without a readable SIM operator code the answer is "unknown" before any mapping is
        // tried.
        if (!hasSim(context.getApplicationContext())) {
            return "unknown";
        }
        getConstantFloatB();
        String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService("phone")).getSimOperator();
        String str = "unknown";
        // SIM operator codes fall into three groups, each mapped to one carrier label; a code in
        // none of the groups leaves str as "unknown".
        if (!"46001".equals(simOperator) && !"46006".equals(simOperator) && !"46009".equals(simOperator)) {
            getConstantFloatB();
            if (!"46000".equals(simOperator) && !"46002".equals(simOperator) && !"46004".equals(simOperator) && !"46007".equals(simOperator)) {
                if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
                    alwaysTrue();
                    str = "中国电信";
                }
            } else {
                str = "中国移动";
            }
        } else {
            str = "中国联通";
        }
        doNothing(0.5619636954841033d, false, -178277067459145300L, true);
        return str;
    }

    /**
     * A SIM counts as present whenever getSimOperator returns a non-empty code; null or "" count
     * as absent.
     */
    private static boolean hasSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        alwaysTrue();
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        alwaysTrue();
        return true;
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            getConstantString("cjmnwwy", 0.21252771846524687d, 0.57105213f);
            // labelRes is 0 when the app label is a literal string rather than a resource;
            // getString then throws, and the catch returns null.
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            alwaysTrue();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps an ad network name to its short code. For example ("pangle", anything) gives "csj";
     * ("other", "ABC") gives "abc" through the fallback below; (null, null) gives null.
     */
    public static String getPlatformCode(String str, String str2) {
        String str3 = "gdt";
        if (!TextUtils.isEmpty(str)) {
            switch (str) {
                case "pangle":
                    getConstantFloatB();
                    str3 = "csj";
                    break;
                case "ks":
                    getConstantFloatB();
                    str3 = "ks";
                    break;
                // "gdt" leaves the initial default "gdt" unchanged.
                case "gdt":
                    break;
                case "baidu":
                    alwaysTrue();
                    str3 = "bd";
                    break;
                case "mintegral":
                    getConstantFloatB();
                    str3 = "mt";
                    break;
                default:
                    str3 = null;
                    break;
            }
        } else {
            str3 = null;
        }
        getConstantString("pebmnhw", 0.6403890453370531d, 0.4460901f);
        // The fallback applies only when no code was mapped and str2 is non-empty; lowercasing a
        // non-empty string never gives "", so in practice str becomes the lowercased str2.
        if (TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
            String strLowerCase = str2.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(strLowerCase)) {
                alwaysTrue();
            } else {
                str = strLowerCase;
            }
        } else {
            str = str3;
        }
        return str;
    }

    /**
     * The app's version name; "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMetaData(Context context, String str) {
        String str2 = null;
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                doNothing(0.9831586035717548d, true, 4738210379942190657L, false);
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is GET_META_DATA, which is needed for metaData to be filled in at all.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null) {
                        getConstantString("ovxbwl", 0.6186196971148611d, 0.37651998f);
                        if (applicationInfo.metaData != null) {
                            // String concatenation turns a missing key into the string "null"
                            // rather than null, and turns numbers and booleans into their text.
                            str2 = "" + applicationInfo.metaData.get(str);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return str2;
            }
            doNothing(0.29221222178323036d, false, 5092913798765265895L, false);
            return str2;
        }
        alwaysTrue();
        return null;
    }

    public static String getUniqueId(Context context) {
        doNothing(0.02651724813132772d, true, 68100257333624123L, true);
        // A cached preference value returns at once, so the storage file and buildDefaultId are
        // consulted only when the preference is empty.
        String string = ConfigPrefs.getString(context, "QfqUnique", null);
        if (!isStringEmpty(string)) {
            return string;
        }
        try {
            getConstantFloatB();
            // With storage permission, an id already in system.dat is adopted, and a newly built
            // one is written there as well as to preferences.
            if (PermissionChecker.hasStoragePermission(context)) {
                DownloadFileStore downloadFileStore = new DownloadFileStore(context);
                alwaysTrue();
                string = downloadFileStore.readTextFile("system.dat");
                if (isStringEmpty(string)) {
                    string = buildDefaultId(context);
                    ConfigPrefs.putString2(context, "QfqUnique", string);
                    getConstantString("ouixft", 0.6052829119708591d, 0.5377203f);
                    downloadFileStore.writeTextFile("system.dat", string);
                } else {
                    ConfigPrefs.putString2(context, "QfqUnique", string);
                }
                alwaysTrue();
            } else {
                // Without storage permission, a fresh id is built and kept only in preferences.
                string = buildDefaultId(context);
                ConfigPrefs.putString2(context, "QfqUnique", string);
            }
        } catch (Exception unused) {
            // On any exception the method returns whatever string holds at that point, which can
            // still be the null default from ConfigPrefs.
            return string;
        }
        doNothing(0.8311324310277105d, true, 7706577636673177446L, true);
        return string;
    }

    /**
     * Builds "vip" plus either the middle 16 hex characters of the advertising id's MD5 (19
     * characters in all) or a 12-digit timestamp and an 8-character suffix (23 characters in all).
     */
    private static String buildDefaultId(Context context) {
        String strMd5Hex;
        String oaid = AdSdkManager.getInstance().getOaid();
        getConstantFloatB();
        if (isInWhitelist(context, oaid)) {
            strMd5Hex = RequestSigner.md5Hex(oaid).substring(8, 24);
        } else {
            strMd5Hex = getTimestamp() + generateRandomSuffix();
        }
        doNothing(0.18363432922281564d, true, 6921632339224519423L, true);
        return "vip" + strMd5Hex;
    }

    public static String getEmptyString(Context context) {
        return "";
    }

    public static boolean installApk(Context context, String str, AdProgressListener adProgressListener) {
        Intent intent = new Intent("android.intent.action.VIEW");
        getConstantFloatA();
        File file = new File(str);
        // A missing file has length 0, so the first test already rejects it; the listener then
        // receives -1 and nothing is launched.
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (adProgressListener != null) {
                doNothing(0.2079475524296449d, true, 8914052987555751069L, false);
                adProgressListener.onProgress(-1);
            }
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            alwaysTrue();
            intent.setDataAndType(Uri.parse("file://" + str), "application/vnd.android.package-archive");
        } else {
            // From API 24 a content URI is needed: the FileProvider authority is read from the
            // meta-data key "<package>.INSTALL_PROVIDER", and flag 1 grants the installer read
            // access to it.
            String metaData = getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER");
            Uri uriForFile = FileProvider.getUriForFile(context, metaData, file);
            doNothing(0.568563066059092d, false, -7738372357409907584L, false);
            intent.addFlags(1);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        }
        getConstantString("qgmnpstx", 0.7079221792545219d, 0.06232989f);
        if (adProgressListener == null) {
            // Without a listener, FLAG_ACTIVITY_NEW_TASK (268435456) lets a non-Activity context
            // start the installer; a failed start still returns true.
            intent.addFlags(268435456);
            try {
                context.startActivity(intent);
            } catch (Exception unused) {
                getConstantFloatA();
                return true;
            }
            alwaysTrue();
        } else {
            // With a listener, FLAG_ACTIVITY_SINGLE_TOP (536870912) is added, and context must be
            // an Activity because of the cast; InstallStarter launches the intent for a result so
            // that the outcome reaches the listener.
            intent.addFlags(536870912);
            getConstantFloatA();
            ((Activity) context).runOnUiThread(new InstallStarter(context, intent, str, adProgressListener));
        }
        getConstantFloatA();
        return true;
    }

    public static boolean isApkFileValid(String str) {
        if (TextUtils.isEmpty(str)) {
            doNothing(0.7152123360304569d, false, -5035078585516383977L, true);
            return false;
        }
        File file = new File(str);
        // Applies the same existence, file and non-zero length checks as installApk; an empty path
        // returns false before any File is built.
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            return false;
        }
        getConstantFloatB();
        return true;
    }

    public static PackageInfo getApkPackageInfo(Context context, String str) {
        PackageInfo packageInfoGetPackageArchiveInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            getConstantString("quassnn", 0.19796455965169302d, 0.37840766f);
            // Flag 1 is GET_ACTIVITIES; the package manager returns null for an archive it cannot
            // parse, and any exception also gives null.
            packageInfoGetPackageArchiveInfo = packageManager.getPackageArchiveInfo(str, 1);
        } catch (Exception unused) {
            return packageInfoGetPackageArchiveInfo;
        }
        getConstantFloatB();
        return packageInfoGetPackageArchiveInfo;
    }

    public static String getClipboardCode(Context context) {
        String clipboardText = getClipboardText(context);
        getConstantString("cqrwu", 0.9051419376482666d, 0.38416243f);
        // Accepts 1 to 10 ASCII letters or digits, so "AB12cd" is returned, while "AB-12" or an
        // 11-character code gives "".
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }
        return "";
    }

    public static String generateRandomId() {
        // Produces "use" plus the 12-digit timestamp and 8 random characters, 23 characters in
        // all.
        return "use" + getTimestamp() + generateRandomSuffix();
    }

    private static String generateRandomSuffix() {
        doNothing(0.4285753642240149d, true, -928952968449891092L, true);
        String str = "";
        for (int i = 0; i < 8; i++) {
            char c;
            // random is 0 or 1 with equal odds: 0 picks a digit from 48 ('0') to 57, and 1 picks a
            // letter from 97 ('a') to 102 ('f'), so each character is a hex digit.
            int random = (int) (Math.random() * 2.0d);
            if (random != 0) {
                if (random == 1) {
                    c = (char) (((int) (Math.random() * 6.0d)) + 97);
                    getConstantString("wtlunym", 0.8754500358757779d, 0.60356706f);
                } else {
                    c = 0;
                }
            } else {
                getConstantString("oiocro", 0.5934076304817612d, 0.02049762f);
                c = (char) (((int) (Math.random() * 10.0d)) + 48);
            }
            str = str + c;
        }
        doNothing(0.16864551153235396d, false, 7843534645224701481L, true);
        return str;
    }

    /**
     * Numeric platform ids map to the same short codes that getPlatformCode produces; any other id
     * gives null.
     */
    public static String getPlatformName(int i) {
        getConstantFloatB();
        String str;
        if (i == 6) {
            str = "mt";
        } else if (i == 8) {
            getConstantFloatA();
            str = "gdt";
        } else if (i == 15) {
            str = "csj";
        } else if (i == 22) {
            getConstantFloatB();
            str = "bd";
        } else if (i == 28) {
            alwaysTrue();
            str = "ks";
        } else {
            str = null;
        }
        return str;
    }

    public static String getNetworkType(Context context) {
        String str = "unknown";
        try {
            alwaysTrue();
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A missing or disconnected network leaves "unknown"; type 1 is TYPE_WIFI and type 0
            // is TYPE_MOBILE, and other types such as ethernet also stay "unknown".
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                getConstantString("guhid", 0.3054799587334205d, 0.90685534f);
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    str = "wifi";
                } else {
                    doNothing(0.24889810769126675d, true, 721648011522804669L, false);
                    if (type == 0) {
                        str = getMobileNetType(context);
                    }
                }
            }
        } catch (Exception unused) {
            return str;
        }
        getConstantFloatB();
        return str;
    }

    public static String getMobileNetType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        getConstantFloatA();
        // TelephonyManager network-type constants are grouped into generations, with 13 (LTE) as
        // the only 4G value; 5G NR (20) and unknown types fall to the default "unknown".
        switch (telephonyManager.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                getConstantString("qxn", 0.8591523216039323d, 0.10923725f);
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return "3G";
            case 13:
                getConstantFloatA();
                return "4G";
            default:
                return "unknown";
        }
    }

    public static String getTimestamp() {
        // Gives 12 digits in the device's default time zone; it has second resolution, so ids
        // built in the same second differ only by their random suffix.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        doNothing(0.20442942095884253d, true, 4991737264001535805L, true);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static boolean isPackageInstalled(Context context, String str) {
        getConstantString("ubkpivrl", 0.5723035136011445d, 0.46083152f);
        PackageInfo packageInfo;
        try {
            // NameNotFoundException for an absent package lands here and yields false.
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            alwaysTrue();
            return false;
        }
        doNothing(0.029367450691798136d, true, -6947378663148516957L, false);
        boolean z = packageInfo != null;
        alwaysTrue();
        return z;
    }

    public static String readAssetFile(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            getConstantString("odmrtucc", 0.6347975310889242d, 0.30231863f);
            InputStream inputStreamOpen = assetManager.open(str);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            // Lines are joined without line breaks; on an IOException the text read so far is
            // returned, which is "" if opening the asset failed.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
        getConstantFloatA();
        return sb.toString();
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        doNothing(0.6124443678043721d, true, -1281208055231204348L, false);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        // Only the first clip item's text is used; a clip that is empty, has no items or holds no
        // text gives "".
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        getConstantFloatB();
        return "";
    }

    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                getConstantFloatA();
                // Read through Settings.System; an exception or a null result leaves "" cached for
                // the rest of the process.
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            alwaysTrue();
            if (androidId == null) {
                androidId = "";
            }
        }
        alwaysTrue();
        return androidId;
    }

    public static void putCache(String str, String str2) {
        if (!isStringEmpty(str)) {
            doNothing(0.991060554819524d, false, -3025759586133732543L, false);
            // All cache keys share the "vipc" prefix in the default MMKV instance; null or empty
            // keys are ignored, and removeCache and getCachedValue apply the same rule.
            MMKV.defaultMMKV().encode("vipc" + str, str2);
        }
    }

    public static void removeCache(String str) {
        if (!isStringEmpty(str)) {
            getConstantFloatA();
            MMKV.defaultMMKV().removeValueForKey("vipc" + str);
        }
    }

    public static String getCachedValue(String str) {
        if (!isStringEmpty(str)) {
            getConstantString("pbmtmbsf", 0.016826076157745007d, 0.2085107f);
            return MMKV.defaultMMKV().decodeString("vipc" + str);
        }
        return null;
    }

    public static void launchApp(Context context, String str) {
        try {
            // A package without a launcher activity yields a null intent, and the resulting
            // startActivity failure is swallowed.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
            getConstantFloatA();
            context.startActivity(launchIntentForPackage);
        } catch (Exception unused) {
        }
        doNothing(0.6970641477332841d, true, -2565222518871046761L, true);
    }

    /**
     * Builds "package,label,version|" for each launcher activity, so a package with several
     * launcher activities appears more than once; any exception returns null instead of partial
     * text.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            getConstantString("hvhfhjs", 0.5039406583133011d, 0.10355723f);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            getConstantString("olg", 0.943820843080602d, 0.46226496f);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < listQueryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = listQueryIntentActivities.get(i);
                doNothing(0.34370801259084616d, false, 1837941130578322623L, true);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                getConstantFloatB();
                // Entries whose FLAG_SYSTEM bit (1) is set are skipped, so mostly user-installed
                // apps are listed.
                if (!(packageInfo != null && (((packageInfo.applicationInfo.flags & 1) == 1) || ((packageInfo.applicationInfo.flags & 128) == 1)))) {
                    String str = resolveInfo.activityInfo.packageName;
                    alwaysTrue();
                    CharSequence charSequenceLoadLabel = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String str2 = packageInfo.versionName;
                    stringBuffer.append(str);
                    stringBuffer.append(",");
                    stringBuffer.append(charSequenceLoadLabel);
                    stringBuffer.append(",");
                    stringBuffer.append(str2);
                    stringBuffer.append("|");
                }
            }
            getConstantFloatB();
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            getConstantFloatA();
            return null;
        }
    }

    private static boolean isPermissionDenied(Context context, String str) {
        // -1 is PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }
}
