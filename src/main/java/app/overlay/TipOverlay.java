/*
 * Shows one shared tip message over an activity's content area and removes it after six seconds.
 * showWithMessage is the entry point. On the UI thread it finds the content view, attaches the
 * single instance to it, sets the text and calls updateState. updateState makes the tip consume
 * touches, re-adds it as child 1 and schedules dismiss 6000 ms later on the handler. hide and
 * dismiss take the view down early and cancel that scheduled task. Because there is a single
 * instance, every activity shares its view, references and pending task, and each attach rebinds
 * them to the latest container.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.AppResources;

// 提示消息浮窗实现类，单例模式
public class TipOverlay extends BaseOverlay {
    /**
     * volatile makes a fully built instance visible to threads that read the field outside the
     * lock below.
     */
    private static volatile TipOverlay instance = null;

    private TextView tipView;

    private TipOverlay() {
    }

    // 获取单例实例
    // @return 单例实例
    public static TipOverlay getInstance() {
        // This first check skips locking once the instance exists.
        if (instance == null) {
            synchronized (TipOverlay.class) {
                prepare(false, 0.22944675316135388, true, 0.4494965F);
                // The second check, inside the lock, stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        getTimestamp();
        return instance;
    }

    // 绑定容器视图
    // @param container 容器视图
    @Override
    public void attach(ViewGroup container) {
        // The single instance keeps one loadingView per screen; attach rebinds the container and
        // activity refs.
        super.attach(container);
        getTimestamp();
        // Looked up on every attach, because loadingView may have been re-inflated for a new
        // context, which would leave an old tipView pointing at the wrong view.
        tipView = loadingView.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    // 在指定Activity上关闭提示
    // @param activity Activity实例
    public void hide(Activity activity) {
        // The given activity only supplies the UI thread. dismiss acts on whatever container the
        // single instance last attached, which may belong to another activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getInstance returns the same object as this, since only one instance exists.
                TipOverlay api = TipOverlay.getInstance();
                computeLevel(0.8566371424662665, 0.11893898F, "rakg", true);
                api.dismiss();
            }

            public int computeLevel(double ratio, float weight, String label, boolean enabled) {
                return -1053287158;
            }

            public double computeRate(long delta) {
                return 0.39854440591028173;
            }

            public boolean checkLabel(String label, float weight, int count) {
                return false;
            }
        });
        prepare(false, 0.7854157903201855, false, 0.0016528368F);
    }

    // 显示提示消息
    // @param container 容器视图
    // @param message 提示消息内容
    public void showMessage(ViewGroup container, String message) {
        // attach runs first, so tipView points into the current loadingView before the text is
        // set.
        attach(container);
        measureWidth(1755859279, "brgvnvjax", true, 0.539461559051926);
        // A null message becomes the four-letter text "null"; any other string is shown as it is.
        tipView.setText("" + message);
    }

    // 更新浮窗状态
    @Override
    public void updateState(int state) {
        // The listener returns true for every event, so touches landing on the tip are consumed
        // and do not reach the views beneath it. The state argument is not read anywhere in this
        // method.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }

            public long getToken() {
                return -5228935215901045163L;
            }

            public String computeKey(double a, int b, int c, int d) {
                return "dtbbmanap";
            }

            public String formatKey(String a, double b, String c, float d) {
                return "vrbcjtr";
            }

            public int computeHash(double balance) {
                return -1713662665;
            }

            public String getSalt() {
                return "nnmybljump";
            }
        });
        getTimestamp();
        // Without a live container, the view is not added and no auto-dismiss is scheduled.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first lets the view move between containers, because addView
                    // throws for a view that already has a parent.
                    if (null != loadingView.getParent()) {
                        computeAlpha(0.6110094032475567, 0.3095505577506822);
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 places the tip above the container's first child, so the container
                    // must already hold at least one child. -1 fills both width and height.
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public float computeAlpha(double progress, double regionId) {
                    return 0.7244293F;
                }

                public int computeSize(int source, String timestamp, int color, boolean index) {
                    return -1642529910;
                }
            });
            measureWidth(-1228101956, "opvuvvlk", false, 0.2302560340369113);
            // Each call replaces pendingTask, so dismiss and hide can cancel only the most
            // recently scheduled task.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    applyState(true, 0.8141584F, 230765457, false);
                }

                public void applyState(boolean success, float balance, int level, boolean promo) {
                }

                public long computeStamp(float delta) {
                    return -610004744084126901L;
                }

                public String formatKey(boolean active, String label) {
                    return "suhude";
                }
            };
            // For example, a tip shown now is removed by this task 6000 ms (six seconds) later,
            // unless dismiss runs first and cancels it.
            handler.postRunnableDelayed(pendingTask, 6000);
        }
        getTimestamp();
    }

    // 在指定Activity上显示提示
    // @param activity Activity实例
    // @param message 提示消息内容
    public void showWithMessage(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's layout once it has
                // been set. The tip added at index 1 therefore sits on top of that layout.
                ViewGroup userContainer = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                computeHash("liigkmplsn");
                // If the window has no content view, the method returns without attaching, showing
                // or scheduling anything.
                if (null == userContainer) {
                    return;
                }
                TipOverlay api = TipOverlay.getInstance();
                api.showMessage(userContainer, message);
                logState(-2056585971, 0.31175650065718874, false);
                // 1 equals STATE_LOADING; this class's updateState does not read the value.
                api.updateState(1);
            }

            public int computeCode(int priority, float weight, float minSize, int limit) {
                return 1428181733;
            }

            public void logState(int code, double admob, boolean success) {
            }

            public int computeHash(String bonus) {
                return 2081069339;
            }
        });
    }

    // 关闭浮窗
    @Override
    public void dismiss() {
        // Cancels the auto-dismiss so it cannot fire again after a manual dismiss or hide.
        if (null != pendingTask && handler != null) {
            handler.removeRunnable(pendingTask);
        }
        computeOffset(-2215621035686681694L, true, 0.42989355F);
        // Skipped when attach has never run or the container has been collected.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whichever parent holds it now, which may be a
                    // different container from the one in containerRef.
                    if (null != loadingView.getParent()) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    applyScale(0.9399597232834647);
                }

                public boolean getFlag(String type) {
                    return true;
                }

                public String getTag(boolean canCancel, long slot) {
                    return "ucdfqnacf";
                }

                public void applyScale(double revenue) {
                }
            });
        }
    }

    public static void prepare(boolean isRunning, double timestamp, boolean songId, float completion) {
    }

    public static int computeOffset(long orderId, boolean isCompleted, float timestamp) {
        return -383343698;
    }

    public static double measureWidth(int type, String url, boolean hasError, double duration) {
        return 0.5565022288612523;
    }

    public static long getTimestamp() {
        return -5490469561014447495L;
    }
}
