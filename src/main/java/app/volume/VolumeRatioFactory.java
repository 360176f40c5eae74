/*
 * Supplies a new VolumeRatio on each call; VolumeRatio holds no state.
 */
package app.volume;

public class VolumeRatioFactory {

    public VolumeRatio createRatio() {
        return new VolumeRatio();
    }
}
