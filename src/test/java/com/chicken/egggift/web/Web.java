/*
 * Helpers that reach past the X5 WebView to the android.webkit.WebView it holds as its first
 * child, and read Robolectric's shadow of it: the registered bridge objects, the last loaded URL,
 * and the reload and back counts. lastLoaded and idle first run the main looper's queue, so the
 * tests see what the bridge calls posted. assetPage reads a shipped page for the title checks.
 */
package com.chicken.egggift.web;

import android.net.Uri;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;


/** The start command's steps that these tests take, and the system WebView under a page's X5 view. */
final class Web {

    private Web() {
    }

    /** Lets what was posted run, with a frame's time. */
    static void idle() {
        // This runs 100 ms of clock time, not just what is due now, so work delayed to the next
        // frame also runs.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The android.webkit.WebView the X5 stand-in hands every call on to. */
    static WebView system(com.tencent.smtt.sdk.WebView x5) {
        // Throws ClassCastException if the first child isn't a system WebView.
        return (WebView) x5.getChildAt(0);
    }

    static ShadowWebView shadow(com.tencent.smtt.sdk.WebView x5) {
        return Shadows.shadowOf(system(x5));
    }

    /** The object a page's script reaches under the given name (window.name). */
    static Object bridge(com.tencent.smtt.sdk.WebView x5, String name) {
        // The shadow keeps what addJavascriptInterface registered; a name that was never
        // registered gives null.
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

    /** The page a file:///android_asset/ URL names (its query left off), read through the app's AssetManager. */
    static String assetPage(String url) {
        if (!url.startsWith("file:///android_asset/")) {
            throw new AssertionError("not a page shipped in the assets: " + url);
        }
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(Uri.parse(url).getPath().substring("/android_asset/".length()))) {
            // The \\A delimiter makes the whole stream one token; an empty file throws
            // NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (IOException e) {
            throw new AssertionError("no page shipped at " + url, e);
        }
    }
}
