package cn.welbera.lsg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;

import java.util.LinkedHashMap;

import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;

/**
 * Shared set-up of the tax and invoice tests: a provider is logged in on this device. What only
 * the platform's staff can do (moving the tax state on, uploading the taxpayer pictures and the
 * declarations) is set in the backend stand-in's store.
 */
abstract class TaxCase extends AppTestCase {
    static final String PHONE = "13800000012";
    protected String worker;

    @Before
    public void logInWorker() {
        worker = loginAs(PHONE, true);
    }

    /** The platform's record of the worker's tax state isHandle (0 none ... 3 hosting active). */
    protected void setTaxState(int isHandle) {
        synchronized (backend.store) {
            backend.store.users.get(worker).put("isHandle", isHandle);
        }
    }

    /** A copy of the worker's record on the backend. */
    protected JSONObject workerRecord() {
        synchronized (backend.store) {
            return new JSONObject(new LinkedHashMap<>(backend.store.users.get(worker)));
        }
    }

    /** The bytes the backend stand-in serves at url. */
    protected byte[] stored(String url) {
        assertTrue(url, url.startsWith(backend.url() + "/files/"));
        synchronized (backend.store) {
            byte[] data = backend.store.files.get(url.substring(url.lastIndexOf('/') + 1));
            assertNotNull(url, data);
            return data;
        }
    }

    /** The provider home's 我的 page, as the 我的 tab shows it. */
    protected MainWorkActivity openPersonal() {
        MainWorkActivity main = launch(MainWorkActivity.class);
        TabLayout tabs = main.findViewById(R.id.work_tab);
        click(tabs.getTabAt(2).view);
        settle();
        return main;
    }

    /** The tax dashboard of a worker whose hosting is active, opened from 我的 → 财税服务. */
    protected TaxServiceActivity openDashboard() {
        setTaxState(3);
        click(openPersonal().findViewById(R.id.worker_my_tax_service));
        return next(TaxServiceActivity.class);
    }

    /** Waits for the app to start an activity, which must be of type cls, and builds it as Android would. */
    protected <T extends Activity> T next(Class<T> cls) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return started(cls);
    }
}
