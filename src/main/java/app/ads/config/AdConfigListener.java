package app.ads.config;

/**
 * Set on an AdConfigProvider to hear of its extra parameters; it declares no events of its own.
 */
public interface AdConfigListener {
}
