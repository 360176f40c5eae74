/*
 * Gives today's watched-ad count for a slot type through AdLoader.getVideoCount.
 */
package adconfig;

import app.ads2.AdLoader;

/**
 * Today's ad counts, by slot type (4 reward video, 5 full-screen video).
 */
public class AdConfigProvider {

    /**
     * How many ads of the type were watched today.
     */
    public static int getAdCount(int type) {
        return AdLoader.getVideoCount(type);
    }
}
