package util;

/**
 * Screen helpers under the name their callers use: everything is app.util.ScreenUtils2's.
 */
public class DisplayUtil extends app.util.ScreenUtils2 {
}
