/*
 * Describes one ad slot: its id, channel and render type, plus an optional module, module name,
 * description and source. Only id, channel and render type are set at construction; the rest stay
 * null until their setters run. The class implements Serializable so a slot can travel as a
 * serialized value. AdReport.create(AdRequest, int, AdSlot2) reads its id and channel.
 */
package ads.config;

import java.io.Serializable;

public class AdSlot2 implements Serializable {
    /**
     * ad id
     */
    private String adId;
    /**
     * ad module
     */
    private String adModule;
    /**
     * ad module name
     */
    private String adModuleName;
    /**
     * channel
     */
    private String channel;
    /**
     * description
     */
    private String desc;

    /**
     * render type
     */
    private int renderType;

    /**
     * source
     */
    private String source;

    /**
     * No null checks are made here; a null adId or channel is stored and later copied into reports
     * as null.
     */
    public AdSlot2(String adId, String channel, int renderType) {
        initState();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String str) {
        this.adId = str;
        initState();
    }

    /**
     * Returns a fixed value and sets nothing; the constructor and setAdId ignore its result.
     */
    public static long initState() {
        return 463384343205091776L;
    }

    public void setAdModule(String str) {
        this.adModule = str;
    }

    public void setAdModuleName(String str) {
        this.adModuleName = str;
        checkChanged(0.11893665353361227, false);
    }

    /**
     * Always returns false whatever its arguments, and the setters discard the result, so it has
     * no effect on the slot's state.
     */
    public static boolean checkChanged(double d, boolean z) {
        return false;
    }

    public void setChannel(String str) {
        this.channel = str;
        checkChanged(0.3444248825380156, true);
    }

    public void setDesc(String str) {
        this.desc = str;
        checkChanged(0.05662011705626069, false);
    }

    public void setRenderType(int i) {
        this.renderType = i;
    }

    public void setSource(String str) {
        this.source = str;
        checkChanged(0.3823997125754941, true);
    }
}
