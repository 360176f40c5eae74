/*
 * Several answers are fixed: online and available are always true, getParam returns null,
 * getStatus echoes its default and resolveValue echoes its input. The others delegate: the channel
 * comes from AdManager's session token, the app key and initialized state from QfqSdkManager, and
 * per-type counts from AdManager.resolveType.
 */
package app.service.impl;

import app.ads3.AdManager;
import app.service.DeviceInfoHelper;
import app.service.DeviceService;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

/**
 * The app's DeviceService: the device may take part in check-ins, and the count of ads of a type
 * watched today comes from the ad layer's video counters (AdManager.resolveType, as the newer
 * check-in sends it).
 */
public class DeviceServiceImpl implements DeviceService {

    @Override
    public String getName() {
        return DeviceInfoHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getChannel() {
        // Returns the session token, not a channel name.
        return AdManager.getSessionToken();
    }

    @Override
    public String getAppKey() {
        return QfqSdkManager.getInstance().getConfig().getAppKey();
    }

    @Override
    public String getParam(String key) {
        return null;
    }

    @Override
    public String getSdkVersion() {
        return "1.0.0";
    }

    @Override
    public int getStatus(int defValue) {
        return defValue;
    }

    @Override
    public String resolveValue(String s) {
        return s;
    }

    @Override
    public boolean isInitialized() {
        return QfqSdkManager.getInstance().isSdkInitialized();
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getTadc(int adType) {
        // adType is passed through unchanged.
        return AdManager.resolveType(adType);
    }
}
