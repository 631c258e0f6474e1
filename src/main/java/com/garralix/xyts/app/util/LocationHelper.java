/*
 * Produces a "longitude,latitude" string from the last known GPS or network fix once location
 * permission has been granted through PermissionUtils. requestLocation drives the flow. On grant
 * it calls getGpsLocation up to three times while the result is a zero pair, then hands the string
 * to the callback; on denial it calls onFailure. The shared locationListener keeps network updates
 * running when no cached fix exists and removes them itself once a location change arrives. One
 * lazily created instance is shared by all callers.
 */
package com.garralix.xyts.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.LogUtils;
public class LocationHelper {
    static LocationHelper instance;
    LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            LogUtils.debugInfo("位置改变----> " + location.getLongitude() + "," + location.getLatitude());
            // The first fix is cached for the next lookup, so the updates that a missing cached
            // location started end here.
            ((LocationManager) Utils.getApp().getSystemService("location")).removeUpdates(this);
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
            LogUtils.debugInfo("gps被关闭");
        }
    };

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    @SuppressLint({"MissingPermission"})
    private String getGpsLocation(Context context) {
        // "location", "gps" and "network" are the platform's location service and provider names.
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsEnabled = locationManager.isProviderEnabled("gps");
        double longitude = 0.0d;
        double latitude;
        if (gpsEnabled) {
            // If neither fine nor coarse location permission reports 0 (granted), the method
            // returns "0,0" without touching the providers.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return "0,0";
            }
            Location gpsLocation = locationManager.getLastKnownLocation("gps");
            if (gpsLocation == null) {
                // With GPS on but no cached GPS fix, the network provider is tried instead.
                return getNetworkLocation(context);
            }
            latitude = gpsLocation.getLatitude();
            longitude = gpsLocation.getLongitude();
        } else {
            // Updates are requested before the cached fix is read and dropped again only if a fix
            // was found; otherwise they keep running until the listener receives one.
            locationManager.requestLocationUpdates("network", 1000, 0.0f, this.locationListener);
            Location networkLocation = locationManager.getLastKnownLocation("network");
            if (networkLocation != null) {
                latitude = networkLocation.getLatitude();
                longitude = networkLocation.getLongitude();
                locationManager.removeUpdates(this.locationListener);
            } else {
                latitude = 0.0d;
            }
        }
        // Longitude comes first, so longitude 12.5 and latitude 3.25 give "12.5,3.25", while no
        // fix gives "0.0,0.0" because doubles print with a decimal.
        return longitude + "," + latitude;
    }

    @SuppressLint({"MissingPermission"})
    private String getNetworkLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return "0,0";
        }
        double latitude = 0.0d;
        double longitude = 0.0d;
        locationManager.requestLocationUpdates("network", 1000, 0.0f, this.locationListener);
        Location networkLocation = locationManager.getLastKnownLocation("network");
        if (networkLocation != null) {
            latitude = networkLocation.getLatitude();
            longitude = networkLocation.getLongitude();
            locationManager.removeUpdates(this.locationListener);
        }
        return longitude + "," + latitude;
    }

    public void requestLocation(Context context, LocationCallback callback) {
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (LocationHelper.this.locationListener != null) {
                    String location = LocationHelper.this.getGpsLocation(context);
                    // Both zero forms are checked: "0,0" comes from a missing permission and
                    // "0.0,0.0" from a missing fix.
                    if (location.equals("0,0") || location.equals("0.0,0.0")) {
                        location = LocationHelper.this.getGpsLocation(context);
                    }
                    if (location.equals("0,0") || location.equals("0.0,0.0")) {
                        location = LocationHelper.this.getGpsLocation(context);
                    }
                    callback.onLocation(location);
                }
            }

            @Override
            public void onDenied() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }).request();
    }

    /**
     * True if either the GPS or the network provider is switched on, without checking permission.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        boolean gpsEnabled = locationManager.isProviderEnabled("gps");
        boolean networkEnabled = locationManager.isProviderEnabled("network");
        return gpsEnabled || networkEnabled;
    }

    public interface LocationCallback {
        void onFailure();

        void onLocation(String str);
    }
}
