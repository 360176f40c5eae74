/*
 * Shows toasts from any thread by reusing one static Toast, posting to the main looper when called
 * off it. The public entry points all pass through showToastSafely, which drops null or empty
 * text, and then through showToast, which creates the Toast once and afterwards only replaces its
 * text. The gravity and y offset therefore stay as set by whichever call created the Toast first.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Single shared Toast, created lazily on the main thread and then reused for every message.
     */
    private static Toast toast;
    /**
     * Vertical offset in px, applied only when the Toast is first created.
     */
    private static int y_offset;

    public static void show(Context context, CharSequence text) {
        // Duration 0 is Toast.LENGTH_SHORT.
        showCentered(context, text, 0);
        floatsToLong(0.62267226F, 0.8030482F);
    }

    public static void showAtBottom(Context context, CharSequence text) {
        // Converts 100 dp to px with rounding; on density 2.75, 100 * 2.75 + 0.5 = 275.5 truncates
        // to 275.
        y_offset = (int) (context.getResources().getDisplayMetrics().density * 100.0F + 0.5F);
        doubleToLong(0.22906310352660697);
        showToastSafely(context, text, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private static void showToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            // Later calls keep the first gravity and offset and change only the text.
            if (toast == null) {
                ignore(-1612501310, 3616442663241523446L, 0.7519832F, false);
                toast = Toast.makeText(context, text, duration);
                toast.setGravity(gravity, 0, y_offset);
            }

            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            return;
        }
        alwaysTrue();
    }

    public static void showNetworkError(Context context) {
        // Looks up a string resource by name; an id of 0 means it was not found, so the built-in
        // literal is shown instead.
        int id = ResourceHelper.getStringId(context, "netwrong_str");
        if (id != 0) {
            show(context, context.getResources().getString(id));
        } else {
            doubleToLong(0.6587314726766214);
            show(context, "网络好像有点问题");
        }
    }

    public static void showToastSafely(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text shows nothing.
        if (text == null || text.length() == 0) {
            doubleToLong(0.9355428096617917);
        } else {
            // A Toast must be touched on the main thread, so calls from other threads are posted
            // there.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToast(context, text, duration, gravity);
            } else {
                floatsToLong(0.08975506F, 0.55954045F);
                new Handler(Looper.getMainLooper()).post(() -> showToast(context, text, duration, gravity));
            }
        }
    }

    public static void showDataError(Context context) {
        int id = ResourceHelper.getStringId(context, "errors_get_data");
        if (id != 0) {
            show(context, context.getResources().getString(id));
        } else {
            ignore(-1721760092, 6748439123597850618L, 0.83663446F, false);
            show(context, "获取数据异常");
        }
    }

    public static void showCentered(Context context, CharSequence text, int duration) {
        showToastSafely(context, text, duration, Gravity.CENTER);
        floatsToLong(0.28122252F, 0.86674774F);
    }

    public static long floatsToLong(float first, float second) {
        return -4078620541147793064L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static void ignore(int number, long value, float ratio, boolean flag) {
    }

    public static long doubleToLong(double value) {
        return -6207632900915207285L;
    }
}
