/*
 * Finds the device's address in the background and hands it out in two ways. getCurrentAddress
 * checks permission and the location service, starts a worker thread and returns the previous
 * address at once. The worker picks the newest last-known fix, turns it into text with Geocoder,
 * stores it in lastAddress and posts it to the LiveData, which observers receive on the main
 * thread. A caller therefore gets a fresh address only through observeAddress, or through a later
 * getCurrentAddress call.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

/**
 * Finds where the device is, as an address text, and tells the observers. Instead of an address
 * the observers may get a reason why there is none ("PERMISSION_DENIED", "GPS_DENIED"); callers
 * post those themselves.
 */
public final class LocationHelper {

    private static final LocationHelper INSTANCE = new LocationHelper();

    /**
     * postValue delivers on the main thread. If several values are posted before delivery,
     * observers see only the last one.
     */
    private final MutableLiveData<String> address = new MutableLiveData<>();
    /**
     * Volatile because the worker thread writes it and callers on other threads read it.
     */
    private volatile String lastAddress = "";

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasLocationPermission(Context context) {
        // Either fine or coarse permission is enough; a null context counts as no permission.
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * True when either the GPS or the network provider is on; false for a null context or when
     * there is no location service.
     */
    public boolean isLocationServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Hands an address (or a reason why there is none) to the observers. */
    public void postAddress(String value) {
        address.postValue(value);
    }

    public void observeAddress(LifecycleOwner owner, Observer<String> observer) {
        address.observe(owner, observer);
    }

    public void removeAddressObserver(LifecycleOwner owner) {
        address.removeObservers(owner);
    }

    /**
     * Starts looking up the current address, which the observers then get, and returns the last one
     * found ("" before the first). Without permission it returns "NO_PERMISSION", with the location
     * service off "NO_GPS", and looks nothing up.
     */
    public String getCurrentAddress(Context context) {
        // The returned codes, "NO_PERMISSION" and "NO_GPS", are never posted to observers.
        if (!hasLocationPermission(context)) {
            return "NO_PERMISSION";
        }
        if (!isLocationServiceEnabled(context)) {
            return "NO_GPS";
        }
        // The worker keeps only the application context, so a closed Activity is not held by the
        // running lookup.
        final Context appContext = context.getApplicationContext();
        // Each call starts its own thread, so calls made close together can run lookups side by
        // side; the one that finishes last sets lastAddress.
        new Thread(() -> lookUpAddress(appContext), "location-lookup").start();
        // Returns the previous result. The first call returns "" even though it starts a lookup.
        return lastAddress;
    }

    public void openSettingsFromActivity(Activity activity, int requestCode) {
        if (activity != null) {
            // The answer arrives in the Activity's onActivityResult under the given requestCode.
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    /** Asks for the location permission; the callback hears the answer. */
    public void requestPermissionFromFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        requestPermission(callback);
    }

    /** Asks for the location permission; the callback hears the answer. */
    public void requestPermissionWithCallback(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        requestPermission(callback);
    }

    private void requestPermission(PermissionUtils.SimpleCallback callback) {
        // PermissionUtils asks for both location permissions together.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(callback)
                .request();
    }

    /**
     * Runs on the worker thread. Every failure ends quietly, without posting anything.
     */
    private void lookUpAddress(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        try {
            // Only enabled providers are checked. The newest fix wins: for example, GPS at time
            // 1000 and network at 2000 gives the network fix.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Permission can be revoked between the check in getCurrentAddress and this point.
            return;
        }
        if (best == null || !Geocoder.isPresent()) {
            return;
        }
        try {
            // Asks for one address in the Chinese locale.
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address result = found.get(0);
                StringBuilder text = new StringBuilder();
                // The address lines are joined with no separator. If the address has no lines,
                // getMaxAddressLineIndex is -1, so "" is stored and posted.
                for (int i = 0; i <= result.getMaxAddressLineIndex(); i++) {
                    text.append(result.getAddressLine(i));
                }
                lastAddress = text.toString();
                postAddress(lastAddress);
            }
        } catch (Exception e) {
            // No address for this location; observers keep waiting.
        }
    }
}
