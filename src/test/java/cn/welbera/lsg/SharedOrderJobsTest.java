/*
 * Tests the follow-up thread on an order, in text and voice, and the customer's evaluation of the
 * provider. The Microphone shadow makes a recording hold a known WAV, so the uploaded file can be
 * compared byte for byte. postOrder and doneOrder build server state over HTTP before the screen
 * under test is launched. touch and tapStar send raw MotionEvents, and clips walks the visible
 * view tree to find voice clips and check whether they are playing.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.welbera.lsg.audiorecord.AudioPlaybackManager;
import cn.welbera.lsg.audiorecord.AudioPlaybackView;
import cn.welbera.lsg.databinding.ActivityEvaluationBinding;
import cn.welbera.lsg.databinding.ActivityFollowupProBinding;
import cn.welbera.lsg.houseuser.activity.EvaluationActivity;
import cn.welbera.lsg.houseuser.activity.FollowupProActivity;
import cn.welbera.lsg.houseuser.activity.MyOrderDetailActivity;

/** Jobs both sides share on an order: follow-up questions and answers (J14), evaluation (J15). */
public class SharedOrderJobsTest extends AppTestCase {
    private static final String CUSTOMER = "13800000031";
    private static final String WORKER = "13800000032";

    /** The microphone: what the recorder stores in its output file while the user speaks (2 s of tone). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Built once when the class loads: 2 s gives 44 header bytes plus 8000 × 2 × 2 = 32000
         * sample bytes, 32044 in all.
         */
        static final byte[] VOICE = wav(2);

        @Implementation
        @Override
        protected void stop() {
            // super.stop runs first, then the output file is overwritten, so whatever the app
            // uploads is exactly VOICE. A write failure fails the test as an AssertionError.
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), VOICE);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void j14_followUpQuestionsInTextAndVoice() {
        String customer = loginAs(CUSTOMER, false);
        String worker = signUp(WORKER, true);
        String orderId = postOrder(customer, "修水管");
        MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, new Intent(app, MyOrderDetailActivity.class)
                .putExtra("orderdetail", orderId).putExtra("order_status", "0"));
        click(detail.findViewById(R.id.activity_my_order_detail_question));
        FollowupProActivity followUp = launch(FollowupProActivity.class, nextStarted());
        // bind attaches to the views already inflated under llroot instead of inflating new ones.
        ActivityFollowupProBinding b = ActivityFollowupProBinding.bind(followUp.findViewById(R.id.llroot));
        // The screen opens in text mode: the hold-to-record button is hidden, and the toggle shows
        // the record icon.
        assertEquals(View.GONE, b.btnRecord.getVisibility());
        assertEquals(R.mipmap.record, shadowOf(b.ivSoftintputRecord.getDrawable()).getCreatedFromResId());

        // Whitespace alone is refused before anything is sent.
        type(b.etEditComment, "   ");
        click(b.ivSend);
        assertEquals("内容不能为空", lastToast());

        type(b.etEditComment, "请问需要自带工具吗？");
        click(b.ivSend);
        waitFor(() -> visibleTexts(shown(b.expandableListView)).contains("请问需要自带工具吗？"));
        String question;
        // The first comment is a top-level question (parentId 0), and its id becomes the parent of
        // every reply.
        synchronized (backend.store) {
            JSONObject c = backend.store.comments.get(0);
            assertEquals(customer, c.getString("userId"));
            assertEquals("0", c.getString("parentId"));
            question = c.getString("id");
        }

        // The provider answers on their phone; the customer pulls to refresh, replies by voice.
        post("/api/order/addComment", "userId=" + worker + "&orderId=" + orderId + "&parentId=" + question
                + "&comment=需要，请准备梯子&commentType=1");
        b.swipe.autoRefresh();
        waitFor(() -> visibleTexts(shown(b.expandableListView)).contains("需要，请准备梯子"));
        // Tapping 回复 on the answer keeps the input in text mode until the toggle is tapped.
        click(textView(shown(b.expandableListView), "回复"));
        assertEquals(View.GONE, b.btnRecord.getVisibility());
        // Both permissions are granted before switching to voice mode.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.ivSoftintputRecord);
        assertEquals(View.VISIBLE, b.btnRecord.getVisibility());
        // Press, 2 s of idle time, then release records a clip. Microphone.stop writes VOICE, and
        // the app then uploads it and posts the comment. Three comments means question, answer and
        // voice.
        touch(b.btnRecord, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(b.btnRecord, MotionEvent.ACTION_UP);
        waitFor(() -> {
            synchronized (backend.store) {
                return backend.store.comments.size() == 3;
            }
        });
        String voiceUrl;
        synchronized (backend.store) {
            JSONObject voice = backend.store.comments.get(2);
            assertEquals(question, voice.getString("parentId"));
            assertEquals(2, voice.getIntValue("commentType"));
            voiceUrl = voice.getString("comment");
            // The stored file is keyed by the URL's last path segment, and its bytes must equal
            // VOICE.
            assertArrayEquals(Microphone.VOICE, backend.store.files.get(voiceUrl.substring(voiceUrl.lastIndexOf('/') + 1)));
        }

        // The reply shows as a voice clip; a tap plays it from the server until it ends.
        List<DataSource> played = new ArrayList<>();
        // Every data source the player opens is recorded, and each one reports 2000 ms, so
        // playback ends after 2 s of idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        waitFor(() -> clips(shown(b.expandableListView)).size() == 1);
        AudioPlaybackView clip = clips(shown(b.expandableListView)).get(0);
        click(clip);
        // Idling 500 ms lets the clip start playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AudioPlaybackManager player = AudioPlaybackManager.getInstance(app);
        assertTrue(player.isPlaying());
        // Exactly one source was opened: the uploaded URL.
        assertEquals(List.of(DataSource.toDataSource(app, Uri.parse(voiceUrl))), played);
        // The clip is fetched again because the list may rebind its rows.
        assertTrue(playing(clips(shown(b.expandableListView)).get(0)));
        // 500 ms plus 2 s passes the 2000 ms duration, so the player and the animation have both
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(player.isPlaying());
        assertFalse(playing(clips(shown(b.expandableListView)).get(0)));
    }

    @Test
    public void j15_evaluateTheProvider() {
        String customer = loginAs(CUSTOMER, false);
        String[] ids = doneOrder(customer);
        // order_status 3 opens the detail screen with the per-provider evaluate action.
        MyOrderDetailActivity detail = launch(MyOrderDetailActivity.class, new Intent(app, MyOrderDetailActivity.class)
                .putExtra("orderdetail", ids[0]).putExtra("order_status", "3"));
        RecyclerView workers = detail.findViewById(R.id.activity_my_order_detail_workers);
        waitFor(() -> workers.getAdapter().getItemCount() == 1);
        click(shown(workers).getChildAt(0).findViewById(R.id.item_my_order_detail_operate_toEvaluate_evaluate));
        EvaluationActivity evaluation = launch(EvaluationActivity.class, nextStarted());
        ActivityEvaluationBinding b = ActivityEvaluationBinding.bind(
                ((ViewGroup) evaluation.findViewById(android.R.id.content)).getChildAt(0));
        // The provider's default name is 用户 plus the last four digits of WORKER.
        waitFor(() -> b.activityEvaluationName.getText().toString().equals("用户0032"));

        // With text but no stars, submit is refused. With four stars but blank text, it is refused
        // again, and after settling no evaluation exists on the bid.
        type(b.evaluate, "准时到达，修得很好");
        click(b.tvSubmit);
        assertEquals("至少评价1星！", lastToast());
        tapStar(b, 4);
        type(b.evaluate, "   ");
        click(b.tvSubmit);
        assertEquals("请填写评价内容", lastToast());
        settle();
        synchronized (backend.store) {
            assertNull(backend.store.bids.get(ids[1]).get("userEvaluate"));
        }

        type(b.evaluate, "准时到达，修得很好");
        // A photo is attached so the evaluation carries an uploaded image URL.
        pickMedia(b.chooseview, mediaFile("done.png"));
        click(b.tvSubmit);
        waitFor(() -> "评价成功".equals(lastToast()));
        assertTrue(evaluation.isFinishing());
        synchronized (backend.store) {
            JSONObject e = backend.store.bids.get(ids[1]).getJSONObject("userEvaluate");
            // The score is stored as the rating bar's float value, so 4 stars reads 4.0.
            assertEquals("4.0", e.getString("score"));
            assertEquals("准时到达，修得很好", e.getString("evaluateContent"));
            String img = e.getString("imgUrl");
            assertTrue(backend.store.files.containsKey(img.substring(img.lastIndexOf('/') + 1)));
        }
    }

    /** The customer posts a task as PostTaskActivity sends it (上门, fixed price 200); returns its orderId. */
    private String postOrder(String customer, String title) {
        // The code always goes to CUSTOMER's phone, which is also the contact phone on the order.
        post("/api/param/sendVerifyCode", "phone=" + CUSTOMER);
        assertEquals(0, post("/api/order/addOrder", "userId=" + customer + "&classifyId=11&type=1&price=200"
                + "&serviceTypes=3&title=" + title + "&demand=" + title + "，厨房漏水&address=幸福小区&detailAddress=3栋201"
                + "&contacts=王先生&contactsPhone=" + CUSTOMER + "&verifyCode=" + backend.lastSmsCode(CUSTOMER)).getIntValue("code"));
        synchronized (backend.store) {
            // Keeps the last order with this title in the store's iteration order.
            return backend.store.orders.values().stream().filter(o -> o.getString("title").equals(title))
                    .reduce((x, y) -> y).get().getString("orderId");
        }
    }

    /**
     * An order whose provider has done the work and the customer has confirmed it (待评价): the
     * provider quotes, the customer chooses and pays by balance, the provider finishes, the customer
     * confirms. Returns {orderId, biddingId}.
     */
    private String[] doneOrder(String customer) {
        String orderId = postOrder(customer, "修水管");
        String worker = signUp(WORKER, true);
        // The quote matches the order's fixed price of 200.
        post("/api/order/addBidding", "userId=" + worker + "&orderId=" + orderId + "&serviceType=3&serviceMoney=200");
        String bid;
        synchronized (backend.store) {
            bid = backend.store.bids.values().stream().filter(x -> x.getString("orderId").equals(orderId))
                    .findFirst().get().getString("biddingId");
        }
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + bid);
        // A balance of 500 covers the 200 payment made with payType=3.
        backend.setBalance(customer, "500");
        post("/api/userPay/userPayBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + bid + "&payType=3");
        // The provider marks the work finished before the customer confirms; confirming must
        // return code 0.
        post("/api/order/finishBidding", "userId=" + worker + "&biddingId=" + bid);
        assertEquals(0, post("/api/order/completeBidding", "userId=" + customer + "&biddingId=" + bid).getIntValue("code"));
        return new String[]{orderId, bid};
    }

    /** Taps the rating bar on its n-th star. */
    private void tapStar(ActivityEvaluationBinding b, int n) {
        // Aims at the middle of the n-th 20 dp slot. For n = 4 at density 1, x = 20 × 3.5 = 70 px,
        // and y is fixed at 10.
        float x = 20 * app.getResources().getDisplayMetrics().density * (n - 0.5f);
        // Only ACTION_DOWN is sent.
        MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0);
        b.simpleratingbar.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void touch(View view, int action) {
        // Using uptime as the event time keeps press and release in the same time base as the
        // looper that is idled between them.
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
        // Idling after each event lets the handlers the touch posts run before the test checks
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean playing(AudioPlaybackView clip) {
        // A clip counts as playing while its background AnimationDrawable is running.
        return ((AnimationDrawable) clip.mRecordPlayIv.getBackground()).isRunning();
    }

    /** The voice clips the follow-up list shows. */
    private static List<AudioPlaybackView> clips(ExpandableListView list) {
        List<AudioPlaybackView> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collectClips(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collectClips(View v, List<AudioPlaybackView> out) {
        // Hidden subtrees are skipped, so GONE or INVISIBLE clips are never counted.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof AudioPlaybackView) {
            out.add((AudioPlaybackView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectClips(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A mono 8 kHz 16-bit WAV of the given seconds of a 440 Hz tone. */
    private static byte[] wav(int seconds) {
        // n is the sample count: 16000 for 2 s.
        int rate = 8000, n = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Fills the 44-byte header: RIFF size 36 + data bytes, a 16-byte fmt chunk with format 1
        // (PCM), 1 channel, the rate, a byte rate of rate × 2, block align 2 and 16 bits, then the
        // data size n × 2.
        h.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        out.writeBytes(h.array());
        for (int i = 0; i < n; i++) {
            // The amplitude 8000 stays well inside the 16-bit range.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate));
            // Samples are written little-endian, low byte then high byte, to match the header's
            // byte order.
            out.write(s & 0xff);
            out.write(s >> 8 & 0xff);
        }
        return out.toByteArray();
    }
}
