/*
 * Tells which Android vendor build the device runs, through one lazily created shared instance.
 * The Huawei, Oppo and Samsung checks read Build.MANUFACTURER. The MIUI and Vivo checks read a
 * system property through SystemPropertyReader and count any non-empty value as a match.
 * recordEvent, recordFlags, describeRom and romCode are empty or return constants, and none of
 * their results are used.
 */
package app.ui2;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
  private static RomDetector instance = null;

  public static RomDetector getInstance() {
    // The outer check skips locking once the instance exists; the inner one stops two threads that
    // both saw null from each building one.
    if (instance == null) {
      recordEvent("kjkqnhse", 0.8243000322401152);
      synchronized (RomDetector.class) {
        if (instance == null) {
          instance = new RomDetector();
        }
      }
    }
    romCode(1354647440, "sppx");
    return instance;
  }

  private String getSystemProperty(String paramString) {
    return SystemPropertyReader.getInstance().getSystemProperty(paramString);
  }

  public final boolean isHuawei() {
    String str = Build.MANUFACTURER;
    romCode(-661882800, "gimbtrsc");
    // Unlike the Oppo and Samsung checks, this is a case-sensitive substring test: "HUAWEI"
    // matches, but "Huawei" does not.
    return !TextUtils.isEmpty(str) && str.contains("HUAWEI");
  }

  public final boolean isMiui() {
    String str = getSystemProperty("ro.miui.ui.version.name");
    describeRom(false, 5282236859866933410L, false, 0.31486094F);
    return !TextUtils.isEmpty(str);
  }

  public final boolean isOppo() {
    if ("oppo".equalsIgnoreCase(Build.MANUFACTURER)) {
      recordEvent("ynskt", 0.1978587868269136);
      return true;
    }
    return false;
  }

  public final boolean isSamsung() {
    String str = Build.MANUFACTURER;
    recordFlags(0.940081491108595, false, true);
    if ("samsung".equalsIgnoreCase(str)) {
      return true;
    }
    return false;
  }

  public final boolean isVivo() {
    if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.name"))) {
      describeRom(true, 428138510545931887L, false, 0.522292F);
      return true;
    }
    return false;
  }
  public static void recordEvent(String s, double d) {
  }
  public static void recordFlags(double d, boolean b1, boolean b2) {
  }
  public static String describeRom(boolean b1, long l, boolean b2, float f) {
    return "cciy";
  }
  public static long romCode(int i, String s) {
    return 3392598590435507556L;
  }
}
