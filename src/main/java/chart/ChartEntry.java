/*
 * Carries one danmaku entry. Its public fields describe how it looks and behaves, and its private
 * state tracks where it is and how far through its life it has got. The flags form the lifecycle:
 * dirty once the lane chooser has measured and placed it, locked once it is pinned in its lane and
 * drawn, and alive while it is on screen. Active only decides whether a frame moves it. hitTest
 * answers taps from that state, and release ends the entry by clearing the flags and dropping the
 * images, badge and listener.
 */
package chart;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One danmaku entry. Whoever builds it fills the public fields; from left to right it shows an
 * avatar (trailingImage, ringed when hasDot), a level icon (leadingImage) with its label (title)
 * centred on it, then the text (subtitle), all on an optional background (badge). The lane
 * chooser measures it, a lane places it (type 1 enters from the right, 2 from the left), and a
 * renderer moves and draws it until it has left the view.
 */
public class ChartEntry implements RewardCallback {

    public static final int TYPE_RIGHT_TO_LEFT = 1;
    public static final int TYPE_LEFT_TO_RIGHT = 2;

    /**
     * Hears a tap on an entry that is on screen.
     */
    public interface OnTapListener {
        void onTapped(ChartEntry entry);
    }

    /** 1 enters from the right and moves left, 2 enters from the left and moves right. */
    public int type = TYPE_RIGHT_TO_LEFT;
    /** 50 is normal priority (hidden while the view hides normal entries), 100 high. */
    public int progress = 50;
    /** Kept in the view's touch list, so taps reach listener. */
    public boolean scrolling;
    /**
     * Reached only through getListener and cleared by release, so a tap after release finds null.
     */
    public OnTapListener listener;

    /** Space left of the avatar, and above the row. */
    public int padding;
    public int top;

    /** The avatar, its size, and whether it gets a white ring. */
    public Bitmap trailingImage;
    public int trailingWidth;
    public int trailingHeight;
    public boolean hasDot;

    /** Space between the avatar and the level icon. */
    public int badgeWidth;
    /** The level icon, its size and its label. */
    public Bitmap leadingImage;
    public int leadingWidth;
    public int leadingHeight;
    public CharSequence title;
    public int titleSize;
    public int titleColor;

    /** Space between the level icon and the text; the text, its size and colour. */
    public int leadingPadding;
    public CharSequence subtitle;
    public int subtitleSize;
    public int subtitleColor;

    /**
     * The background behind avatar, icon and text: it starts badgeMargin left of the avatar's
     * right edge, pads the text, and is trimmed by the offsets at top and bottom.
     */
    public Drawable badge;
    public int badgeMargin;
    public int badgePaddingLeft;
    public int badgePaddingRight;
    public int badgePaddingTop;
    public int badgePaddingBottom;
    public int badgeOffsetTop;
    public int badgeOffsetBottom;

    /**
     * Top-left corner in view coordinates, set by the lane and the renderer; hitTest measures from
     * it.
     */
    private float x;
    private float y;
    /**
     * Set after measuring. Only width has a getter, and height is read only by hitTest.
     */
    private int width;
    private int height;
    private float speed;
    private int index;
    /**
     * Starts true, so a new entry moves as soon as it is placed. Alive starts false, so an entry
     * cannot be hit before it is shown.
     */
    private boolean active = true;
    private boolean alive;
    private boolean locked;
    private boolean dirty;

    public int getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public OnTapListener getListener() {
        return listener;
    }

    public int getTop() {
        return top;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Pixels per frame. */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** The lane the chooser picked. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** Whether it moves each frame; true unless set otherwise. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** On screen, until it has moved out of the view. */
    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    /** Placed in its lane; from then on it is drawn. */
    public boolean isLocked() {
        return locked;
    }

    /**
     * setPinned writes the flag that isLocked reads.
     */
    public void setPinned(boolean pinned) {
        this.locked = pinned;
    }

    /** Measured and positioned by the lane chooser. */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public boolean hitTest(float px, float py) {
        // Edges count as inside. For example, an entry at x 100, y 40, width 200 and height 30 is
        // hit at (300, 70) and missed at (301, 70). An entry that is not alive is never hit.
        return alive && px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /**
     * Drops the images and the listener; the entry stops.
     */
    public void release() {
        // Clearing alive makes hitTest false at once, and clearing active stops movement.
        alive = false;
        active = false;
        listener = null;
        trailingImage = null;
        leadingImage = null;
        badge = null;
    }
}
