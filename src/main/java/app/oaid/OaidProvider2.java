/*
 * Contract for an OAID source that reports whether it is supported and delivers the OAID later
 * through a callback.
 */
package app.oaid;

public interface OaidProvider2 {
    boolean isSupported();

    void requestOaid(OaidCallback callback);
}
