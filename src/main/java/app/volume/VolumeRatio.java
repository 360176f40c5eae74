/*
 * Converts a stream level and its maximum into a volume fraction kept between 0 and 1.
 */
package app.volume;

public class VolumeRatio {

    public float computeRatio(int stream, int maximum) {
        // A zero or negative level or maximum gives 0, which also avoids dividing by zero. For
        // example, 5 of 15 gives about 0.333, and 20 of 15 is clamped to 1.
        if ((maximum <= 0) || (stream <= 0)) {
            return 0f;
        }
        float value = stream / ((float) maximum);
        if (value > 1f) {
            return 1f;
        }
        return value;
    }
}
