package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

import cn.welbera.lsg.houseuser.activity.ChooseAddressActivity;
import cn.welbera.lsg.housework.activity.ArriveShopActivity;

public class ProviderProbeJobsTest extends ProviderMineCase {
    @Test
    public void probe() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(mine().findViewById(R.id.worker_my_toStore));
        ArriveShopActivity shop = started(ArriveShopActivity.class);
        System.out.println("SHOP " + visibleTexts(shop.getWindow().getDecorView()));
        click(shop.findViewById(R.id.choose_address));
        ChooseAddressActivity choose = started(ChooseAddressActivity.class);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
            System.out.println("T" + i + " toast=" + lastToast() + " " + visibleTexts(choose.getWindow().getDecorView()));
        }
        View map = choose.findViewById(R.id.map);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 450, 450, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 450, 450, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300);
            System.out.println("D" + i + " toast=" + lastToast() + " " + visibleTexts(choose.getWindow().getDecorView()));
        }
        java.lang.reflect.Field f = ChooseAddressActivity.class.getDeclaredField("addressStr");
        f.setAccessible(true);
        System.out.println("ADDR=" + f.get(choose));
        f = ChooseAddressActivity.class.getDeclaredField("latitude");
        f.setAccessible(true);
        System.out.println("LAT=" + f.get(choose));
    }
}
