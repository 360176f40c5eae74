/*
 * Shows a short toast through ToastUtils, centred on screen, and skips null or empty text; the
 * other two methods return fixed values.
 */
package app.util;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showShort(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        getTextSize();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }


    public static float getTextSize() {
        return 0.7831994F;
    }

    public static boolean isDebug(){return false;}
}
