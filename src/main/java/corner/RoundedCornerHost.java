/*
 * Corner-radius setters a rounded view exposes: one radius for all four corners, or one per
 * corner.
 */
package corner;

/**
 * A view whose corners are rounded by a RoundedCornerHelper.
 */
public interface RoundedCornerHost {

    void setCornerRadius(float cornerRadius);

    void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom);
}
