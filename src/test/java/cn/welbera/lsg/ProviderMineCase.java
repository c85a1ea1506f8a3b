package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import cn.welbera.lsg.housework.MainWorkActivity;

import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.After;

/** Base of the provider 我的 tab tests (J53-J62): a logged-in provider on MainWorkActivity's 我的 tab. */
public abstract class ProviderMineCase extends AppTestCase {
    protected String workerId;

    /** Payments stay unpaid again for the next test, whatever this one left. */
    @After
    public void resetPayments() {
        WXPay.setNextResultForTest(false);
        Alipay.setNextResultForTest(false);
    }

    /** Logs in as a provider and opens MainWorkActivity on its 我的 tab (FragmentPersonal). */
    protected MainWorkActivity mine() {
        workerId = loginAs("13900000053", true);
        MainWorkActivity main = launch(MainWorkActivity.class);
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.work_tab)).getTabAt(2).select();
        settle();
        return main;
    }

    /** The provider's record on the backend. */
    protected JSONObject worker() {
        synchronized (backend.store) {
            return backend.store.users.get(workerId);
        }
    }

    /** The add tile that MediaSelectAdapter puts after the pictures of a list, laid out first. */
    protected static View addTile(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
        return list.getChildAt(list.getChildCount() - 1).findViewById(R.id.item_add_pic);
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The backend stores the file's bytes under its upload URL. */
    protected void assertStored(java.io.File file, String url) {
        try {
            byte[] picked = java.nio.file.Files.readAllBytes(file.toPath());
            synchronized (backend.store) {
                org.junit.Assert.assertArrayEquals(picked, backend.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** How many rows (pictures and the add tile) a list shows. */
    protected static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }
}
