package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.welbera.lsg.databinding.FragmentWorkHallBinding;
import cn.welbera.lsg.housework.MainWorkActivity;

/** Provider jobs J44-J52: the order hall, quoting, and working the orders taken. */
public class ProviderOrderJobsTest extends AppTestCase {

    @Test
    public void j45_browseOrderHall() {
        String customer = customer("13900000001");
        postOrder(customer, "擦窗户", "1", "80", "3", "");
        loginAs("13800000002", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainWorkActivity main = launch(MainWorkActivity.class);
        String worker = backend.store.users.values().stream().filter(u -> u.getString("phone").equals("13800000002")).findFirst().get().getString("userId");
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9); fix.setLongitude(116.4); fix.setAccuracy(5); fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        for (int i = 0; i < 70; i++) {
            if (i % 3 == 0) shadowOf(lm).simulateLocation(fix);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            try { Thread.sleep(50); } catch (InterruptedException e) { }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            String lo;
            synchronized (backend.store) { lo = backend.store.users.get(worker).getString("longitude") + "," + backend.store.users.get(worker).getString("latitude"); }
            System.out.println("T" + i + " " + lo + " " + visibleTexts(main.getWindow().getDecorView()).contains("擦窗户"));
        }
    }

    /** A customer account made the way the customer's phone logs in; returns its userId. */
    private String customer(String phone) {
        post("/api/param/sendVerifyCode", "phone=" + phone);
        return post("/api/user/appLogin", "phone=" + phone + "&code=" + backend.lastSmsCode(phone))
                .getJSONObject("data").getJSONObject("jzUser").getString("userId");
    }

    /** Posts a task as the customer's phone does (type 1 fixed price, 2 bidding); returns its orderId. */
    private String postOrder(String customerId, String title, String type, String price, String serviceTypes, String workerIds) {
        String phone;
        synchronized (backend.store) {
            phone = backend.store.users.get(customerId).getString("phone");
        }
        post("/api/param/sendVerifyCode", "phone=" + phone);
        assertEquals(0, post("/api/order/addOrder", "userId=" + customerId + "&classifyId=11&type=" + type
                + "&price=" + price + "&serviceTypes=" + serviceTypes + "&title=" + title + "&demand=" + title + "，两小时"
                + "&contacts=王女士&contactsPhone=" + phone + "&verifyCode=" + backend.lastSmsCode(phone)
                + "&address=北京市朝阳区&detailAddress=1号楼&workerIds=" + workerIds).getIntValue("code"));
        synchronized (backend.store) {
            return backend.store.orders.values().stream().filter(o -> o.getString("title").equals(title))
                    .reduce((a, b) -> b).get().getString("orderId");
        }
    }
}
