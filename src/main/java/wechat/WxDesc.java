/*
 * Red-dot and badge settings of one home tab, filled by Gson either from the tab's ext "dot"
 * object or from the copy saved once the user has seen it; findDesc builds it.
 */
package wechat;

/**
 * The red dot and badge of a home tab, from the "dot" object of the tab's ext (Gson fields).
 * After the user has seen it the copy is saved under key (or defaultKey, the tab's name or url)
 * with dotCount -1.
 */
public class WxDesc {

    /** Name under which the seen state is saved; empty to use defaultKey. */
    public String key;
    /**
     * Set by findDesc to the name or url it looked the tab up with; a saved copy keeps the value
     * it had when it was saved.
     */
    public String defaultKey;
    /** Whether the dot and badge apply at all. */
    public boolean enabled;
    /** 0 or more: show the red dot; -1: already seen. */
    public int dotCount;
    /** The badge's look: 0 red rounded label, 1 orange label. */
    public int badgeStyle;
    /** The badge's text; empty for no badge. */
    public String badgeText;
}
