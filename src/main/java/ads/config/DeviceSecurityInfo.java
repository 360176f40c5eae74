/*
 * Holds a snapshot of device environment signals: Wi-Fi and VPN use, USB debugging, emulator,
 * root, Xposed and hooking, charging state, accessibility use and OS version, plus an md5 string
 * and an opt string. Whoever builds it fills each field through a setter, and readers get the
 * values back through getters. No method derives one flag from another, so the populating code
 * decides whether, say, isRunInXposed agrees with xposedInfo, or isAccessibility agrees with
 * accessibilityServices. The nested AccessibilityInfo describes one accessibility service, and a
 * list of them is kept in accessibilityServices.
 */
package ads.config;

import java.util.List;

public class DeviceSecurityInfo {
    private boolean isWifi;
    private boolean isUsbDebug;
    private boolean isSimulator;
    private boolean runInXposed;
    private boolean isCharging;
    private boolean isAccessibility;
    private boolean isHook;
    private boolean isVpn;
    private String md5;
    private String opt;
    /**
     * Null until setXposedInfo is called. The setter keeps the caller's list object itself, so
     * later changes to that list show up through getXposedInfo.
     */
    private List<String> xposedInfo;
    /**
     * Null until set. Like xposedInfo, this shares the list instance passed to the setter rather
     * than holding a copy.
     */
    private List<AccessibilityInfo> accessibilityServices;
    /**
     * Stays 0 until setOsVersion is called, so 0 cannot be told apart from a version that was
     * never filled in.
     */
    private int osVersion;
    private boolean isRoot;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }


    public boolean isCharging() {
        return isCharging;
    }


    public String getMd5() {
        return md5;
    }


    public String getOpt() {
        return opt;
    }


    public boolean isRoot() {
        return isRoot;
    }


    public boolean isAccessibility() {
        return isAccessibility;
    }


    public int getOsVersion() {
        return osVersion;
    }


    public boolean isHook() {
        return isHook;
    }


    public boolean isVpn() {
        return isVpn;
    }


    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }


    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }


    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }


    public void setCharging(boolean charging) {
        isCharging = charging;
    }


    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }


    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }


    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }


    /**
     * This summary flag is stored on its own and is not computed from accessibilityServices, so
     * the two can disagree if the caller sets them differently.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }


    public void setRoot(boolean root) {
        this.isRoot = root;
    }


    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }


    public void setOpt(String opt) {
        this.opt = opt;
    }


    public void setHook(boolean hook) {
        isHook = hook;
    }


    /**
     * One accessibility service entry: owning package name, app name, service name, description
     * and whether it is enabled. Strings default to null and isEnabled to false until set.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String appName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }


        public String getDesc() {
            return desc;
        }


        public String getPackageName() {
            return packageName;
        }


        public String getServiceName() {
            return serviceName;
        }


        public boolean isEnabled() {
            return isEnabled;
        }


        public void setAppName(String appName) {
            this.appName = appName;
        }


        public void setDesc(String desc) {
            this.desc = desc;
        }


        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }


        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }


        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public static String describeEnabled(int item) {return "ldaja";}

        public static long buildToken(double item, String score, boolean flag) {return 7363016695134060457L;}

        public static double parseWeight(String value) {return 0.10868238583649115;}

        public static double fetchDefault() {return 0.2438310178742471;}

        public static float computeWeight(long score) {return 0.91503626F;}

    }

    public static void notifyChange(int item, int score, float shift) {}

    public static void recordEvent(String t, long score, boolean ready) {}

    public static float adjustScore(float shift, String t) {return 0.42152095F;}

    public static int computeChecksum(double item, long score, String t, boolean ready) {return -907746678;}
}
