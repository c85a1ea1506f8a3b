/*
 * Tests the login flow and how later requests are sent. Logging in by SMS code stores the user in
 * LitePal, writes the phone and flags to SPUtils, and registers a session on the backend, and the
 * home screen's later requests all carry that token. A second test points the app at a closed port
 * and checks that the failure reaches the login screen as a toast with the code button usable
 * again. PHONE and the shared setup come from CustomerOrderCase.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.litepal.LitePal;

import java.net.ServerSocket;

import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityLoginBinding;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.UrlUtils;

/** The app's own data layer (issue 4): session, token on requests, failures. */
public class DataLayerTest extends CustomerOrderCase {

    @Test
    public void loginStoresSessionThatLaterRequestsCarry() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding binding = binding(login);
        type(binding.phoneEt, PHONE);
        binding.loginCheckboxReadProtocol.setChecked(true);
        click(binding.getCodeTv);
        waitFor(() -> backend.lastSmsCode(PHONE) != null);
        type(binding.etYzc, backend.lastSmsCode(PHONE));
        click(binding.nextBt);
        waitFor(login::isFinishing);

        User user = LitePal.find(User.class, 1L);
        synchronized (backend.store) {
            assertEquals(backend.store.users.get(user.getUserId()).getString("phone"), PHONE);
            assertEquals(user.getUserId(), backend.store.sessions.get(user.getToken()));
        }
        assertEquals(PHONE, SPUtils.getInstance().getString("phoneNum"));
        assertEquals("0", SPUtils.getInstance().getString("userFlag"));
        assertEquals("0", SPUtils.getInstance().getString("lastFlag"));
        // No token has been recorded yet, so the login requests themselves sent none.
        assertTrue(backend.tokens.isEmpty());

        started(MainUserActivity.class);
        waitFor(() -> backend.tokens.containsKey("/api/user/userInfo"));
        assertEquals(user.getToken(), backend.tokens.get("/api/user/userInfo"));
        // Every request seen so far must carry the same token, and the message lists them if one
        // does not.
        assertTrue(backend.tokens.toString(), backend.tokens.values().stream().allMatch(user.getToken()::equals));
    }

    @Test
    public void failedRequestReachesOnFailureOnMainThread() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing it at once leaves a port where connections
        // are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        UrlUtils.domain = "http://127.0.0.1:" + closed;
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding binding = binding(login);
        type(binding.phoneEt, PHONE);
        click(binding.getCodeTv);
        waitFor(() -> "获取验证码失败，请检查网络".equals(lastToast()));
        // After the failure the code button is enabled again, so the user can retry.
        assertTrue(binding.getCodeTv.isEnabled());
    }

    /**
     * Recovers the screen's view binding from the first child of the content view.
     */
    private static ActivityLoginBinding binding(LoginActivity login) {
        return ActivityLoginBinding.bind(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }
}
