/*
 * A static front for ARouter. init registers the route tables through reflection and then starts
 * ARouter. getInstance returns ARouter's own singleton, so init must run before any navigation.
 */
package router;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/** The app's router: hands each call on to ARouter. */
public final class RouteNavigator {

    /** The route tables that ARouter's processor generates for this app and for ARouter itself. */
    private static final String[] ROUTE_TABLES = {
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app", "ARouter$$Providers$$app", "ARouter$$Interceptors$$app"};

    private RouteNavigator() {
    }

    public static void init(Application application) {
        // ARouter finds its route tables by reading the app's dex files, or through its build plugin's
        // register calls. Where there are no dex files (a JVM host), register them the plugin's way first.
        try {
            // register is reached by reflection and made accessible. If the method is missing or a
            // table class cannot be loaded, the exception is only logged and ARouter.init below
            // still runs.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // Each short table name is prefixed with ARouter's generated routes package to
                // form the full class name.
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (Exception e) {
            Log.w("RouteNavigator", "route tables not registered", e);
        }
        ARouter.init(application);
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
