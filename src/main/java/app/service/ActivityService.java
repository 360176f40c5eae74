package app.service;

import android.app.Activity;

/**
 * Every method takes the calling Activity and a scheme URL that names the target page.
 */
public interface ActivityService extends Service2 {

    @Override
    String getName();

    void startActivity(Activity activity, String schemeUrl);

    void closePage(Activity activity, String schemeUrl);

    void showPage(Activity activity, String schemeUrl);

    void openPage(Activity activity, String schemeUrl);

    void openLink(Activity activity, String schemeUrl);

    void finishPage(Activity activity, String schemeUrl);

}
