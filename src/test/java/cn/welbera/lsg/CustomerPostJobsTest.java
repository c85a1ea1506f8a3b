package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CustomerPostJobsTest extends AppTestCase {
    @Test
    public void probe() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        List<String> got = new ArrayList<>();
        long t0 = SystemClock.uptimeMillis();
        long r0 = System.currentTimeMillis();
        for (AMapLocationClientOption.AMapLocationMode mode : new AMapLocationClientOption.AMapLocationMode[]{
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy, AMapLocationClientOption.AMapLocationMode.Device_Sensors}) {
            AMapLocationClient client = new AMapLocationClient(app);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(mode);
            option.setInterval(2000);
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.setLocationListener(l -> got.add(mode + " fake " + (SystemClock.uptimeMillis() - t0) + " real " + (System.currentTimeMillis() - r0)
                    + " err " + l.getErrorCode() + " " + l.getLatitude() + "," + l.getLongitude() + " " + l.getErrorInfo()));
            client.startLocation();
        }
        for (int i = 0; i < 300 && got.size() < 2; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Thread.sleep(50);
        }
        System.out.println("PROBE " + got);
    }
}
