/*
 * Shows food icons that rise from the bottom of the layout to its top and then disappear. Each
 * call to addFoodView, reached through spawnFood, addFoodViewOf or the timed burst in
 * startDropping, creates a 30dp ImageView, adds it as a child and starts the animator from
 * createRiseAnimator on it. That animator moves the view straight up, fades it over the last
 * icon-height of travel and removes it once it reaches y 0. The start height comes from the size
 * recorded in onMeasure, so the rise depends on the layout having been measured first.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import annotation.NonNullContext;
import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";
    private Drawable icon;
    /**
     * Holds the single icon loaded in loadIcon; addFoodView always reads index 0.
     */
    private Drawable[] drawables;
    /**
     * Filled by initInterpolators; createRiseAnimator uses index 1, the accelerate-decelerate
     * curve.
     */
    private Interpolator [] interpolators;
    private int iconWidth;
    private int iconHeight;

    /**
     * Returns the icon height in pixels, set once from 30dp when the view is constructed.
     */
    public static int getIconHeight(FoodLayout foodLayout) {
        return foodLayout.iconHeight;
    }
    private int layoutWidth;
    /**
     * One LayoutParams object is shared by every food view; it pins the view to the parent bottom,
     * but the rise animator sets X and Y directly on each frame.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private int layoutHeight;
    private Random random;
    private Runnable callback;

    public FoodLayout(Context context) {
        this(context,null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }

    private void init() {
        loadIcon();
        initInterpolators();
        // Must run after loadIcon, because the params take iconWidth and iconHeight, which are
        // still 0 before it.
        layoutParams = new LayoutParams(iconWidth,iconHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,TRUE);

        callback = new Runnable() {
            @Override
            public void run() {
                addFoodView();
            }
        };
    }

    private void initInterpolators() {
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    private void loadIcon(){
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        drawables = new Drawable[1];
        drawables[0] = icon;
        // 30dp converted to pixels for the device density, for example 90px at density 3.
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured height sets the start point in createRiseAnimator, and both sizes bound the
        // points from randomPoint.
        layoutWidth = getMeasuredWidth();
        layoutHeight = getMeasuredHeight();
    }

    public void spawnFood(){
        addFoodView();
    }

    public static void addFoodViewOf(FoodLayout foodLayout) {
        foodLayout.addFoodView();
    }

    private void addFoodView(){
        ImageView foodIv = new ImageView(getContext());
        // 位图模式
        foodIv.setImageDrawable(drawables[0]);
        // 设置宽高
        foodIv.setLayoutParams(layoutParams);

        // Every food view is drawn tilted 30 degrees.
        foodIv.setRotation(30);

        // Added before the animator starts so the update listener can move it and later remove it
        // from this layout.
        addView(foodIv);

        final ValueAnimator animator = createRiseAnimator(foodIv);
        animator.start();
    }

    public void startDropping() {
        // Emits four values, 0 to 3, at 0, 200, 400 and 600 ms on RxJava's computation scheduler;
        // each is posted to the UI thread because addView must run there, giving a burst of four
        // food icons.
        Observable.intervalRange(0,4,0,200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNullContext Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNullContext Long aLong) {
                        ThreadUtils.runOnUiThread(() -> addFoodView());
                    }

                    @Override
                    public void onError(@NonNullContext Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ValueAnimator createRiseAnimator(ImageView imageView) {
        // The start point sits one icon-height above the bottom, e.g. height 600 and icon 90 give
        // y 510; if the layout is unmeasured, height is 0, y is -90, and the first frame removes
        // the view.
        PointF start = new PointF(0,layoutHeight - iconHeight);
        PointF end = new PointF(0,0);

        PointFEvaluator pointFEvaluator = new PointFEvaluator();

        //生成动画对象
        ValueAnimator animator = ValueAnimator.ofObject(pointFEvaluator, start, end);
        animator.setInterpolator(interpolators[1]);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
                // Fading starts only in the last icon-height of travel: from y 510 with a 90px
                // icon, y drops below 90 past fraction 0.82, and alpha 1.1 minus fraction gives
                // 0.2 at 0.9 and 0.1 at the end.
                if (pointF.y < iconHeight){
                    imageView.setAlpha(1 - animation.getAnimatedFraction() + 0.1f);
                }
                // The last frame lands on the end point y 0, so each view is removed once its rise
                // finishes.
                if (pointF.y <=0){
                    removeView(imageView);
                }
            }
        });

        animator.setTarget(imageView);
        animator.setDuration(800);
        return animator;
    }

    /**
     * Builds a fade-and-grow set: alpha from 0.3 to 1 and both scales from 0.2 to 1, played
     * together over 500 ms.
     */
    private AnimatorSet createScaleAnimator(ImageView imageView){
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", new float[] { 0.2F, 1.0F });

        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(imageView, "scaleY", new float[] { 0.2F, 1.0F });

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(alphaAnim,localObjectAnimator, translateAnim);
        set.setTarget(imageView);
        return set;
    }

    /**
     * Area 1 picks a point in the left half and lower half, area 2 in the right half and upper
     * half, any other area gives (0,0); e.g. width 600 and icon 90 put x for area 1 in [0,210).
     * Random.nextInt throws unless half the layout is larger than the icon.
     */
    private PointF randomPoint(int area){
        PointF pointF = new PointF();
        if (area == 1){
            pointF.x = random.nextInt( (layoutWidth / 2) - iconWidth);
            pointF.y = random.nextInt( (layoutHeight / 2) - iconHeight) + layoutHeight / 2;
        }else if (area == 2){
            pointF.x = random.nextInt( (layoutWidth / 2) - iconWidth) + layoutWidth / 2;
            pointF.y = random.nextInt( (layoutHeight / 2) - iconHeight);
        }
        return pointF;
    }

    public class PointFEvaluator implements TypeEvaluator<PointF> {

        public PointFEvaluator() {
        }

        public PointFEvaluator(PointF startValue, PointF endValue) {
        }

        //在evalute(...)方法中我们实现了对运动坐标的求值
        @Override public PointF evaluate(float fraction, PointF
                startValue, PointF
                                                 endValue) {
            // Each axis is start times (1 - fraction) plus end; with the end (0,0) that
            // createRiseAnimator passes this is plain linear interpolation, e.g. start y 510 at
            // fraction 0.5 gives 255.
            PointF point = new PointF();
            point.x = startValue.x * (1 - fraction) + endValue.x;
            point.y = startValue.y * (1 - fraction) + endValue.y;
            return point;
        }
    }
}
