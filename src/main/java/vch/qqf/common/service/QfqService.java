/*
 * A process-wide singleton shared by the SDK's modules. The host registers its services and its
 * SdkInfo here, and QfqBaseInitializer reads the initializers back to broadcast start-up events.
 * The service map is guarded by a lock on the map itself; sdkInfo is a separate volatile field.
 */
package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The common SDK's registry: the host's SDK info, and the services the host adds, one per class
 * (adding a second instance of a class replaces the first). Services that are QfqBaseInitializers
 * get its start-up callbacks.
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    /**
     * LinkedHashMap keeps insertion order for getInitializers. Replacing an existing key keeps the
     * position of its first insertion.
     */
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    /**
     * volatile so that a value set by notifySdkInitSuccess is seen on other threads. Null until
     * then.
     */
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Registers service under its class. An initializer added after the privacy confirmation is
     * told about it at once.
     */
    public void addService(Object service) {
        if (service == null) {
            return;
        }
        synchronized (services) {
            // Keyed by the runtime class from getClass(). Two different subclasses are kept apart,
            // while two instances of one class replace each other.
            services.put(service.getClass(), service);
        }
        // Called outside the lock, so the callback does not hold the registry lock while it runs.
        if (service instanceof QfqBaseInitializer && QfqBaseInitializer.isPrivacyConfirmed()) {
            ((QfqBaseInitializer) service).onPrivacyConfirm();
        }
    }

    /**
     * The registered services that are initializers, in the order they were added.
     */
    public List<QfqBaseInitializer> getInitializers() {
        // A new list on every call, so callers can loop over it while services are being added.
        List<QfqBaseInitializer> result = new ArrayList<>();
        synchronized (services) {
            for (Object service : services.values()) {
                if (service instanceof QfqBaseInitializer) {
                    result.add((QfqBaseInitializer) service);
                }
            }
        }
        return result;
    }
}
