package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.utils.UrlUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.litepal.LitePal;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in, which each
 * test starts on a free local port; UrlUtils.domain is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() {
        app = RuntimeEnvironment.getApplication();
        backend = Backend.start();
        UrlUtils.domain = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in as LoginActivity does (SMS code, then appLogin) and stores the session the same way:
     * User row 1 and the SharedPreferences flags. A worker account has isWorker "1" on the server
     * and lands on the provider side. Returns the user id.
     */
    protected String loginAs(String phone, boolean worker) {
        post("/api/param/sendVerifyCode", "phone=" + phone);
        JSONObject data = post("/api/user/appLogin",
                "phone=" + phone + "&code=" + backend.lastSmsCode(phone)).getJSONObject("data");
        String userId = data.getJSONObject("jzUser").getString("userId");
        String flag = worker ? "1" : "0";
        synchronized (backend.store) {
            backend.store.users.get(userId).put("isWorker", flag);
        }
        User user = LitePal.find(User.class, 1L);
        if (user == null) {
            user = new User();
        }
        user.setUserId(userId);
        user.setToken(data.getString("lsgSession"));
        user.save();
        SPUtils.getInstance().put("phoneNum", phone);
        SPUtils.getInstance().put("userFlag", flag);
        SPUtils.getInstance().put("lastFlag", flag);
        return userId;
    }

    /** A form POST straight to the backend stand-in, as another device or the platform would send it. */
    protected JSONObject post(String path, String form) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(backend.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and the clock) until the condition holds, while requests complete. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s; screen: " + texts());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests answer and the main looper run what they posted. */
    protected void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** The next activity the app asked to start, as Android would hand it over, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Text of the latest toast, also for toasts that carry their own view (blankj ToastUtils). */
    protected String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        CharSequence t = ShadowToast.getTextOfLatestToast();
        if (t != null) {
            return t.toString();
        }
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return String.join(" ", visibleTexts(toast.getView()));
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
    }

    /** Visible texts of the current foreground views, for messages. */
    protected String texts() {
        return "";
    }

    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
