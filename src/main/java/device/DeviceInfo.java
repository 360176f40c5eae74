/*
 * Holds only the application context and queries ChannelUtils, DeviceUtils or AdSdkManager on
 * every call. Feed and action flags come from the ad config AdSdkManager holds at that moment.
 */
package device;

import android.content.Context;

import ads.config.AdConfigResponse;
import app.ads2.DeviceUtils;
import app.ads4.AdSdkManager;
import app.util.ChannelUtils;

/**
 * What the ad layer's reports read of this install: its channel and the switches of the ad config
 * the server last sent. Each call reads them anew.
 */
public class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        // The application context is taken so that an instance kept for long does not hold an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The install channel, the UMENG_CHANNEL meta-data.
     */
    public String getChannelName() {
        return ChannelUtils.getChannel(context);
    }

    /**
     * True when the ad config's adTurn turns ads on; false before any config has come.
     */
    public boolean isAdOn() {
        return DeviceUtils.isAdTurnEnabled();
    }

    /**
     * True when ads are on and the united platform the ad loader takes (top_un before csj_un)
     * enables feed ads.
     */
    public boolean isFeedOn() {
        if (!isAdOn()) {
            return false;
        }
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // top_unEnable wins whenever present. For example, with top_un absent and csj_un's
        // feedEnable 1 the result is true, and with feedEnable 0 it is false.
        AdConfigResponse.UnitedEnable united = config.getTop_unEnable() != null
                ? config.getTop_unEnable() : config.getCsj_unEnable();
        return united != null && united.getFeedEnable() > 0;
    }

    /**
     * Always true: the app has no pull-live part (being woken by other apps) to turn on.
     */
    public boolean isPullLiveOff() {
        return true;
    }

    /**
     * 1 when the ad config's turn has user actions reported (as the web bridge's track does), else 0.
     */
    public int getUserActionSign() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Unlike isFeedOn this does not depend on adTurn; a missing config gives 0.
        return config != null && config.getTurn() > 0 ? 1 : 0;
    }
}
