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
        for (int n = 0; n < 3; n++) {
            int k = n;
            AMapLocationClient client = new AMapLocationClient(app);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(2000);
            option.setOnceLocation(true);
            client.setLocationOption(option);
            client.setLocationListener(l -> got.add(k + " fake " + (SystemClock.uptimeMillis() - t0) + " real " + (System.currentTimeMillis() - r0) + " err " + l.getErrorCode()));
            client.stopLocation();
            client.startLocation();
            for (int i = 0; i < 200 && got.stream().noneMatch(x -> x.startsWith(k + " fake")); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
                Thread.sleep(100);
            }
            got.add(k + " done real " + (System.currentTimeMillis() - r0));
        }
        System.out.println("PROBE " + got);
    }
}
