package cn.welbera.lsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.litepal.LitePal;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.welbera.lsg.bean.OrderBean;
import cn.welbera.lsg.database.model.User;
import cn.welbera.lsg.databinding.ActivityLoginBinding;
import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.houseuser.activity.OrderListActivity;
import cn.welbera.lsg.houseuser.fragment.OrderListFragment;
import cn.welbera.lsg.http.OkHttp3Utils;
import cn.welbera.lsg.http.ResultListener;
import cn.welbera.lsg.login.LoginActivity;
import cn.welbera.lsg.utils.UrlUtils;

import okhttp3.Call;

/** The app's own data layer (issue 4): session, token on requests, bean parsing, failures. */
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
        assertTrue(backend.tokens.isEmpty());

        started(MainUserActivity.class);
        waitFor(() -> backend.tokens.containsKey("/api/user/userInfo"));
        assertEquals(user.getToken(), backend.tokens.get("/api/user/userInfo"));
        assertTrue(backend.tokens.toString(), backend.tokens.values().stream().allMatch(user.getToken()::equals));
    }

    @Test
    public void orderListAnswerParsesIntoOrderBeanRows() {
        logInCustomer();
        String orderId = postOrder("修水管", "1", "120", null);
        OrderListActivity list = launch(OrderListActivity.class);
        RecyclerView rows = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && "".equals(f.getArguments().getString("orderStates"))) {
                rows = f.getView().findViewById(R.id.RecyclerView);
            }
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        OrderBean.RowsBean row = (OrderBean.RowsBean) adapter.getData().get(0);
        JSONObject order;
        synchronized (backend.store) {
            order = backend.store.orders.get(orderId);
        }
        assertEquals(orderId, row.getOrderId());
        assertEquals(customer, row.getUserId());
        assertEquals("修水管", row.getTitle());
        assertEquals("120.00", row.getPrice());
        assertEquals("1", row.getType());
        assertEquals(order.getString("classifyName"), row.getClassifyName());
        assertEquals(order.getString("serviceTypes"), row.getServiceTypes());
        assertEquals("用户0001", row.getNickName());
        assertEquals(1, row.getOrderStatus());
    }

    @Test
    public void failedRequestReachesOnFailureOnMainThread() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        String live = UrlUtils.domain;
        UrlUtils.domain = "http://127.0.0.1:" + closed;
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding binding = binding(login);
        type(binding.phoneEt, PHONE);
        click(binding.getCodeTv);
        waitFor(() -> "获取验证码失败，请检查网络".equals(lastToast()));
        assertTrue(binding.getCodeTv.isEnabled());

        // A refused connection, and an answer that is not 2xx (an unknown path on the live server).
        List<Thread> failedOn = new ArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess(Call call, String response) {
                throw new AssertionError("unexpected answer " + response);
            }

            @Override
            public void onFailure(Call call) {
                failedOn.add(Thread.currentThread());
            }
        };
        Map<String, String> none = new HashMap<>();
        OkHttp3Utils.sendPostRequest(UrlUtils.domain + "/api/param/sendVerifyCode", none, listener);
        OkHttp3Utils.sendGetRequest(live + "/api/no/such", none, listener);
        waitFor(() -> failedOn.size() == 2);
        for (Thread thread : failedOn) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    private static ActivityLoginBinding binding(LoginActivity login) {
        return ActivityLoginBinding.bind(((android.view.ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
    }
}
