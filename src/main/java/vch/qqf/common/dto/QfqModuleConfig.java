/*
 * Data holder for one tab entry. tmpPos is the only field with a setter, so the other fields are
 * filled by reflection-based parsing or keep their defaults: null, 0 or false.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom-tab page of the home screen, as read from the app config: the module name it opens,
 * its URL for web pages, the tab's title, colors and icons, and extra page settings (ext).
 * action 1 marks a tab that only reacts to taps and never becomes the current page. tmpPos is the
 * tab's position, set when the tab bar is built.
 */
public class QfqModuleConfig {

    private String name;
    private String url;
    private String title;
    /**
     * 0 unless the config sets it. QfqFragmentModule.onModuleSelected returns at once for 1.
     */
    private int action;
    /**
     * Colors and image references are kept as the config's raw strings; nothing here parses them.
     */
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean protruding;
    private boolean useIconTint;
    /**
     * May be null when the config has none. getExt returns the map itself, not a copy.
     */
    private Map<String, Object> ext;

    /**
     * transient keeps it out of serialization, and -1 means not yet placed. QfqFragmentModule
     * builds its fragment tag from this value. It must therefore be set before the tab is first
     * selected and stay the same afterwards, or a restored fragment is no longer found.
     */
    private transient int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getAction() {
        return action;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
