/*
 * Fixed build constants plus getScale, which ignores its arguments and returns one constant value.
 */
package ads.feeds;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.pdd_adapter";
  public static final String BUILD_TYPE = "release";

  public static float getScale(double d, boolean z, float f) {
    return 0.7696682f;
  }
}
