/*
 * Walks a new user once through the app and prints the visible texts of each screen: the launcher
 * AlphaActivity and its consent dialog, the customer home after agreeing, the login screen, and
 * the screen reached after an SMS login. follow takes the next started intent, builds that
 * activity from it and prints it, so each step relies on the previous tap having started a screen.
 * The output goes to standard out and the test makes no assertions of its own.
 */
package cn.welbera.lsg;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.welbera.lsg.databinding.ActivityLoginBinding;
import cn.welbera.lsg.houseuser.activity.AlphaActivity;

/**
 * Starts the app as Android would: Application base.App, then the launcher AlphaActivity, against
 * the backend stand-in; follows the screens a new user goes through (consent, home, log in) and
 * prints what each one shows. Run: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The URL is printed first so the output shows which local port the backend used.
        System.out.println("backend stand-in at " + backend.url());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, AlphaActivity.class.getName());
        // Built straight from the launcher intent and then settled, so the consent dialog is up
        // before anything is printed.
        Activity alpha = Robolectric.buildActivity(AlphaActivity.class, launcher).setup().get();
        settle();
        show(alpha);
        Dialog consent = ShadowDialog.getLatestDialog();
        show("consent dialog", consent.getWindow().getDecorView());
        // Granting location and storage before agreeing means no prompt interrupts, so 3 s of
        // virtual time later the home has been started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(consent.findViewById(R.id.dialog_protocol_agree));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity home = follow();
        click(home.findViewById(R.id.main_bottom_radiobutton_mine));
        Activity login = follow();
        ActivityLoginBinding binding = ActivityLoginBinding.bind(
                ((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        type(binding.phoneEt, "13800000001");
        binding.loginCheckboxReadProtocol.setChecked(true);
        click(binding.getCodeTv);
        // The code is read once the send request has reached the backend.
        waitFor(() -> backend.lastSmsCode("13800000001") != null);
        type(binding.etYzc, backend.lastSmsCode("13800000001"));
        click(binding.nextBt);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        follow();
    }

    /** Builds the activity the app started last, as Android would, and prints it. */
    private Activity follow() {
        Intent next = nextStarted();
        Class<? extends Activity> type;
        try {
            // The intent's class name is loaded and checked to be an Activity; an unknown name
            // fails the run with an AssertionError.
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        show(activity);
        return activity;
    }

    private void show(Activity activity) {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void show(String title, android.view.View root) {
        System.out.println("== " + title);
        for (String text : visibleTexts(root)) {
            System.out.println("   " + text);
        }
    }
}
