/*
 * Holds two static methods that ignore their arguments and return fixed constants.
 */
package app.ui2;

/** @noinspection unused*/
public final class Placeholders {
  public static String label(float f1, double d1, float f2, long l) {
    return "ojw";
  }
  public static int code(float f, String s) {
    return -2040658471;
  }
}
