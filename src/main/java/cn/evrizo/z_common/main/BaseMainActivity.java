/*
 * Main host activity that forces default font scaling on its resources, opens a web game when the
 * bottom tab changes, and hands a permission list to PermissionActivity once the state callback
 * arrives. It also runs a one-at-a-time task queue: postTask appends, processTasks schedules
 * runNextTask 300 ms later, the head task runs but stays queued, and only scheduleRemoval removes
 * it 100 ms later and moves on. dialogState links these steps, isReady gates the whole queue, and
 * isPaused holds it back between onPause and onResume. onDestroy clears the queue and all pending
 * handler callbacks.
 */
package cn.evrizo.z_common.main;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.sdk.BaseHomeActivity;
import app.reward.model.TitledText;
import app.ui.settings.PermissionActivity;

import vch.qfq.z_common.R;
import vch.qqf.common.bottom_tab.BottomTabManager;

public class BaseMainActivity extends BaseHomeActivity {

    public final String className = getClass().getSimpleName();
    private static boolean staticFlag = false;
    public WeakReference<Activity> activityRef;
    public Handler handler;
    /**
     * 0 means idle; 1 means a run of the head task has been scheduled or is in progress and is
     * waiting for scheduleRemoval.
     */
    private int dialogState;
    private List<Runnable> pendingTasks = new ArrayList<>(); //  待执行的任务队列

    public boolean isPaused;
    public boolean isReady;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 makes this return resources from a context built on a
        // default Configuration, so text sizes ignore the system font setting.
        if (res.getConfiguration().fontScale != 1) {    //非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            return createConfigurationContext(newConfig).getResources();
        }
        return super.getResources();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // The queue only posts to this handler after isReady is true, which happens after this
        // setup.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        setPollingEnabled(false);
        // The observer is removed in onDestroy.
        BottomTabManager.getInstance().observer(s -> onTabChanged(s));
    }

    @Override
    public void onDestroy() {
        // Clearing the queue and every handler callback stops a delayed runNextTask or
        // removeFirstTask from firing after destruction.
        if (!pendingTasks.isEmpty())
            pendingTasks.clear();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        BottomTabManager.getInstance().removeObserver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Restarts a queue that canRunNextTask stopped while the activity was paused; the stopped
        // task is still at the head.
        processTasks();
    }

    @Override
    public void onStateChanged(int state) {
        // Set before super so tasks posted during super.onStateChanged are not held back; tasks
        // queued before this point wait for the next postTask or onResume, since nothing here
        // calls processTasks.
        isReady = true;
        super.onStateChanged(state);
        PermissionActivity.setPermissions(buildPermissionItems());
    }

    /**
     * 需要在界面绘制完成后执行的任务，放到这个列表
     * @param task runnable任务
     */
    public void postTask(Runnable task) {
        pendingTasks.add(task);
        processTasks();

    }

    /**
     * Does nothing while a run is already scheduled or in progress (state 1), so at most one task
     * is active at a time.
     */
    public void processTasks() {
        if (pendingTasks.isEmpty() || !isReady) {
            dialogState = 0;
            return;
        }

        if (dialogState == 0) {
            dialogState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    private boolean canRunNextTask() {
        // Pausing resets the state without removing the head, so the same task is attempted again
        // after onResume.
        if (isPaused || pendingTasks.size() <= 0) {
            dialogState = 0;
            return false;
        }
        return true;
    }

    /**
     * 100毫秒后移除首条任务，并继续处理后续任务
     */
    public void scheduleRemoval() {
        // Nothing else in this class removes the head task, so a task that never leads to this
        // call leaves dialogState at 1 and later tasks wait.
        handler.postDelayed(() -> removeFirstTask(), 100);
    }

    private void removeFirstTask() {
        // A call while the state is 0 does nothing, so the head is not dropped unless a run is in
        // progress.
        if (dialogState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                    // 忽略移除失败
                }
            }

            dialogState = 0;
            processTasks();
        }
    }

    private void runNextTask() {
        if (canRunNextTask()) {
            try {
                // The task stays at index 0 while it runs; removeFirstTask takes it off later.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // Resetting the state lets the next processTasks schedule a new run.
                dialogState = 0;
            }
        }
    }

    private void onTabChanged(String newTab) {
        if (!TextUtils.isEmpty(newTab))
            openWebGame(newTab);
    }

    /**
     * A new list is built and passed to PermissionActivity on each state change, so subclasses can
     * override this to change the entries.
     */
    public List<TitledText> buildPermissionItems() {
        List<TitledText> items = new ArrayList<>();
        items.add(new TitledText("管理文件存储授权", ""));
        items.add(new TitledText("手机电话权限", ""));
        items.add(new TitledText("地理位置权限", ""));
        items.add(new TitledText("日历权限", ""));
        return items;
    }

}
