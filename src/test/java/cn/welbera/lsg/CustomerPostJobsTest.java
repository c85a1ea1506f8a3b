package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
        List<String> got = new ArrayList<>();
        long t0 = SystemClock.uptimeMillis();
        long r0 = System.currentTimeMillis();
        AMapLocationClient client = new AMapLocationClient(app);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(2000);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(l -> got.add("fake " + (SystemClock.uptimeMillis() - t0) + " real " + (System.currentTimeMillis() - r0) + " err " + l.getErrorCode()));
        client.stopLocation();
        client.startLocation();
        for (int i = 0; i < 1000 && got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        got.add("after idle-only real " + (System.currentTimeMillis() - r0));
        for (int i = 0; i < 600 && got.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
            Thread.sleep(20);
        }
        System.out.println("PROBE " + got);
    }
}
