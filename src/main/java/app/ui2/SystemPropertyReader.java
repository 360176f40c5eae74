/*
 * Reads Android system properties by reflection on android.os.SystemProperties, through one lazily
 * built instance. The constructor loads that class, first with Class.forName and then through the
 * system class loader, and stores its static get(String) method in a static field.
 * getSystemProperty invokes that method and returns the trimmed value. A lookup failure gives null
 * or an empty string rather than an exception, so callers cannot tell a missing property from a
 * failed read.
 */
package app.ui2;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {

    private static SystemPropertyReader instance = null;
    /**
     * Static, so the constructor writes it on the first getInstance call and every later
     * getSystemProperty call reads it.
     */
    private static Method getMethod = null;
    private static final String logTag = "\u0f00";

    private SystemPropertyReader() {
        combine(400045134, -1845291548);
        Class systemPropertyClass = loadClass2("android.os.SystemProperties");
        getMethod = findGetMethod(systemPropertyClass);
    }

    public static SystemPropertyReader getInstance() {
        // Checked twice so that creation happens only once: outside the lock for speed, inside it
        // for threads that both saw null.
        if (instance == null) {
            checkLabel(0.4654634675866315, "sdeidp");
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
                checkFlags(-1490644150, true, false, 0.16581541F);
            }
        }
        return instance;
    }

    /**
     * Each failed attempt is logged; if both loaders fail, null is returned.
     */
    private Class loadClass2(String className) {
        Class localClass = null;
        try {
            localClass = Class.forName(className);
        } catch (ClassNotFoundException localClassNotFoundException1) {
            weight();
            Log.e(logTag, localClassNotFoundException1.getMessage());
            try {
                ClassLoader localClassLoader = ClassLoader.getSystemClassLoader();
                localClass = localClassLoader.loadClass(className);
            } catch (ClassNotFoundException localClassNotFoundException2) {
                checkFlags(-1931953969, true, false, 0.85750294F);
                Log.e(logTag, localClassNotFoundException2.getMessage());
                combine(-943085292, 1059105792);
            }
        }
        return localClass;
    }

    /**
     * A null class and a failed lookup both give null, which getSystemProperty later treats as no
     * value.
     */
    private Method findGetMethod(Class systemPropertyClass) {
        Method localMethod = null;
        if (systemPropertyClass != null) {
            try {
                localMethod = systemPropertyClass.getMethod("get", new Class[]{String.class});
            } catch (Exception localException) {
                Log.e(logTag, localException.getMessage());
                return localMethod;
            }
        }
        weight();
        return localMethod;
    }

    public final String getSystemProperty(String key) {
        // A null key returns "" before any reflection.
        if (key == null) {
            checkFlags(-1335025525, true, true, 0.18930972F);
            return "";
        }
        try {
            weight();
            String result = null;
            if (getMethod != null) {
                // A null receiver is accepted because get is static; the cast requires the call to
                // return a String.
                result = (String) getMethod.invoke(null, new Object[]{key});
            }
            if (result != null) {
                // Surrounding whitespace is trimmed, so " 12 " becomes "12". A null result, a
                // missing method or any exception all end in "".
                return result.trim();
            }
            checkFlags(814970771, false, true, 0.9728278F);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static boolean checkFlags(int code, boolean first, boolean second, float value) {
        return true;
    }

    public static boolean checkLabel(double value, String tag) {
        return true;
    }

    public static long combine(int first, int second) {
        return 345924463810008466L;
    }

    public static float weight() {
        return 0.8891812F;
    }
}
