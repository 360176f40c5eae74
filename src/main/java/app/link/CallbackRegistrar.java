/*
 * register accepts an ActionCallback but neither stores nor invokes it.
 */
package app.link;

public final class CallbackRegistrar {

    public static void register(ActionCallback sUPLandActivityCloseCallback) {
    }
}
