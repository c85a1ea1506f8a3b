/*
 * Drives the provider's tax-service screens under Robolectric. The worker's isHandle value in the
 * backend store steers where 财税服务 leads, and each test then checks the screens, toasts and dialogs
 * the app shows and the record it writes back. Purchase tests force the payment outcome through
 * the WXPay and Alipay next-result switches, which are reset after every test. Submitted documents
 * are checked by reading the worker's record and comparing the uploaded bytes with the files the
 * backend holds. Three private helpers find the first banner page, find the QR dialog and tap a
 * picker wheel.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import cn.welbera.lsg.houseuser.activity.MainUserActivity;
import cn.welbera.lsg.housework.MainWorkActivity;
import cn.welbera.lsg.housework.WorkShowImgAndVideoActivity;
import cn.welbera.lsg.housework.tax.CommissionProtocolActivity;
import cn.welbera.lsg.housework.tax.RegisterAddressActivity;
import cn.welbera.lsg.housework.tax.SelfEmployedRegisterActivity;
import cn.welbera.lsg.housework.tax.TaxServiceChooseActivity;
import cn.welbera.lsg.housework.tax.UploadCertificateActivity;
import cn.welbera.lsg.housework.tax.taxservice.CancelTaxServiceActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxApplyRecordActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxPayerInfoActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;

/** Tax services J63-J67, J72-J74: the status router, buying a product, the documents, the dashboard. */
public class TaxJobsTest extends TaxCase {

    /**
     * Runs after every test and sets both payment SDKs back to unpaid, so a success switched on in
     * one test cannot make a later test's payment go through.
     */
    @After
    public void unpaid() {
        WXPay.setNextResultForTest(false);
        Alipay.setNextResultForTest(false);
    }

    @Test
    public void j63_taxStatusRouter() {
        // The same 财税服务 view is tapped for every state, and only the store's isHandle changes
        // between taps. The router must therefore read the state again on each tap instead of
        // keeping an earlier answer.
        View taxService = openPersonal().findViewById(R.id.worker_my_tax_service);

        // With no state set (the record reads 0, as j64 checks), the entry opens the product
        // choice.
        click(taxService);
        next(TaxServiceChooseActivity.class);

        // States 1 and 2 only show a waiting dialog and start no screen.
        setTaxState(1);
        click(taxService);
        waitFor(() -> shownDialog("您购买的个体户正在办理中，\n请耐心等待!如有问题请联系客服。") != null);

        setTaxState(2);
        click(taxService);
        waitFor(() -> shownDialog("您的托管服务正在开通中，\n请耐心等待!如有问题请联系客服。") != null);

        setTaxState(3);
        click(taxService);
        next(TaxServiceActivity.class);

        // States 4 and 5 mean the product is paid for but the materials are missing; the dialog's
        // 立即前往 button opens the matching upload form.
        setTaxState(4);
        click(taxService);
        waitFor(() -> shownDialog("您已购买税务托管服务，但是尚未提交相关资料") != null);
        click(shownDialog("立即前往").findViewById(R.id.compit_order));
        next(UploadCertificateActivity.class);

        setTaxState(5);
        click(taxService);
        waitFor(() -> shownDialog("您已购买新注册个体户，但是尚未提交相关资料") != null);
        click(shownDialog("立即前往").findViewById(R.id.compit_order));
        next(RegisterAddressActivity.class);

        // A value outside the handled range, 6 here, ends in the 系统繁忙 toast and nothing else.
        setTaxState(6);
        click(taxService);
        waitFor(() -> "系统繁忙".equals(lastToast()));
    }

    @Test
    public void j63_taxBannerOnCustomerHome() {
        MainUserActivity home = launch(MainUserActivity.class);
        ViewGroup banner = home.findViewById(R.id.banner);
        waitFor(() -> bannerPage(banner) != null);
        click(bannerPage(banner));
        // The tax page on top of the provider home (the latest start comes first).
        next(TaxServiceChooseActivity.class);
        // The provider home is started beneath the tax page and the customer home is closing, so
        // Back from the tax page lands on the provider home.
        next(MainWorkActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void j64_buyTaxHostingByWechat() {
        click(openPersonal().findViewById(R.id.worker_my_tax_service));
        TaxServiceChooseActivity choose = next(TaxServiceChooseActivity.class);
        RecyclerView products = choose.findViewById(R.id.activity_tax_service_choose_product);
        // The product list loads asynchronously; the wait is for all three seeded rows before a
        // row is tapped.
        waitFor(() -> CustomerOrderCase.rows(products).size() == 3);
        click(CustomerOrderCase.row(products, "税务托管"));
        CommissionProtocolActivity protocol = next(CommissionProtocolActivity.class);
        TextView price = protocol.findViewById(R.id.activity_commission_protocol_new_price);
        // The price arrives from the server after the screen opens, so the test polls for it; the
        // old price is checked once it is there.
        waitFor(() -> price.getText().toString().equals("300.00"));
        assertEquals("原价:600.00元", ((TextView) protocol.findViewById(R.id.activity_commission_protocol_old_price)).getText().toString());

        View next = protocol.findViewById(R.id.activity_commission_protocol_next);
        // Next without the agreement box ticked is refused at once with a toast, with no server
        // call, so no wait is needed.
        click(next);
        assertEquals("请仔细阅读条款并勾选同意税务托管服务条款", lastToast());

        // WeChat answers unpaid: the purchase stays open and nothing changes.
        click(protocol.findViewById(R.id.activity_commission_protocol_agree));
        click(next);
        // The payment sheet is found by the amount it shows; without a tap on the Alipay row,
        // WeChat is the method that gets used.
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> "errorCode:1".equals(lastToast()));
        // A failed payment leaves the state untouched, so the worker could still buy again.
        assertEquals(0, workerRecord().getIntValue("isHandle"));

        WXPay.setNextResultForTest(true);
        click(next);
        click(shownDialog("300.00").findViewById(R.id.pay_btn));
        waitFor(() -> shownDialog("支付成功,请前往完善资料!") != null);
        // The order is only pending at this point; pendingPayment finds its number so the test can
        // inspect it and then confirm it.
        String orderNo = backend.pendingPayment(worker);
        synchronized (backend.store) {
            JSONObject payment = backend.store.payments.stream().filter(p -> orderNo.equals(p.getString("orderNo"))).findFirst().get();
            // WeChat is recorded as payType "1", and the charge is the 300.00 offer, not the
            // 600.00 original.
            assertEquals("1", payment.getString("payType"));
            assertEquals("300.00", payment.getString("amount"));
        }
        // isHandle moves to 4 only once the payment is confirmed on the backend side; the client's
        // success dialog alone does not change it.
        backend.confirmPayment(orderNo);
        assertEquals(4, workerRecord().getIntValue("isHandle"));
        // Confirming the dialog opens the upload form and closes both the protocol and the choice
        // screens behind it.
        click(shownDialog("支付成功,请前往完善资料!").findViewById(R.id.confirm));
        next(UploadCertificateActivity.class);
        assertTrue(protocol.isFinishing());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void j64_buySelfEmployedRegistrationByAlipay() {
        synchronized (backend.store) {
            // Setting the third seeded product's price to "0" makes the 新注册个体户 row unpriced, so
            // the refusal path can be tested.
            backend.store.seed.getJSONArray("products").getJSONObject(2).put("price", "0");
        }
        click(openPersonal().findViewById(R.id.worker_my_tax_service));
        TaxServiceChooseActivity choose = next(TaxServiceChooseActivity.class);
        RecyclerView products = choose.findViewById(R.id.activity_tax_service_choose_product);
        waitFor(() -> CustomerOrderCase.rows(products).size() == 3);

        // A product without a price can't be bought.
        click(CustomerOrderCase.row(products, "新注册个体户"));
        SelfEmployedRegisterActivity unpriced = next(SelfEmployedRegisterActivity.class);
        TextView price0 = unpriced.findViewById(R.id.activity_self_employed_register_new_price);
        waitFor(() -> price0.getText().toString().equals("0"));
        click(unpriced.findViewById(R.id.activity_self_employed_register_agree));
        click(unpriced.findViewById(R.id.activity_self_employed_register_next));
        // An unpriced product is refused with this toast even after the terms are accepted.
        assertEquals("数据异常，请重试", lastToast());

        // The choice list is still usable after the refused screen, so the second product is
        // opened from it.
        click(CustomerOrderCase.row(products, "新注册个体户及税务托管"));
        SelfEmployedRegisterActivity register = next(SelfEmployedRegisterActivity.class);
        TextView price = register.findViewById(R.id.activity_self_employed_register_new_price);
        waitFor(() -> price.getText().toString().equals("500.00"));
        List<String> shown = visibleTexts(register.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("元/年", "原价:￥900.00元/年", "含注册及首年托管")));
        View next = register.findViewById(R.id.activity_self_employed_register_next);
        click(next);
        // The registration form has its own wording for the unticked-terms toast, different from
        // the hosting protocol's.
        assertEquals("请勾选同意服务条款", lastToast());

        click(register.findViewById(R.id.activity_self_employed_register_agree));
        click(next);
        View sheet = shownDialog("500.00");
        // The Alipay row has to be selected again on each new sheet before pay is pressed.
        click(sheet.findViewById(R.id.pay_ali_line));
        click(sheet.findViewById(R.id.pay_btn));
        // An unpaid Alipay result shows 支付取消 instead of WeChat's error code, and the state again
        // stays 0.
        waitFor(() -> "支付取消".equals(lastToast()));
        assertEquals(0, workerRecord().getIntValue("isHandle"));

        Alipay.setNextResultForTest(true);
        click(next);
        sheet = shownDialog("500.00");
        click(sheet.findViewById(R.id.pay_ali_line));
        click(sheet.findViewById(R.id.pay_btn));
        // The registration success text adds a refund line that the hosting dialog does not have.
        String done = "支付成功,请前往完善资料!\n若办理不成功，款项将全额原路退回";
        waitFor(() -> shownDialog(done) != null);
        backend.confirmPayment(backend.pendingPayment(worker));
        JSONObject record = workerRecord();
        // After confirmation the record reads 5 (registration materials due), and taxCid is "2".
        assertEquals(5, record.getIntValue("isHandle"));
        assertEquals("2", record.getString("taxCid"));
        click(shownDialog(done).findViewById(R.id.confirm));
        next(RegisterAddressActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void j65_submitTaxHostingMaterials() throws IOException {
        setTaxState(4);
        // State 4 is found when the provider home opens, so the prompt appears without a tap on
        // 财税服务.
        launch(MainWorkActivity.class);
        waitFor(() -> shownDialog("您已购买税务托管服务，但是尚未提交相关资料") != null);
        click(shownDialog("立即前往").findViewById(R.id.compit_order));
        UploadCertificateActivity upload = next(UploadCertificateActivity.class);
        View submit = upload.findViewById(R.id.activity_upload_certificate_submit);
        // The checks run in a fixed order: licence picture first, then contact address, then
        // email.
        click(submit);
        assertEquals("请上传营业执照", lastToast());

        click(upload.findViewById(R.id.activity_upload_certificate_upload));
        File licence = mediaFile("licence.png");
        pick(upload, licence);
        waitFor(() -> "上传营业执照图片成功".equals(lastToast()));
        // Once the licence has uploaded, the camera placeholder is hidden.
        assertEquals(View.GONE, upload.findViewById(R.id.activity_upload_certificate_camera).getVisibility());

        click(submit);
        assertEquals("请输入联系地址", lastToast());
        type(upload.findViewById(R.id.activity_upload_certificate_address), "北京市朝阳区建国路1号");
        // An address without a dot in the domain is refused.
        type(upload.findViewById(R.id.activity_upload_certificate_email), "tax@example");
        click(submit);
        assertEquals("请输入正确的接收邮箱", lastToast());
        // The surrounding spaces are trimmed before the check and before saving, as the stored
        // email shows.
        type(upload.findViewById(R.id.activity_upload_certificate_email), " tax@example.com ");
        click(submit);
        waitFor(upload::isFinishing);
        assertEquals("提交成功,请等待办理!", lastToast());

        JSONObject record = workerRecord();
        // A successful submission moves the state to 2, the 托管 opening wait that j63 shows.
        assertEquals(2, record.getIntValue("isHandle"));
        JSONObject means = record.getJSONObject("taxMeans");
        assertEquals("北京市朝阳区建国路1号", means.getString("address"));
        assertEquals("tax@example.com", means.getString("email"));
        // The record keeps the file's URL, and the bytes behind it must equal the picked file.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), stored(means.getString("shopCard")));
    }

    @Test
    public void j66_submitSelfEmployedRegistration() throws IOException {
        setTaxState(5);
        launch(MainWorkActivity.class);
        waitFor(() -> shownDialog("您已购买新注册个体户，但是尚未提交相关资料") != null);
        click(shownDialog("立即前往").findViewById(R.id.compit_order));
        RegisterAddressActivity register = next(RegisterAddressActivity.class);
        // The category row is shown from the start, while the certificate and picture area depends
        // on where the business registers.
        assertEquals(View.VISIBLE, register.findViewById(R.id.activity_register_address_chooseClassify).getVisibility());
        View next = register.findViewById(R.id.activity_register_address_next);
        // 本地 (flag "1") first: no region, certificate or pictures asked for.
        assertTrue(((android.widget.Checkable) register.findViewById(R.id.activity_register_address_local)).isChecked());
        assertEquals(View.GONE, register.findViewById(R.id.activity_register_address_upload).getVisibility());

        // Choosing 其他 turns on the remaining checks: region, then category, then certificate.
        click(register.findViewById(R.id.activity_register_address_other));
        click(next);
        assertEquals("请选择注册地", lastToast());

        // Region picker from assets/city.json: 广东省 (second province), 广州市, 天河区.
        click(register.findViewById(R.id.activity_register_address_rl_choose));
        View picker = shownDialog("选择注册地");
        // One step below the centre of the first wheel moves to the second province; the city and
        // district wheels keep their first entries.
        tapWheel(wheels(picker).get(0), 1);
        click(textView(picker, "确定"));
        assertEquals("广东省广州市天河区",
                ((TextView) register.findViewById(R.id.activity_register_address_choose_content)).getText().toString());
        click(next);
        assertEquals("请选择经营类目", lastToast());

        click(register.findViewById(R.id.activity_register_address_chooseClassify));
        // The category dialog fills in asynchronously, so the test waits for the 代理记账 entry.
        waitFor(() -> shownDialog("代理记账") != null);
        View classifies = shownDialog("代理记账");
        RecyclerView list = classifies.findViewById(R.id.dialog_choose_classify_data);
        click(CustomerOrderCase.row(list, "代理记账"));
        click(classifies.findViewById(R.id.dialog_choose_classify_submit));
        // The chosen category shows on the form by name, while the record later keeps its id,
        // "31".
        assertTrue(visibleTexts(register.findViewById(R.id.activity_register_address_classifies)).contains("代理记账"));
        click(next);
        assertEquals("请上传您所选注册地相关证明", lastToast());

        click(register.findViewById(R.id.activity_register_address_ll_certificateType));
        // The certificate-type dialog's 租房合同及房产证复印件 entry is saved as imgType "2".
        RecyclerView types = shownDialog("租房合同及房产证复印件").findViewById(R.id.recyclerView);
        click(CustomerOrderCase.row(types, "租房合同及房产证复印件"));
        File contract = mediaFile("contract.png");
        pickMedia(register.findViewById(R.id.activity_register_address_chooseImage), contract);
        click(next);
        waitFor(register::isFinishing);
        assertEquals("提交成功,请等待办理!", lastToast());

        JSONObject record = workerRecord();
        // The registration submission sets state 1, the 办理中 wait from j63, and the record's flag
        // is "2" for a registration outside 本地.
        assertEquals(1, record.getIntValue("isHandle"));
        JSONObject means = record.getJSONObject("taxMeans");
        assertEquals("2", means.getString("flag"));
        assertEquals("广东省广州市天河区", means.getString("registerAddress"));
        assertEquals("31", means.getString("classifyIds"));
        assertEquals("2", means.getString("imgType"));
        assertArrayEquals(Files.readAllBytes(contract.toPath()), stored(means.getString("imgUrl")));
    }

    @Test
    public void j67_taxDashboardWithInvoicingQr() {
        synchronized (backend.store) {
            JSONObject u = backend.store.users.get(worker);
            // The invoice allowance is shown as the stored count with 张 appended.
            u.put("invoiceQuota", 25);
        }
        TaxServiceActivity dashboard = openDashboard();
        assertEquals("25张", ((TextView) dashboard.findViewById(R.id.activity_tax_service_invoice_allowance)).getText().toString());

        click(dashboard.findViewById(R.id.activity_tax_service_invoice_qrcode));
        // The QR dialog and its bitmap appear asynchronously, so the test waits for each in turn;
        // the code must be square and not empty.
        waitFor(() -> qrShown() != null);
        ImageView qr = qrShown().findViewById(R.id.qr_img);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        assertTrue(code.getWidth() > 0);
        assertEquals(code.getWidth(), code.getHeight());
    }

    @Test
    public void j72_taxpayerInfoImages() {
        String pictures;
        synchronized (backend.store) {
            // The taxpayer pictures are kept as a single comma-joined string of URLs.
            pictures = backend.url() + "/files/taxpayer-1.png," + backend.url() + "/files/taxpayer-2.png";
            backend.store.users.get(worker).put("naShuiRenJieTu", pictures);
        }
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_taxpayer_info));
        TaxPayerInfoActivity info = next(TaxPayerInfoActivity.class);
        RecyclerView grid = info.findViewById(R.id.activity_taxpayer_info_content);
        List<View> rows = CustomerOrderCase.rows(grid);
        // The grid has one cell per URL in that string.
        assertEquals(2, rows.size());
        // Tapping the second cell opens the viewer with the whole list and position 1.
        click(rows.get(1));
        WorkShowImgAndVideoActivity viewer = next(WorkShowImgAndVideoActivity.class);
        assertEquals(Arrays.asList(pictures.split(",")), viewer.getIntent().getStringArrayListExtra("urlList"));
        assertEquals(1, viewer.getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void j73_taxDeclarationRecords() {
        String shot = backend.url() + "/files/declaration-1.png";
        synchronized (backend.store) {
            // Only the first declaration has a screenshot; the second has none, to test the
            // refusal path.
            backend.store.taxDeclarations.add(new JSONObject().fluentPut("userId", worker).fluentPut("shenBaoJieTu1", shot)
                    .fluentPut("shenBaoJinE", "1200.00").fluentPut("shenBaoTime", "2024-04-15"));
            backend.store.taxDeclarations.add(new JSONObject().fluentPut("userId", worker)
                    .fluentPut("shenBaoJinE", "800.00").fluentPut("shenBaoTime", "2024-07-15"));
        }
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_tax_record));
        TaxApplyRecordActivity records = next(TaxApplyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.activity_tax_apply_record_content);
        waitFor(() -> CustomerOrderCase.rows(list).size() == 2);
        // A row without a screenshot shows 数据异常 and opens no viewer.
        click(CustomerOrderCase.row(list, "800.00"));
        assertEquals("数据异常", lastToast());
        click(CustomerOrderCase.row(list, "1200.00"));
        WorkShowImgAndVideoActivity viewer = next(WorkShowImgAndVideoActivity.class);
        // The viewer gets only that declaration's single screenshot URL.
        assertEquals(List.of(shot), viewer.getIntent().getStringArrayListExtra("urlList"));
    }

    @Test
    public void j74_cancelTaxHosting() {
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_cancel));
        CancelTaxServiceActivity cancel = next(CancelTaxServiceActivity.class);
        View submit = cancel.findViewById(R.id.activity_cancel_tax_service_submit);
        click(submit);
        // The checks run in this order: agreement, address, recipient name, phone.
        assertEquals("请勾选同意取消托管条款", lastToast());
        click(cancel.findViewById(R.id.activity_cancel_tax_service_agree));
        click(submit);
        assertEquals("请输入收件地址", lastToast());
        type(cancel.findViewById(R.id.activity_cancel_tax_service_address), "上海市浦东新区世纪大道100号");
        click(submit);
        assertEquals("请输入收件人", lastToast());
        type(cancel.findViewById(R.id.activity_cancel_tax_service_name), "李明");
        // A seven-digit number is refused as a phone number.
        type(cancel.findViewById(R.id.activity_cancel_tax_service_phone), "1380000");
        click(submit);
        assertEquals("请输入正确的电话号码", lastToast());
        type(cancel.findViewById(R.id.activity_cancel_tax_service_phone), "13912345678");
        click(submit);
        // Passing every check only asks for confirmation; the state is still 3 until the dialog is
        // confirmed.
        assertEquals(3, workerRecord().getIntValue("isHandle"));
        click(shownDialog("您确定要取消托管吗？").findViewById(R.id.compit_order));
        waitFor(cancel::isFinishing);
        assertEquals("取消成功", lastToast());
        // A successful cancellation closes the dashboard as well as the cancel form.
        assertTrue(dashboard.isFinishing());

        JSONObject record = workerRecord();
        // The state goes back to 0, and the return address and recipient are saved under
        // taxCancel.
        assertEquals(0, record.getIntValue("isHandle"));
        JSONObject back = record.getJSONObject("taxCancel");
        assertEquals("上海市浦东新区世纪大道100号", back.getString("receiveAddress"));
        assertEquals("李明", back.getString("receiveName"));
        assertEquals("13912345678", back.getString("receivePhone"));
    }

    /** The banner's first page (the seed's "tax" banner) once the home has loaded and laid it out; or null. */
    private static View bannerPage(ViewGroup banner) {
        // The pager is taken to be the banner's first child; any other view there makes the cast
        // throw.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Null is returned until an adapter is set and a page exists, so waitFor can poll this.
        return pager.getAdapter() == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }

    /** The shown dialog that holds the QR image, or null. */
    private View qrShown() {
        // Robolectric's list can include dialogs that are no longer showing, so the loop skips any
        // that are hidden.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.qr_img) != null) {
                // The decor view is returned so callers can search the whole dialog by id.
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Taps the item steps rows below the centre of a wheel, as a finger would. */
    private void tapWheel(View wheel, int steps) {
        // A wheel that has not been laid out would get a tap at y 0; this assertion fails first
        // instead.
        assertFalse(wheel.getHeight() == 0);
        // The height is taken to hold five rows. For a 500-pixel wheel the centre is 250 and a row
        // is 100, so one step gives y 350.
        float y = wheel.getHeight() / 2f + steps * (float) wheel.getHeight() / 5;
        // Down and up share one down time and are 50 ms apart at the same point, which the wheel
        // treats as a tap, not a drag.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
    }
}
