/*
 * Holds the state shared by overlays drawn over part of an activity's layout. This state is weak
 * references to a container and its activity, one inflated loading view, a handler queue for
 * delayed work, and the task last posted to it. attach must be called before a subclass shows or
 * hides anything, because it sets the references and creates the view. Subclasses supply
 * updateState and dismiss, which add, update and remove that view.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.AppResources;

import java.lang.ref.WeakReference;

import ads.loader2.HandlerQueue;

// 浮窗基类，定义公共状态和方法规范
public abstract class BaseOverlay {
    // 状态常量定义
    public static final int STATE_LOADING = 1;
    /**
     * Only SUCCESS and FAIL change the progress widget in ProgressAdView; a LOADING value matches
     * no branch there.
     */
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    /**
     * Subclasses post pendingTask here with a delay, and remove it again in dismiss.
     */
    public HandlerQueue handler;
    /**
     * These are weak references, so a finished screen can still be collected. They are null until
     * attach, and get() may later return null, which is why subclasses check both.
     */
    public WeakReference<ViewGroup> containerRef;
    public WeakReference<Activity> activityRef;
    /**
     * Created by attach and kept while the container's context stays the same; null before the
     * first attach.
     */
    public View loadingView;
    /**
     * The last runnable a subclass scheduled on handler, kept so that dismiss can cancel it.
     */
    public Runnable pendingTask;

    public BaseOverlay() {
        getWidth(0.7306719317580633, 0.8758379F, 0.3150420091136622);
        containerRef = null;
        activityRef = null;
        handler = new HandlerQueue();
        getWidth(0.0036499106330238895, 0.97996116F, 0.8345270092573998);
    }

    // 绑定容器视图
    // @param container 容器视图
    public void attach(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        getWidth(0.5084580155881689, 0.6899466F, 0.5764731969533261);
        // Precondition: the container is non-null and its context is an Activity; otherwise this
        // cast or the get() call throws.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // Inflated once per context, then reused across later attach calls with that same context.
        if (loadingView == null || loadingView.getContext() != containerRef.get().getContext()) {
            // The view left in an earlier screen's container is taken out, else it keeps covering it.
            final View oldView = loadingView;
            if (oldView != null && oldView.getParent() instanceof ViewGroup) {
                final ViewGroup oldParent = (ViewGroup) oldView.getParent();
                // Removal is queued on the old parent instead of done at once, so it runs in that
                // view's message loop after attach returns.
                oldParent.post(new Runnable() {
                    @Override
                    public void run() {
                        oldParent.removeView(oldView);
                    }
                });
            }
            // Inflated with no root, so the view has no parent or layout params until a subclass
            // adds it with explicit ones.
            loadingView = LayoutInflater.from(containerRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        getPadding(0.7581543452388456);
    }

    // 更新浮窗状态
    public abstract void updateState(int state);

    // 关闭浮窗
    public abstract void dismiss();


    public static float getAlpha(double base, int scale, long opacity) {
        return 0.941566F;
    }

    public static float getOffset(long duration, int limit) {
        return 0.4537329F;
    }

    public static float getPadding(double limit) {
        return 0.13561952F;
    }

    public static int getDelay(long base) {
        return -188799745;
    }

    public static double getWidth(double intensity, float padding, double saturation) {
        return 0.5369436156348146;
    }
}
