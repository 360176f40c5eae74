/*
 * Static helpers for the red-packet service's addresses. Both base-URL getters return
 * EventTracker.getHongbaoApiUrl(), so they always match.
 */
package config;

import android.net.Uri;

import app.user.EventTracker;

/** Base URLs of the red-packet group (hongbao) service. */
public final class ApiEnvironment {

    private ApiEnvironment() {
    }

    public static String getBaseUrl() {
        return EventTracker.getHongbaoApiUrl();
    }

    /** Base URL of the saving-pot (money box) requests. */
    public static String getUrl_savePot() {
        return EventTracker.getHongbaoApiUrl();
    }

    /** The url with characters that are not allowed in a URL escaped; its structure is kept. */
    public static String encodeUrl(String url) {
        // Characters in the kept list stay as they are, so a space becomes %20 while ? & = still
        // split the query and existing % escapes are not escaped twice.
        return url == null ? null : Uri.encode(url, ":/?&=#%@+,;!$'()*[]~-_.");
    }
}
