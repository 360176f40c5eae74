/*
 * Holds one application Context for the whole process behind a lock; init creates the single
 * instance only on its first call and ignores later calls, and getInstance returns null until init
 * has run.
 */
package app.context;

import android.content.Context;

/**
 * 持有App Context
 */
public class AppContextHolder {
    private static final Object lock = new Object();
    private static AppContextHolder instance = null;
    private Context appContext = null;

    public AppContextHolder(Context context) {
        // The application context is kept rather than the passed one, so an Activity given to init
        // is not retained.
        appContext = context.getApplicationContext();
    }

    public static void init(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppContextHolder(context);
            }
        }
    }

    public static AppContextHolder getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    public String getFilesDirPath() {
        // Returns an empty string when there is no context or no files directory.
        return (appContext != null && appContext.getFilesDir() != null) ? appContext.getFilesDir().getAbsolutePath() : "";
    }

    public Context getContext() {
        return appContext;
    }
}
