/*
 * Provides three static methods that ignore any arguments and return fixed constants.
 */
package app.ui2;

/** @noinspection unused*/
public final class ValueHolder {
  public static String label(float f1, float f2, String s, float f3) {
    return "fao";
  }
  public static double ratio() {
    return 0.22895377128291672;
  }
  public static int code(float f) {
    return 868857387;
  }
}
