package com.chicken.egggift.web7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import com.chicken.egggift.StartProgram;

/** The start command's steps that these tests take, and the system WebView under a page's X5 view. */
final class Web {

    private Web() {
    }

    /** A user's tap, as the start command makes it. */
    static void tap(View view) {
        StartProgram.tap(view);
    }

    /** Lets what was posted run, with a frame's time. */
    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The android.webkit.WebView the X5 stand-in hands every call on to. */
    static WebView system(com.tencent.smtt.sdk.WebView x5) {
        return (WebView) x5.getChildAt(0);
    }

    static ShadowWebView shadow(com.tencent.smtt.sdk.WebView x5) {
        return Shadows.shadowOf(system(x5));
    }

    /** The object a page's script reaches under the given name (window.name). */
    static Object bridge(com.tencent.smtt.sdk.WebView x5, String name) {
        return shadow(x5).getJavascriptInterface(name);
    }

    /**
     * The last "javascript:" URL or page URL the page received, after what was posted has run (a
     * frame's time passes too: a layout pass waiting for the next frame holds back what is posted).
     */
    static String lastLoaded(com.tencent.smtt.sdk.WebView x5) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return shadow(x5).getLastLoadedUrl();
    }

    /** The visible texts of a screen. */
    static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void texts(View view, StringBuilder sb) {
        StartProgram.texts(view, sb);
    }

    /** The view of that type showing that text. */
    static <T extends android.widget.TextView> T find(ViewGroup root, Class<T> type, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child) && text.equals(((android.widget.TextView) child).getText().toString())) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type. */
    static <T extends View> T find(ViewGroup root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
