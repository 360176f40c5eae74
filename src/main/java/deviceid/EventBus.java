package deviceid;

/**
 * Where an id client may post what it fetched in the background. OpenIdClient's prefetch only
 * warms its own cache and posts nothing.
 */
public interface EventBus {
}
