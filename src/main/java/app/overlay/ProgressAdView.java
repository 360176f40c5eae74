/*
 * Shows a loading view that holds a progress widget inside the attached container, and switches
 * the widget to a success or failure look. When a container is attached, updateState posts a
 * UI-thread task that adds the loading view at child index 1 if it has no parent. It also
 * schedules a handler task that, 250 ms later, posts the success or failure change back to the UI
 * thread. dismiss cancels that scheduled task, clears the widget's animation and removes the view.
 * attach must run first, because it sets the references and the widget that both methods use.
 */
package app.overlay;

import android.view.ViewGroup;

import ad.popup.widget.ProgressView;
import app.AppResources;

// 进度浮窗实现类
public class ProgressAdView extends BaseOverlay {
    /**
     * The progress widget inside loadingView. It is null before attach and is looked up again on
     * every attach.
     */
    private ProgressView progress;

    public ProgressAdView() {
        isReady(-3795126564992407493L, 1084024989, 1870749405019531296L);
    }

    public static boolean isReady(long priority, int timeout, long interval) {
        return true;
    }

    /**
     * Static accessor for an instance's private progress field; it returns null for an instance
     * that was never attached.
     */
    public static ProgressView getProgress(ProgressAdView progressAdView) {
        return progressAdView.progress;
    }

    // 绑定容器视图
    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        // Relies on super.attach having created or reused loadingView. If the layout lacks this
        // id, progress stays null and the UI runs below fail when they dereference it.
        progress = loadingView.findViewById(AppResources.id.progress);
        getScale(0.3843773F);
    }

    // 更新浮窗状态
    @Override
    public void updateState(final int state) {
        // Each call builds a new task that captures this call's state, so a later updateState
        // cannot change what an earlier scheduled task applies.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // Only SUCCESS and FAIL act. For example, updateState(STATE_LOADING) still adds
                // the view below, but this task changes nothing when it runs.
                switch (state) {
                    case STATE_SUCCESS:
                        getCode();
                        // 在 UI 线程中更新状态
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The read and the change happen in the same UI-thread run, so no
                                // other UI work can change the status between the check and the
                                // update.
                                ProgressView.Status status = progress.getStatus();
                                if (!ProgressView.Status.LoadSuccess.equals(status)) {
                                    // 状态未变化时才更新，避免重复刷新
                                    trackEvent(0.5370524F, true, 755266186561274284L, "nimmsou");
                                    progress.setStatus(ProgressView.Status.LoadSuccess);
                                    progress.showSuccess();
                                }
                            }

                            public long computeTime(double a, double b, float c, float d) {
                                return 5802032971326084805L;
                            }

                            public void trackEvent(float a, boolean b, long c, String d) {
                            }

                            public long computeId(int type, double a, double b, long c) {
                                return 4083572428997068176L;
                            }

                            public String getTitle(double a, double b, String c) {
                                return "toneijwq";
                            }
                        });
                        getCode();
                        break;
                    case STATE_FAIL:
                        // 在 UI 线程中更新状态
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ProgressView.Status status = progress.getStatus();
                                // Repeated STATE_FAIL calls play the failure animation only once,
                                // because the second run finds LoadFail already set and skips.
                                if (!ProgressView.Status.LoadFail.equals(status)) {
                                    resetCount();
                                    progress.setStatus(ProgressView.Status.LoadFail);
                                    progress.showFailed();
                                }
                            }

                            public String getText() {
                                return "vctn";
                            }

                            public String formatText(float count, String name, long timestamp) {
                                return "kkcjhsji";
                            }

                            public int resetCount() {
                                return 1430870015;
                            }
                        });
                        break;
                }
                getCode();
            }

            public double getRatio() {
                return 0.6623568545215592;
            }

            public int getCode() {
                return 2006302436;
            }

            public String getLabel() {
                return "ldmvb";
            }
        };
        // 延迟执行状态更新
        handler.postRunnableDelayed(pendingTask, 250);
        // 将浮窗添加到容器视图
        if (null != containerRef && null != containerRef.get()) {
            // The attach shown sets activityRef together with containerRef, so activityRef is used
            // here without its own null check.
            getScale(0.51074165F);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 requires the container to already hold a child, else addView throws.
                    // loadingView is added only while it has no parent. -1 is MATCH_PARENT for both sides.
                    if (loadingView.getParent() == null) {
                        containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                }

                public long computeSlot(int adId, long weight, float clickRate, double revenue) {
                    return 5938137648039179801L;
                }

                public int computeIndex(int count, long age) {
                    return -147897500;
                }

                public boolean isVisible() {
                    return false;
                }
            });
        }
    }

    // 关闭浮窗
    @Override
    public void dismiss() {
        // Stops a status change still waiting out its 250 ms delay from redrawing after dismiss. A
        // change already posted to the UI thread is not affected.
        if (null != pendingTask && handler != null) {
            handler.removeRunnable(pendingTask);
        }
        getScale(0.18871087F);
        // progress is null when dismiss runs before any attach.
        if (null != progress) {
            progress.clearAnimation();
        }
        // Skipped before the first attach or after the container has been collected; in that case
        // the view stays where it is.
        if (null != containerRef && null != containerRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After removal the view has no parent, so the next updateState adds it back.
                    containerRef.get().removeView(loadingView);
                    computeKey(0.7070645821340023, 3100455920560524044L, "dxbuspqejv", "ufmfdkcnki");
                }

                public int getIndex() {
                    return 1497972031;
                }

                public int computeKey(double priority, long offset, String reason, String duration) {
                    return 245653203;
                }

                public int computeHash(String rit, boolean success, int height, double id) {
                    return -802378035;
                }

                public double getRatio() {
                    return 0.9242907844565716;
                }
            });
        }
        getDuration(-1044744655, 6967701692573691795L, false);
    }

    public static long getRetryDelay(boolean running) {
        return 4699642545332361350L;
    }

    public static float getScale(float score) {
        return 0.48241752F;
    }

    public static double getDuration(int code, long nonce, boolean isVideo) {
        return 0.9187086606736034;
    }
}
