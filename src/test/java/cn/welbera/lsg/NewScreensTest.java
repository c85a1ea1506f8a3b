/*
 * Drives four screens through Robolectric, each reached the way the app reaches it: the protocol
 * link on the login screen, the 我的 radio button on the customer main screen, the refund-refuse
 * button on a provider's order detail, and the service video row on the provider's 我的 tab. Each
 * test first sets up the backend state the screen reads, then launches the starting activity and
 * clicks its way in. It then checks the texts, visibility or loaded URL that the screen shows.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.welbera.lsg.houseuser.activity.CommonWebViewActivity;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.ActivityOrderStatusDetails;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.activity.RefuseRefundActivity;
import cn.welbera.lsg.housework.activity.ServiceVideoActivity;
import cn.welbera.lsg.login.LoginActivity;

/** The screens of issue 5 open from where the app starts them and show their content. */
public class NewScreensTest extends CustomerOrderCase {
    /**
     * Provider phone. The quote is made under this account and the device later logs in with it,
     * so the refund request lands on the account whose detail screen is opened.
     */
    private static final String PROVIDER = "13800000002";

    @Test
    public void commonWebViewShowsTheAgreementPage() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.login_service_protocol));
        CommonWebViewActivity web = started(CommonWebViewActivity.class);
        // Searching the whole decor view finds the title wherever the layout puts it.
        List<String> texts = visibleTexts(web.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("服务协议"));
        // common_web_content may wrap the WebView, so find walks down to the first WebView under
        // it. The shadow then reports the last URL that page was asked to load.
        WebView page = find(web.findViewById(R.id.common_web_content), WebView.class);
        assertEquals("https://www.app.example/xieyi/web/#/pages/xieyi/fwxy", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void mineFragmentShowsTheCustomer() {
        logInCustomer();
        MainUserActivity main = launch(MainUserActivity.class);
        click(main.findViewById(R.id.main_bottom_radiobutton_mine));
        // Tapping the mine button must move the pager to index 1, the second page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        // The nickname is filled in after launch, so the test waits for the text instead of
        // reading it at once.
        waitFor(() -> "用户0001".equals(((TextView) main.findViewById(R.id.nick_name)).getText().toString()));
        assertTrue(main.findViewById(R.id.nick_name).isShown());
    }

    @Test
    public void refuseRefundOpensFromTheRefundAsked() {
        logInCustomer();
        // Posts a bidding order, has the provider quote 80 on it, then chooses and pays, so the
        // refund asked below has a paid bid to apply to.
        String order = postOrder("修空调", "2", "", null);
        String bidding = quote(PROVIDER, order, "3", "80", "0");
        chooseAndPay(order, bidding);
        // The customer asks for a refund of the whole 80. This is the state in which the
        // provider's detail offers the refuse button.
        post("/api/order/applyForRefund", "userId=" + customer + "&biddingId=" + bidding + "&orderId=" + order
                + "&type=1&userFlag=1&cause=没修好&money=80&strDescribe=&imgUrl=&unanimous=0");
        // Switches this device to the provider, the side that can answer the refund.
        loginAs(PROVIDER, true);
        // The detail screen is given only the biddingId and finds the order from it.
        Bundle extras = new Bundle();
        extras.putString("biddingId", bidding);
        ActivityOrderStatusDetails detail = launch(ActivityOrderStatusDetails.class,
                new Intent(app, ActivityOrderStatusDetails.class).putExtras(extras));
        // The refuse button only shows once the detail has loaded the refund state.
        waitFor(() -> detail.findViewById(R.id.order_detail_bottom_operate_userRefund_refuse).isShown());
        click(detail.findViewById(R.id.order_detail_bottom_operate_userRefund_refuse));
        // peekNextStartedActivity leaves the intent queued. This lets its extras be checked here
        // before started takes the same launch.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(bidding, next.getStringExtra("biddingId"));
        assertEquals(order, next.getStringExtra("orderId"));
        RefuseRefundActivity refuse = started(RefuseRefundActivity.class);
        List<String> texts = visibleTexts(refuse.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("拒绝退款") && texts.contains("保存"));
        // Both the reason field and the media picker must be visible, not just present in the
        // layout.
        assertEquals(View.VISIBLE, refuse.findViewById(R.id.activity_refuse_refund_reason).getVisibility());
        assertEquals(View.VISIBLE, refuse.findViewById(R.id.activity_refuse_refund_mediaDescribe).getVisibility());
    }

    /** ServiceVideoActivity from 我的 → 服务视频 shows the saved video; saving shows a loading dialog until the answer. */
    @Test
    public void serviceVideoAndLoadingDialogOpen() {
        // The saved video URL is written straight into the provider's record. It is done under the
        // store's lock because the backend works on the same store.
        String worker = loginAs(PROVIDER, true);
        synchronized (backend.store) {
            backend.store.users.get(worker).put("serviceVideo", backend.url() + "/files/v1.mp4");
        }
        MainWorkActivity main = launch(MainWorkActivity.class);
        // Drops intents queued by the launch, so the next started intent is the one from the video
        // row.
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.work_tab)).getTabAt(2).select();
        // Runs pending work so the 我的 page exists before worker_my_video is looked up.
        settle();
        click(main.findViewById(R.id.worker_my_video));
        ServiceVideoActivity videos = started(ServiceVideoActivity.class);
        assertTrue(visibleTexts(videos.getWindow().getDecorView()).contains("服务视频"));
        RecyclerView list = videos.findViewById(R.id.activity_service_video_content);
        // A list count of two shows that the stored video has been fetched into the screen's
        // adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // performClick runs the save handler at once. The check right after therefore sees the
        // loading dialog before the save answer is handled.
        videos.findViewById(R.id.activity_service_video_submit).performClick();
        // The latest dialog created is taken as the loading dialog that the save opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The dialog has to close by itself once the save answer arrives.
        waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }

    /**
     * Depth-first search that returns root itself if it has the type. Otherwise it returns the
     * first match among the children in child order, or null. A leaf view of another type ends its
     * branch.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
