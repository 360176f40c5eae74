/*
 * Plain mutable holder for a title, content text, a url, an icon url and an in-memory icon
 * Drawable, with one getter and one setter per field and no validation. toString includes the four
 * strings but not the Drawable.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    private String title;
    private String content;
    /**
     * Holds a loaded Drawable alongside iconUrl. The two are set independently and nothing here
     * keeps them consistent.
     */
    private Drawable iconDrawable;
    private String url;
    private String iconUrl;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        paddingStamp();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
        paddingFlag(true);
    }

    @Override
    public String toString() {
        // iconDrawable is left out. A null field prints inside the quotes as the text null, for
        // example title='null'.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static void paddingStep(int value) {}

    public static boolean paddingFlag(boolean flag) {
        return true;
    }

    public static long paddingStamp() {
        return 5157941428815440576L;
    }

    public static double paddingRatio(double first, int value, int other, double second) {
        return 0.9396143249096358;
    }
}
