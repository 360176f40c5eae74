package chart;

/**
 * Something on the danmaku view that a tap can hit.
 */
public interface RewardCallback {

    /**
     * Whether the point (view coordinates) lies inside it.
     */
    boolean hitTest(float x, float y);
}
