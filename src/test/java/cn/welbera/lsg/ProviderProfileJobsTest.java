package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WorkerEditActivity;

/** Provider jobs J53-J58: profile, entered categories and their bonds, storefront, service videos. */
public class ProviderProfileJobsTest extends AppTestCase {
    private String workerId;

    /** Logs in as a provider and opens MainWorkActivity on its 我的 tab (FragmentPersonal). */
    private Activity mine() {
        workerId = loginAs("13900000053", true);
        MainWorkActivity main = launch(MainWorkActivity.class);
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.work_tab)).getTabAt(2).select();
        settle();
        return main;
    }

    /** The add tile that MediaSelectAdapter puts after the pictures. */
    private static View addTile(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(list.getChildCount() - 1).findViewById(R.id.item_add_pic);
    }

    private static int count(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    private JSONObject worker() {
        synchronized (backend.store) {
            return backend.store.users.get(workerId);
        }
    }

    @Test
    public void j53_editProfileAndCertificates() {
        Activity main = mine();
        click(main.findViewById(R.id.worker_my_personal_line));
        WorkerEditActivity edit = started(WorkerEditActivity.class);
        waitFor(() -> ((TextView) edit.findViewById(R.id.activity_worker_edit_name)).getText().length() > 0);
        assertEquals("用户0053", ((TextView) edit.findViewById(R.id.activity_worker_edit_name)).getText().toString());

        click(edit.findViewById(R.id.activity_worker_edit_ll_avatar));
        pick(edit, mediaFile("head.png"));
        click(addTile(edit, R.id.activity_worker_edit_skillList));
        pick(edit, mediaFile("skill1.png"), mediaFile("skill2.png"));
        click(addTile(edit, R.id.activity_worker_edit_licenceList));
        pick(edit, mediaFile("licence.png"));
        click(addTile(edit, R.id.activity_worker_edit_soldierList));
        pick(edit, mediaFile("soldier.png"));
        waitFor(() -> count(edit, R.id.activity_worker_edit_skillList) == 3
                && count(edit, R.id.activity_worker_edit_licenceList) == 2
                && count(edit, R.id.activity_worker_edit_soldierList) == 2);
        click(edit.findViewById(R.id.activity_worker_edit_not_provideInvoice));
        click(edit.findViewById(R.id.activity_worker_edit_save));
        waitFor(edit::isFinishing);

        assertEquals("提交成功", lastToast());
        JSONObject w = worker();
        assertTrue(w.getString("photo").startsWith(backend.url() + "/files/"));
        assertEquals(2, w.getString("certificate").split(",").length);
        assertEquals(1, w.getString("shopCard").split(",").length);
        assertEquals(1, w.getString("soldierCard").split(",").length);
        assertEquals("0", w.getString("invoiceFlag"));
    }
}
