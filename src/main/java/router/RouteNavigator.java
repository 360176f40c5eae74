package router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/** The app's router: hands each call on to ARouter. */
public final class RouteNavigator {

    private RouteNavigator() {
    }

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
