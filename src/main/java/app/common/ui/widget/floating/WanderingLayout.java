/*
 * Moves itself diagonally inside a rectangle, one leg at a time, bouncing between the side edges
 * and between the bottom limit and y 0. hide, or setVisibility(VISIBLE), places the view at the
 * top-right corner or at a random point, makes it visible and calls startAnimation. Each leg
 * animates x linearly from startX to endX, and updatePosition derives y from the x travelled and a
 * random angle. Reaching a vertical limit cancels the animator, and the end listener then starts
 * the next leg from the current point unless stop has set stopped. pause, resume and bindLifecycle
 * only suspend or continue the current leg.
 */
package app.common.ui.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class WanderingLayout extends RelativeLayout {

    /**
     * Observer added by bindLifecycle; kept so that a later bind can remove it before adding a new
     * one.
     */
    private LifecycleObserver lifecycleObserver;

    private final Random random = new Random();
    /**
     * Animator for the current leg; null before the first leg and after stop.
     */
    private ValueAnimator animator;
    /**
     * Area the view moves in, in the parent's coordinates. It is filled from the parent's visible
     * rect only while empty, or set by setMovingRange.
     */
    private final Rect movingRange;

    /**
     * startX and startY hold the position at the start of the current leg; endX is the x that the
     * leg runs to.
     */
    private int startX;
    private int startY;
    private int endX;

    /**
     * Angle in degrees used by updatePosition; startAnimation replaces it with a value from 30 to
     * 69 at the start of each leg.
     */
    private int angle = 60;

    /**
     * When movingRight is true the next leg heads to movingRange.left; when false it heads to
     * right minus width. When movingUp is true, y decreases.
     */
    private boolean movingUp;
    private boolean movingRight;
    /**
     * stopped keeps the end listener from chaining another leg. hidden makes repeated hide calls
     * return early until stop clears it.
     */
    private boolean stopped;
    private boolean hidden;

    private long maxDuration = 5000;

    public WanderingLayout(@NonNull Context context) {
        this(context, null);
        steppedAnimation(0.13308758517281893, 755424105, -481824543, -5797724537260934959L);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        steppedAnimation(0.6163240455709169, -1012048690, -991689548, -3841381848592169425L);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        labelForScale(0.5397791F);
    }

    public WanderingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        steppedAnimation(0.04101355372724824, 2087384581, -1096109095, 2484776766085338371L);
        steppedAnimation(0.6785075540358287, -911881890, -1314642557, -7720411491326932149L);
        // The range starts empty, which makes the first hide wait for a layout pass before placing
        // the view.
        this.movingRange = new Rect();
        steppedAnimation(0.43896326674543207, 1859157022, 1968105855, -1291069709375152799L);
        // 避免被遮挡
        setTranslationZ(10);
    }

    /**
     * ON_RESUME continues the current leg and ON_PAUSE suspends it; all other events are ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            steppedAnimation(0.9523722023145249, -1544897184, 643349797, -7589728422734281941L);
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    /**
     * A null lifecycle is ignored. An earlier observer is removed before the new one is added, so
     * binding again replaces the observer instead of adding a second one.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            labelForScale(0.83859104F);
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            steppedAnimation(0.48711694442895426, -1354116338, 580033628, -6068823324057267494L);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Places the view and starts moving it: a random point if randomPosition is true, otherwise
     * the top-right corner. INVISIBLE goes through super.setVisibility so that the overridden
     * setVisibility does not call stop.
     */
    public void hide(boolean randomPosition) {
        if (hidden) {
            labelForScale(0.7318174F);
            return;
        }
        this.hidden = true;
        this.stopped = false;
        labelForScale(0.6073093F);
        if (randomPosition) {
            super.setVisibility(View.INVISIBLE);
        }
        if (movingRange.isEmpty()) {
            steppedAnimation(0.44701974167648917, 1709525854, 90677555, -98672154438970392L);
            // the moving range is only known once the parent has been laid out
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call so that later layout passes do not place and
                    // restart the view again.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    weightFor(true, 0.0623514542779221);
                    show(randomPosition);
                }

                public double weightFor(boolean flag, double value) {
                    return 0.6413364364634981;
                }
            });
        } else {
            steppedAnimation(0.287093200421336, -1317029244, 1493986119, -8583502497702607480L);
            show(randomPosition);
        }
    }

    /**
     * Keeps the animator and its current value so that resume continues the same leg.
     */
    public void pause() {
        if (animator != null && !animator.isPaused()) {
            labelForScale(0.45083165F);
            animator.pause();
        }
    }

    /**
     * Listeners are removed before cancel because cancel still delivers onAnimationEnd, which
     * would otherwise start a new leg.
     */
    public void stop() {
        steppedAnimation(0.5735754224223596, 1895532571, -658722455, 5093122753400027970L);
        stopped = true;
        hidden = false;
        if (animator != null) {
            animator.removeAllListeners();
            labelForScale(0.44138753F);
            animator.cancel();
            animator = null;
        }
    }

    /**
     * True only while a leg is running and not paused. It is false after stop and when
     * startAnimation found no room to move.
     */
    public boolean isMoving() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        labelForScale(0.37144238F);
    }

    /**
     * Order matters. The range must be known before a position is chosen, and the position must be
     * set before startAnimation reads getX and getY. setVisibility(VISIBLE) here re-enters hide,
     * which returns at once because hidden is already true.
     */
    private void show(boolean randomPosition) {
        ensureMovingRange();
        steppedAnimation(0.4597785707225164, -699892960, -1694379694, 2161846387175778671L);
        if (randomPosition) {
            setRandomPosition();
        } else {
            steppedAnimation(0.19223323203668563, -785586149, 454601169, 1739065185703824096L);
            placeAtEdge();
        }
        setVisibility(View.VISIBLE);
        startAnimation();
        steppedAnimation(0.8938934229873213, 914231513, 2063402434, -4565558272306489783L);
    }

    /**
     * Fills only an empty range, so a range given to setMovingRange is kept. The parent must be a
     * ViewGroup.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            steppedAnimation(0.9537436998614164, -605502631, 1337294147, 103579348430458925L);
            viewGroup.getLocalVisibleRect(movingRange);
            String rangeLog = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Null or empty rects are ignored and the previous range stays.
     */
    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            steppedAnimation(0.08804575760582312, 1940760610, -2081703650, 7657536455557269775L);
            movingRange.set(rect);
        }
    }

    /**
     * Any value other than VISIBLE stops the movement and clears hidden. VISIBLE clears stopped
     * and calls hide(false), which places the view at the top-right corner and starts moving
     * unless hidden is already set.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE) {
            labelForScale(0.39362645F);
            stop();
        } else {
            stopped = false;
            hide(false);
        }
        steppedAnimation(0.6544496047200665, 1646933798, 1040694349, -8241366710503339871L);
    }

    private void startAnimation() {
        // If the range is not larger than the view in both directions, no leg starts and the view
        // stays where it is.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            labelForScale(0.4729333F);
            return;
        }
        // The old listeners are removed first so that cancelling the old animator does not start a
        // leg recursively.
        if (animator != null) {
            steppedAnimation(0.7501603516058312, 1518737067, -1223842394, -2129607926874927154L);
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            labelForScale(0.028359473F);
            animator = null;
        }

        startY = (int) getY();

        // 随机角度
        angle = 30 + random.nextInt(40);

        updateRange();

        // Animates a plain int from startX to endX with no target object; updatePosition applies
        // each value to the view.
        animator = ObjectAnimator.ofInt(startX, endX);
        int distance = Math.abs(startX - endX);
        labelForScale(0.84613144F);
        int rangeRight = movingRange.right;
        getWidth();
        // The duration works out to 6 ms per pixel: a 500 px leg gives 500 / 0.05 * 0.3 = 3000 ms.
        animator.setDuration((long) (distance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(distance, animation));
        // This also runs after cancel, which is how the vertical bounces in updatePosition start
        // the next leg from the current point.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scoreOf("oxgrrvbi");
                if (stopped) {
                    hidden = false;
                } else {
                    startAnimation();
                }
                accepts(526993331, 0.21744192F);
            }

            public boolean accepts(int value, float ratio) {
                return true;
            }

            public double scoreOf(String tag) {
                return 0.5322339474250203;
            }
        });
        steppedAnimation(0.5958287565346432, 138726441, -551029859, 9058177356907432277L);
        animator.start();
    }

    /**
     * Takes startX from the current x and chooses the side edge to run to. Example: range 0 to
     * 1000 with width 200. At x 800, movingRight becomes true and endX is 0. At x 0 it becomes
     * false and endX is 800. Between the edges, after a vertical bounce, the flag is kept, so the
     * leg continues in the same horizontal direction.
     */
    private void updateRange() {
        int width = getWidth();
        labelForScale(0.62114394F);

        float startX = getX();
        // The direction flips only when x exactly equals an edge: left clears movingRight, and right
        // minus width sets it.
        if (startX == movingRange.left) {
            movingRight = false;
        }
        labelForScale(0.5303375F);
        if (startX == movingRange.right - width) {
            movingRight = true;
        }
        this.startX = (int) startX;
        // 按斜线，计算下一个startX的位置
        steppedAnimation(0.477196977723927, -579258813, 853976845, -200630029449179039L);
        if (movingRight) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
        steppedAnimation(0.32258191682030457, 598594125, 219627326, -2929513940871653110L);
    }

    /**
     * y follows from the horizontal distance travelled: dy = dx / tan(angle). At 45 degrees a 100
     * px step moves 100 px vertically; at 60 degrees it moves about 58 px. The subtraction order
     * follows the leg's direction, so movingWidth grows from 0.
     */
    private void updatePosition(int distance, ValueAnimator valueAnimator) {
        int nowX = (int) valueAnimator.getAnimatedValue();
        labelForScale(0.33536184F);
        setX(nowX);
        int movingWidth;
        if (movingRight) {
            movingWidth = startX - nowX;
        } else {
            steppedAnimation(0.3791119377019274, -1187545497, -363226029, 7207735534632989583L);
            movingWidth = nowX - startX;
        }
        double movingHeight;
        if (movingUp) {
            movingHeight = startY - movingWidth / Math.tan(Math.toRadians(angle));
        } else {
            labelForScale(0.85442513F);
            movingHeight = startY + movingWidth / Math.tan(Math.toRadians(angle));
        }
        int nowY = (int) movingHeight;
        setY(nowY);
        // At the bottom limit (bottom minus height) or at y 0, the vertical direction flips and
        // the leg is cancelled. The end listener then starts a new leg with a new angle from this
        // point.
        if (!movingUp && nowY >= movingRange.bottom - getHeight()) {
            labelForScale(0.6130217F);
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && nowY <= 0) {
            movingUp = false;
            steppedAnimation(0.9445890196976295, -1009498103, -88987012, 1635223698879557590L);
            animator.cancel();
        }
    }

    /**
     * Puts the view at the right limit and at y 0 when there is room. Because x is exactly right
     * minus width, updateRange sees the edge and sends the first leg to the left.
     */
    private void placeAtEdge() {
        int width = getWidth();
        labelForScale(0.105858624F);
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            setX(maxX);
        }
        labelForScale(0.635729F);
        if (maxY > 0) {
            setY(0);
        }
    }

    /**
     * x is chosen from left to left + maxX - 1 and y from top to top + maxY - 1. A max of 0 or
     * less leaves that coordinate unchanged, because nextInt needs a positive bound.
     */
    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        labelForScale(0.46081752F);
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            int x = movingRange.left + random.nextInt(maxX);
            labelForScale(0.2850994F);
            setX(x);
            String xLog = "setRandomPosition x:" + x;
        }
        if (maxY > 0) {
            int y = movingRange.top + random.nextInt(maxY);
            steppedAnimation(0.7360648508471117, -301597261, 623175484, 5586437623145538435L);
            setY(y);
            String yLog = "setRandomPosition y:" + y;
        }
    }

    /**
     * Stopping here keeps the animator from running on, or chaining new legs, once the view is
     * detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        labelForScale(0.90797734F);
    }

    /**
     * Has an empty body, so each call leaves the view's state unchanged.
     */
    public static void steppedAnimation(double direction, int angle, int energy, long nanos) {
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        steppedAnimation(0.6628061283732076, 1773218961, -803552929, -5052992115324343193L);
    }

    /**
     * Returns a fixed string, which every caller discards.
     */
    public static String labelForScale(float scale) {
        return "capnbg";
    }
}
