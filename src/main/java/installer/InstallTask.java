/*
 * A plain holder with no logic; each field is set directly by whoever builds it.
 */
package installer;

/**
 * An app the user was asked to install: its name, the downloaded APK file and its package.
 */
public class InstallTask {

    public String appName;
    public String filePath;
    public String packageName;
}
