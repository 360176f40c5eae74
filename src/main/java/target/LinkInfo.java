/*
 * Exposes two strings through getters only, and either may be null.
 */
package target;

/**
 * Where an ad leads: a landing page URL and, optionally, a deep link into another app.
 */
public class LinkInfo {

    private String url;
    private String deepLink;

    public String getUrl() {
        return url;
    }

    public String getDeepLink() {
        return deepLink;
    }
}
