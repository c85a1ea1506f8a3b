package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.welbera.lsg.databinding.TrtccallingVideocallActivityCallMainBinding;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;
import cn.welbera.lsg.houseuser.activity.TRTCVideoCallActivity;
import cn.welbera.lsg.houseuser.videolayout.CallService;
import cn.welbera.lsg.model.impl.TRTCCallingImpl;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingManager;
import com.tencent.trtc.TRTCCloud;

/** J16 (receive a video call) and J35 (video-call a provider from an order), through the TRTC/IM stand-ins. */
public class VideoCallJobsTest extends CustomerOrderCase {
    private static final String PROVIDER = "13800000002";

    private final List<ServiceController<CallService>> services = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private View row;

    @Test
    public void j35_j16_videoCallFromOrderToProvider() {
        bothOnlineAndOrderOpen();
        ActivityController<TRTCVideoCallActivity> calling = callProvider();
        TRTCVideoCallActivity callee = providerReceives(calling);
        TRTCVideoCallActivity caller = calling.get();
        TrtccallingVideocallActivityCallMainBinding a = binding(caller);
        assertEquals(View.VISIBLE, a.llHangup.getVisibility());
        assertEquals(View.GONE, a.llDialing.getVisibility());
        assertEquals("等待对方接受邀请...", a.tvTime.getText().toString());
        assertEquals(2, a.trtcLayoutManager.getChildCount());

        TrtccallingVideocallActivityCallMainBinding b = binding(callee);
        assertEquals(View.VISIBLE, b.llDialing.getVisibility());
        assertEquals("用户0001", b.tvSponsorUserName.getText().toString());
        assertEquals("邀请你进行视频通话", b.tvSponsorVideoTag.getText().toString());

        loginAs(PROVIDER, true);
        click(b.llDialing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (TrtccallingVideocallActivityCallMainBinding side : new TrtccallingVideocallActivityCallMainBinding[]{a, b}) {
            assertEquals(visibleTexts(side.getRoot()).toString(), 2, side.trtcLayoutManager.getChildCount());
            assertEquals(View.VISIBLE, side.tvTime.getVisibility());
            assertTrue(side.tvTime.getText().toString(), side.tvTime.getText().toString().matches("00:0\\d"));
            assertEquals(View.GONE, side.groupSponsor.getVisibility());
        }
        assertTrue(visibleTexts(a.trtcLayoutManager).contains("用户0002"));

        click(a.llHangup);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(caller.isFinishing());
        assertTrue(callee.isFinishing());
    }

    /** The provider refuses the call; then the customer calls again and hangs up before it is answered. */
    @Test
    public void j16_rejectAndCancel() {
        bothOnlineAndOrderOpen();
        ActivityController<TRTCVideoCallActivity> calling = callProvider();
        TRTCVideoCallActivity callee = providerReceives(calling);
        loginAs(PROVIDER, true);
        click(binding(callee).llHangup);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callee.isFinishing());
        assertEquals("用户0002 拒绝了通话", lastToast());
        assertTrue(calling.get().isFinishing());

        loginAs(PHONE, false);
        calling = callProvider();
        callee = providerReceives(calling);
        click(binding(calling.get()).llHangup);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calling.get().isFinishing());
        assertEquals("用户0001 取消了通话", lastToast());
        assertTrue(callee.isFinishing());
    }

    @Test
    public void j35_noVideoCallWithoutCameraAndMicrophone() {
        MyOrderDetailActivity detail = bothOnlineAndOrderOpen();
        click(row.findViewById(R.id.item_my_order_detail_video_call));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // First refusal: the system would ask again later, so the app does not send the user to its settings.
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        detail.onRequestPermissionsResult(280, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限不能进行视频通话！", lastToast());
        assertEquals(null, nextStarted());
    }

    /**
     * The customer's online order has the provider's bid paid (待完成); both phones run CallService (as their main
     * screens start it), and the customer opens the order as its list row does.
     */
    private MyOrderDetailActivity bothOnlineAndOrderOpen() {
        logInCustomer();
        String order = postOrder("视频指导装灯", "2", "", null);
        chooseAndPay(order, quote(PROVIDER, order, "1", "50", "0"));
        loginAs(PROVIDER, true);
        startCallService();
        loginAs(PHONE, false);
        startCallService();
        MyOrderDetailActivity detail = openDetail(order, "2");
        row = row(detail.findViewById(R.id.activity_my_order_detail_workers), "用户0002");
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_my_order_detail_video_call).getVisibility());
        return detail;
    }

    private void startCallService() {
        ServiceController<CallService> service = Robolectric.buildService(CallService.class).create();
        services.add(service);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The customer (the session) taps 视频通话 on the provider's row and the call screen opens; its onCreate sends
     * the invitation. The invitation arrives at the next idle, on the provider's phone: so the screen's start is
     * finished with the customer's session only after providerReceives().
     */
    private ActivityController<TRTCVideoCallActivity> callProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(row.findViewById(R.id.item_my_order_detail_video_call));
        Intent call = nextStarted();
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        ActivityController<TRTCVideoCallActivity> controller = Robolectric.buildActivity(TRTCVideoCallActivity.class, call);
        screens.add(controller);
        return controller.create();
    }

    /**
     * On the provider's phone (the session switches to the provider) CallService opens the incoming call screen;
     * then the caller's screen, back on the customer's phone, finishes starting.
     */
    private TRTCVideoCallActivity providerReceives(ActivityController<TRTCVideoCallActivity> caller) {
        loginAs(PROVIDER, true);
        // The call screen opens once the caller's name and picture have been fetched.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent incoming = nextStarted();
        assertEquals(TRTCVideoCallActivity.class.getName(), incoming.getComponent().getClassName());
        assertTrue((incoming.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        TRTCVideoCallActivity callee = keep(Robolectric.buildActivity(TRTCVideoCallActivity.class, incoming).setup());
        loginAs(PHONE, false);
        caller.start().postCreate(null).resume().visible();
        return callee;
    }

    private <T extends android.app.Activity> T keep(ActivityController<T> controller) {
        screens.add(controller);
        return controller.get();
    }

    private static TrtccallingVideocallActivityCallMainBinding binding(TRTCVideoCallActivity activity) {
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return TrtccallingVideocallActivityCallMainBinding.bind(root);
    }

    /** The call registries are static and outlive the test in this JVM: end everything and empty them. */
    @After
    public void endCalls() throws Exception {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        for (ServiceController<CallService> service : services) {
            service.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        clear(TRTCCallingImpl.class, "sInstances");
        clear(V2TIMManager.class, "sLoggedIn");
        clear(V2TIMSignalingManager.class, "sPending");
        clear(TRTCCloud.class, "sRooms");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
    }
}
