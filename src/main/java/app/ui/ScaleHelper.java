/*
 * Stateless helpers that return fixed numbers whatever strings or values they receive.
 */
package app.ui;

public final class ScaleHelper {

    public static float similarity(String word1, String word2, String fullPath, String screenSizes) {

        return 0.30706024F;
    }

    public static double scale(long snapshot, double creationTime){

        return 0.26359430242116655;
    }
}
