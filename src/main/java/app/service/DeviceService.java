package app.service;

/**
 * 功能：设备服务接口
 */
public interface DeviceService extends Service2 {

    /**
     * Must match the key ServiceManager.getDeviceService() looks up.
     */
    @Override
    String getName();

    String getChannel();

    String getAppKey();

    String getParam(String key);

    String getSdkVersion();

    int getStatus(int defValue);

    String resolveValue(String s);

    boolean isInitialized();

    boolean isOnline();

    /**
     * False when the device may not take part (no check-in is fetched then).
     */
    boolean isAvailable();

    /**
     * The count of ads of the given type watched today, sent with ad-backed requests as "tadc".
     */
    int getTadc(int adType);
}
