// Stand-in for AMap location (com.amap.api.location): the SDK takes a fix's address and city from AMap's cloud,
// which can't be reached here, so this one reads Android's LocationManager (GPS and network providers) and
// names the place with Android's Geocoder. Answers come on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /** How long a request waits for a provider's fix before it answers with error 13, as the SDK does. */
    private static final long TIMEOUT_MS = 30000;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::deliver;
    private final Runnable timeout = () -> {
        stopLocation();
        answer(new AMapLocation(13, "定位失败，由于未获得WIFI列表和基站信息，且GPS当前不可用"));
    };
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> answer(new AMapLocation(12, "缺少定位权限")));
            return;
        }
        Location last = null;
        for (String provider : providers()) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
        }
        if (last != null) {
            Location fix = last;
            handler.post(() -> deliver(fix));
        }
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
        handler.removeCallbacks(timeout);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> out = new ArrayList<>();
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            out.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            out.add(LocationManager.NETWORK_PROVIDER);
        }
        return out;
    }

    private void deliver(Location fix) {
        handler.removeCallbacks(timeout);
        if (option.once) {
            stopLocation();
        } else {
            handler.postDelayed(timeout, TIMEOUT_MS);
        }
        // The latitude and longitude stay as Android reports them, in WGS-84. This is unlike the
        // AMap SDK, which gives GCJ-02 coordinates inside mainland China. So a fix from this stub
        // can land several hundred metres away from the same place on an AMap map there.
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> places = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (places != null && !places.isEmpty()) {
                location.setPlace(places.get(0).getLocality(), places.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            // No geocoder answer: the fix keeps an empty city and address.
        }
        answer(location);
    }

    private void answer(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
