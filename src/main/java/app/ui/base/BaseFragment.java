/*
 * Inflates getContentLayoutId into a root view, pads its top for the status bar, then calls the
 * subclass's onCreateView(Bundle) overload. Visibility is tracked from onPause/onResume,
 * setUserVisibleHint and onHiddenChanged. It gates a one-at-a-time task queue: addTask enqueues, a
 * task ends by calling postFinishTask, and runs wait while hidden or while shouldPauseTasks
 * returns true. It also drives an optional SwipeRefreshLayout with id swipeLayout.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.app.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils2;

public abstract class BaseFragment extends Fragment {
    /**
     * Kept so findViewById works; cleared in onDestroy, after which lookups return null.
     */
    private View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only through onFragmentVisible; canRunTask checks it before each task run.
     */
    public boolean visible;
    public Handler handler;

    // Task锁实现任务逐一执行
    private List<Runnable> pendingTasks = new ArrayList<>();
    private int state = 0;//0可执行 1不可执行（其中任务正在执行）

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public boolean needsTopInset() {
        return true;
    }

    /**
     * Returning true holds the queue even while visible.
     */
    public boolean shouldPauseTasks() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container.
        // Padding is applied before the handler exists and before the subclass hook runs.
        this.rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyStatusBarPadding();
        this.handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * Searches only this fragment's root view.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public void log(String log) {
        // 日志输出已关闭，消息被丢弃
    }

    public TextView setTextView(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(charSequence);
        }
        return textView;
    }

    /**
     * 判断当前fragment是否已经不存在 即已被移除或移除中
     */
    public boolean isFragmentDestory() {
        // True once the fragment is not added or is detached, or its activity is missing,
        // finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * Can be called directly; becoming visible re-posts a queue head that was skipped while
     * hidden.
     */
    public void onFragmentVisible(boolean z) {
        this.visible = z;
        if (visible) {
            scheduleTasks();
        }
    }

    private void updateVisible(boolean z) {
        // Repeats are ignored, so onResume after setUserVisibleHint(true) does not schedule twice.
        if (visible != z) {
            visible = z;
            onFragmentVisible(z);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 设置顶部id为ll_toolbar的View区域增加状态栏高度的padding，如果不是单独设置这个特殊Id的View，则默认Root增高
     */
    private void applyStatusBarPadding() {
        if (!needsTopInset()) {
            return;
        }
        applyTopPadding(getToolbarOrRoot());
    }

    /**
     * Replaces the top padding with the status bar inset; null does nothing.
     */
    public void applyTopPadding(View toolbarOrRoot) {
        if (toolbarOrRoot == null) {
            return;
        }
        toolbarOrRoot.setPadding(toolbarOrRoot.getPaddingStart(),
                ScreenUtils2.getTopInset(getActivity()),
                toolbarOrRoot.getPaddingEnd(),
                toolbarOrRoot.getPaddingBottom());
    }

    /**
     * Example: a layout with an ll_toolbar gets padding on that bar only; a layout without one has
     * its whole root padded.
     */
    public View getToolbarOrRoot() {
        View llToolbar = findViewById(R.id.ll_toolbar);
        return llToolbar != null ? llToolbar : rootView;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorId) {
        // Resolves theme attributes against the activity theme, or against no theme when there is
        // no activity.
        return getResources().getColor(colorId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void initRefreshLayout() {
        // Starts disabled, so the user cannot pull to refresh until the first stopRefresh enables
        // it.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // 设置下拉刷新时的颜色值
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }


    public void stopRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefresh() {
        // Measures the layout first so it has a size when the indicator is turned on.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    // Task任务逐一执行 可随时开启执行任务的机制
    public void postFinishTask() {
        // Each task calls this when done; 100 ms later finishTask removes it and schedules the
        // next run 300 ms after that.
        handler.postDelayed(() -> finishTask(), 100);
    }

    public void addTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleTasks();
    }

    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            state = 0;
            return;
        }
        if (state == 0) {//可执行
            state = 1;//置为不可执行
            handler.postDelayed(() -> runFirstTask(), 300);
        }
    }

    private boolean canRunTask() {
        // A hidden fragment, an empty queue or a subclass pause releases the lock without running;
        // the task stays first.
        if (!visible || pendingTasks.size() <= 0 || shouldPauseTasks()) {
            state = 0;//置为可执行
            return false;
        }
        return true;
    }

    /**
     * Runs the head without removing it; an exception releases the lock and leaves the head
     * queued.
     */
    private void runFirstTask() {
        if (canRunTask()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                state = 0;//置为可执行
                return;
            }
            //并不会这样表示完成了一个任务 需要手动 unLock
        }
    }

    private void finishTask() {
        // Ignored unless a run holds the lock.
        if (state == 1) {
            //移除第一个
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            //解锁继续执行
            state = 0;
            scheduleTasks();
        }
    }
}
