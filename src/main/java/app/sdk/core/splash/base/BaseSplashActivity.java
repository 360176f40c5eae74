package app.sdk.core.splash.base;

/**
 * The SDK's splash screen under the name its subclasses use: everything is
 * app.splash2.SplashActivity's.
 */
public abstract class BaseSplashActivity extends app.splash2.SplashActivity {
}
