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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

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
        // Each test has a new Application; blankj Utils keeps the first one (and tracks its activities
        // for ActivityUtils) unless told, as one process on a device would only ever have one.
        com.blankj.utilcode.util.Utils.init(app);
        // blankj's and PictureSelector's SPUtils (the app uses both, on the same file "spUtils") keep the
        // first test's SharedPreferences in a static map: drop those so both use this test's Application.
        forgetSpUtils(SPUtils.class);
        forgetSpUtils(com.luck.picture.lib.tools.SPUtils.class);
        // SPUtils caches its SharedPreferences from the first test's Application: start each test empty.
        SPUtils.getInstance().clear();
        backend = Backend.start();
        UrlUtils.domain = backend.url();
        System.setProperty("amap.search.url", backend.url());
    }

    private static void forgetSpUtils(Class<?> type) {
        try {
            java.lang.reflect.Field cache = type.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** The phone's GPS reports this position through Android's LocationManager. */
    protected void gpsFix(double latitude, double longitude) {
        android.location.LocationManager manager =
                (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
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

    /**
     * Runs the main looper until the condition holds, while requests complete. A condition that
     * fails an assertion while the screen is still settling is asked again until the time is up.
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Like waitFor, but lets the clock run a second per step, with real time between, as a person
     * waits: a location request with no fix answers error 13 only after its timeout on the clock.
     */
    protected void waitForLocation(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            try {
                // The requests a location sets off answer on OkHttp's threads, which need real time between steps.
                Thread.sleep(100);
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

    /** Builds the activity the app asked to start last, checking its class, as Android would, and lets it load. */
    protected <T extends Activity> T started(Class<T> type) {
        Intent next = nextStarted();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return launch(type, next);
    }

    /** A real small file in the app's cache: a PNG of one colour, or for ".mp4" the head of an MP4 file. */
    protected java.io.File mediaFile(String name) {
        try {
            java.io.File f = new java.io.File(app.getCacheDir(), name);
            if (name.endsWith(".mp4")) {
                java.nio.file.Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
                        0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            } else {
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
                img.setRGB(0, 0, name.hashCode() & 0xffffff);
                javax.imageio.ImageIO.write(img, "png", f);
            }
            return f;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Answers the PictureSelector that the activity opened last with these files, as PictureSelector returns a
     * pick: to the result listener in callback mode, else as the activity's result; marked cropped and compressed
     * when the call asked for it.
     */
    protected void pick(Activity activity, java.io.File... files) {
        Intent picker = nextStarted();
        if (picker == null || !picker.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
            throw new AssertionError("no picture selector opened, got " + picker);
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<LocalMedia> result = new ArrayList<>();
        for (java.io.File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setRealPath(f.getPath());
            media.setFileName(f.getName());
            media.setMimeType(f.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
            media.setSize(f.length());
            if (config.enableCrop) {
                media.setCut(true);
                media.setCutPath(f.getPath());
            }
            if (config.isCompress) {
                media.setCompressed(true);
                media.setCompressPath(f.getPath());
            }
            result.add(media);
        }
        if (config.isCallbackMode) {
            PictureSelectionConfig.listener.onResult(result);
        } else {
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // PictureSelector ignores an open within 800 ms of the last one; a person takes that long between picks.
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The list laid out on a phone-sized screen, where it stands, so its rows exist. */
    protected static <T extends View> T shown(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1080, list.getTop() + list.getMeasuredHeight());
        return list;
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
    }

    /**
     * Signs a second person up on the backend only, as their own phone would (SMS code, appLogin),
     * without touching this device's session; a worker gets isWorker "1". Returns the user id.
     */
    protected String signUp(String phone, boolean worker) {
        post("/api/param/sendVerifyCode", "phone=" + phone);
        String userId = post("/api/user/appLogin", "phone=" + phone + "&code=" + backend.lastSmsCode(phone))
                .getJSONObject("data").getJSONObject("jzUser").getString("userId");
        synchronized (backend.store) {
            backend.store.users.get(userId).put("isWorker", worker ? "1" : "0");
        }
        return userId;
    }

    /** The content of the latest showing dialog (popups, pickers) that shows text, or null. */
    protected View shownDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog d = dialogs.get(i);
            if (d.isShowing() && visibleTexts(d.getWindow().getDecorView()).contains(text)) {
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The visible TextView under root whose text is exactly text, or null. */
    public static TextView textView(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the add tile of a ChooseView grid and, in the PictureSelector gallery it opens, picks
     * these files (see pick).
     */
    protected void pickMedia(cn.welbera.lsg.view.ChooseView chooseView, java.io.File... files) {
        androidx.recyclerview.widget.RecyclerView grid = chooseView.findViewById(R.id.recyclerView);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getLeft() + 1080, grid.getTop() + grid.getMeasuredHeight());
        click(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv));
        pick((Activity) chooseView.getContext(), files);
    }

    /**
     * In the option picker showing text (its title or 确定), moves each wheel in turn the given
     * number of rows from its current item by tapping that row, as a finger would, then taps 确定.
     */
    protected void choose(String text, int... steps) {
        View picker = shownDialog(text);
        if (picker == null) {
            throw new AssertionError("no picker shows " + text);
        }
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        picker.layout(picker.getLeft(), picker.getTop(), picker.getLeft() + 1080, picker.getTop() + picker.getMeasuredHeight());
        List<View> wheels = wheels(picker);
        // A wheel row is 2.2 times its 18 sp text high.
        float row = 2.2f * android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 18,
                app.getResources().getDisplayMetrics());
        for (int i = 0; i < steps.length; i++) {
            View wheel = wheels.get(i);
            float y = wheel.getHeight() / 2f + steps[i] * row;
            long t = android.os.SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        }
        click(textView(picker, "确定"));
    }

    /** The picker wheels in root, in order. */
    protected static List<View> wheels(View root) {
        List<View> out = new ArrayList<>();
        if (root instanceof com.contrarywind.view.WheelView) {
            out.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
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
