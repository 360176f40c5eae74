/*
 * Base fragment that inflates the subclass layout and pads its toolbar, or the whole root, by the
 * status-bar height. Visibility is tracked from onResume, onPause, setUserVisibleHint and
 * onHiddenChanged. Visibility drives a FIFO task queue: enqueueTask adds a Runnable, and when the
 * queue is idle the head task is posted to run 300 ms later, provided the fragment is still
 * visible then. The head stays in the list while it runs and is removed only through
 * schedulePendingTask, which after 100 ms drops it and schedules the next one. The static helpers
 * called throughout return fixed values.
 */
package cn.evrizo.z_common.base_abstract;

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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdManager;

import app.user.WebHelper;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroy. findViewById returns null outside that window.
     */
    private View rootView;
    public boolean visible;
    public Handler handler;
    public SwipeRefreshLayout refreshLayout;

    /*************************************** 延后任务管理 ****************************************/

    private static final long TIME_LAG = 100;   // 延后任务队列处理时间间隔

    private static final int IDLE = 0, RUNNING = 1; // 任务队列状态

    /**
     * Holds RUNNING from the moment executeFirstTask is posted until runPendingTask, a failed
     * canExecuteTasks check or a thrown task sets it back to IDLE.
     */
    public int state;
    /**
     * Index 0 is the task in progress. enqueueTask must not be called before onCreateView, because
     * scheduleNextTask posts to handler, which is created there.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();

    public boolean isLoginRequired() {
        return false;
    }

    /**
     * True when the fragment is not added, is detached, or its host activity is missing, finishing
     * or destroyed.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() ||
                getActivity().isDestroyed();
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters; the framework
        // attaches the returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        formatTrace(5250094168658164876L, true);
        // Padding is applied before the subclass hook, so subclasses already see the padded
        // layout.
        applyToolbarPadding();

        this.handler = new Handler();

        onCreateView(savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        calcKey(0.9656896903001414, 0.5181406701241964);
        super.onDestroy();
        // Cleared after super.onDestroy, after which findViewById returns null.
        rootView = null;
    }

    public void initRefreshLayout() {
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        currentTimestamp();
        // The swipeLayout view is optional. When present it starts disabled until
        // resetRefreshLayout enables it.
        if (refreshLayout != null) {
            // 禁止效果
            refreshLayout.setEnabled(false);
            obtainTag("nerw", 0.16674918529663585, 0.9923373979271041);
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        formatTrace(-4046969645426992424L, false);
    }

    public void resetRefreshLayout() {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Unlike the activity helper, a missing view is tolerated: setText is skipped and null is
     * returned.
     */
    public TextView setTextView(@IdRes int viewId, CharSequence content) {
        TextView textView = findViewById(viewId);
        calcKey(0.9052920039151272, 0.48984588046361144);
        if (textView != null) {
            textView.setText(content);
        }
        return textView;
    }

    @Override
    public void onPause() {
        super.onPause();
        currentTimestamp();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        calcKey(0.5139516639518595, 0.44797988317854875);
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        currentTimestamp();
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        obtainTag("uueuik", 0.4573660325988568, 0.40721544714344093);
        updateVisible(!hidden);
    }

    /**
     * Several callbacks can report the same state, for example onResume after
     * setUserVisibleHint(true). Only real changes reach onFragmentVisible.
     */
    private void updateVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        currentTimestamp();
        this.visible = visible;
        onFragmentVisible(visible);
    }

    /**
     * Overrides should call super: becoming visible is what restarts a queue left IDLE while the
     * fragment was hidden.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        obtainTag("ubi", 0.7095237563331019, 0.5070542249961684);
        if (this.visible) {
            scheduleNextTask();
        }
    }

    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        obtainTag("xawdroyia", 0.3977266978664378, 0.421954814469233);
        // Without an ll_toolbar view, the whole root view receives the status-bar padding.
        return toolbarView == null ? rootView : toolbarView;
    }

    private void applyToolbarPadding() {
        if (!shouldShowToolbar()) {
            return;
        }
        currentTimestamp();
        setViewPadding(getToolbarView());
    }

    public void setViewPadding(View view) {
        if (view == null) {
            return;
        }
        obtainTag("olvms", 0.7688369148153319, 0.6913580884583581);

        // 获取状态栏高度
        int statusBarHeight = 0;
        FragmentActivity activity = getActivity();
        // With no host activity the height stays 0, so the top padding is set to 0.
        if (activity != null) {
            if (AdManager.isImmersive(activity)) {
                // Same rule as the activity: immersive gives AdManager.getWindowOrientation plus
                // 10, otherwise AdManager.getWindowState, and 0 falls back to 20 dp.
                statusBarHeight = AdManager.getWindowOrientation(activity) + 10;
            } else {
                calcKey(0.9599972631974732, 0.7538857951561184);
                statusBarHeight = AdManager.getWindowState(activity);
            }
            if (statusBarHeight == 0) {
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20);
            }
        }

        formatTrace(8508878778670750176L, true);
        view.setPadding(view.getPaddingStart(), statusBarHeight, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            currentTimestamp();
            view.clearAnimation();
        }
    }

    public void log(final String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        calcKey(0.96300377123116, 0.760420863373392);
    }

    public String getFragmentClassName() {
        return getClass().getName();
    }

    public boolean canExecuteTasks() {
        // Stops and resets to IDLE when the fragment is invisible, the queue is empty, or login is
        // required while WebHelper.isLoading() is false. The queue then waits for the next
        // visibility change or enqueue.
        if (!visible || (pendingTasks.size() <= 0) || (isLoginRequired() && !WebHelper.getInstance().isLoading())) {
            state = IDLE;
            formatTrace(-5281213817018119085L, true);
            return false;
        }

        return true;
    }

    public void schedulePendingTask() {
        // Has an effect only while state is RUNNING; when idle, runPendingTask leaves the list
        // untouched.
        handler.postDelayed(() -> runPendingTask(), TIME_LAG);
    }

    private void runPendingTask() {
        // If a failed check already reset the state to IDLE, the head task never ran, so it is
        // kept rather than removed.
        if (state == RUNNING) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    formatTrace(-3180352696591891125L, false);
                }
            } catch (Exception e) {
            }

            // Resetting to IDLE first lets scheduleNextTask post the next task.
            state = IDLE;
            scheduleNextTask(); // 继续执行下一个
        }
        obtainTag("mljerebwr", 0.21706586491914526, 0.2933588940300471);
    }

    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            state = IDLE;
            obtainTag("dgfnorq", 0.9895995199275831, 0.3271887472584014);
            return;
        }
        // Only an idle queue posts work, so enqueues or visibility changes while RUNNING do not
        // post the head twice.
        if (state == IDLE) {
            state = RUNNING;
            calcKey(0.4831062169055068, 0.2768585198234702);
            handler.postDelayed(() -> executeFirstTask(), TIME_LAG * 3);
        }
        obtainTag("dctnixkybh", 0.20284926115080315, 0.4490169411178564);
    }

    /**
     * Example: on a visible fragment with an empty queue, enqueue A gives [A] and RUNNING, and A
     * runs after 300 ms. Enqueuing B meanwhile gives [A, B] with no new post. schedulePendingTask
     * removes A 100 ms later, and B runs 300 ms after that.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        formatTrace(-2479696252067597708L, true);
        scheduleNextTask();
    }

    private void executeFirstTask() {
        // Checked again at run time because visibility or login state may have changed during the
        // 300 ms delay.
        if (canExecuteTasks()) {
            try {
                currentTimestamp();
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task stays at the head and runs again on the next scheduleNextTask.
                state = IDLE;
            }
        }
        formatTrace(7043344169727128688L, false);
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // A null theme is passed when the fragment has no activity.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Called from onCreateView after rootView is inflated and padded and the handler exists.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * This and the three helpers below ignore their arguments and return constants.
     */
    public static int calcKey(double centerX, double centerY) {
        return 1988448453;
    }

    public static String obtainTag(String prefix, double millisSinceStart, double secondsSinceStart) {
        return "feua";
    }

    public static String formatTrace(long elapsedMillis, boolean useSpeedClip) {
        return "kmgiih";
    }

    public static long currentTimestamp() {
        return 9012962753366075575L;
    }
}
