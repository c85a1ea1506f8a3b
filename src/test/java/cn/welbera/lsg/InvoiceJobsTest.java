/*
 * Tests a service provider's invoice screens, reached from TaxServiceActivity: issuing an invoice
 * by hand, answering customers' invoice requests, listing issued invoices, and uploading an input
 * invoice PDF. Each test seeds state either in backend.store under its lock or through post(...)
 * API calls, then drives the screens. It finally checks the store's invoiceRecords,
 * invoiceApplies, messages and inputInvoices. worker, openDashboard, next, stored and workerRecord
 * come from TaxCase. One issued invoice is expected to take the quota from 25 to 24, while a
 * refusal leaves it alone.
 */
package cn.welbera.lsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zlylib.fileselectorlib.ui.FileSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import cn.welbera.lsg.houseuser.activity.VoucherShowActivity;
import cn.welbera.lsg.housework.tax.taxservice.InvoiceActivity;
import cn.welbera.lsg.housework.tax.taxservice.InvoiceApplyActivity;
import cn.welbera.lsg.housework.tax.taxservice.InvoiceInputActivity;
import cn.welbera.lsg.housework.tax.taxservice.InvoiceInputUploadActivity;
import cn.welbera.lsg.housework.tax.taxservice.InvoiceRecordActivity;
import cn.welbera.lsg.housework.tax.taxservice.TaxServiceActivity;

/** Invoices of a provider with tax hosting, J68-J71: issue one, customers' requests, the records, input invoices. */
public class InvoiceJobsTest extends TaxCase {
    /**
     * Phone of the customer account, separate from the worker's.
     */
    private static final String CUSTOMER_PHONE = "13900000021";
    /**
     * Customer user id, created on the first paidOrderWithInvoice call and reused. Both orders in
     * j69 therefore share one account and one invoice title.
     */
    private String customer;

    @Test
    public void j68_issueInvoice() {
        // Gives the worker a known quota so the drop after issuing can be checked.
        setInvoiceQuota(25);
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_invoice));
        InvoiceActivity invoice = next(InvoiceActivity.class);
        View submit = invoice.findViewById(R.id.activity_invoice_submit);
        // 分享 hands WeChat a mini-program card that opens this worker's invoicing page.
        click(invoice.findViewById(R.id.activity_invoice_share));
        Intent share = nextStarted();
        // The share goes to an explicit target package, not to a chooser.
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The extra holding the page path is found by scanning every extra's value. It must name
        // the page with this worker's id as the "w" parameter.
        assertTrue(share.getExtras().keySet().stream().map(k -> String.valueOf(share.getExtras().get(k)))
                .anyMatch(v -> v.equals("pages/saomakaipiao/saomakaipiao?w=" + worker)));

        // Each row gives a field, the text typed into it, and the toast expected on the next
        // submit. Typing fixes the previous error and exposes the next one. "12.505" has three
        // decimals and is refused, while "1280.5" passes and is stored as "1280.50".
        Object[][] steps = {
                {R.id.activity_invoice_receive_email, "finance@", "请输入正确的接收邮箱"},
                {R.id.activity_invoice_receive_email, "finance@xingchen.example", "请输入发票抬头"},
                {R.id.activity_invoice_invoice_title, "北京星辰科技有限公司", "请输入纳税人识别号"},
                {R.id.activity_invoice_taxpayer_number, "91110105MA01ABCD2X", "请输入开票金额"},
                {R.id.activity_invoice_invoice_money, "12.505", "最多只能两位小数点"},
                {R.id.activity_invoice_invoice_money, "1280.5", "请输入开票内容"},
                {R.id.activity_invoice_invoice_content, "家政服务费", "请输入正确的电话号码"},
                {R.id.activity_invoice_phone, "1089", "请输入正确的电话号码"},
        };
        for (Object[] step : steps) {
            type(invoice.findViewById((int) step[0]), (String) step[1]);
            click(submit);
            // The typed value serves as the assertion message, so a failure shows which step
            // broke.
            assertEquals((String) step[1], step[2], lastToast());
        }
        type(invoice.findViewById(R.id.activity_invoice_phone), "13612345678");
        type(invoice.findViewById(R.id.activity_invoice_bankName), "招商银行北京分行");
        click(submit);
        waitFor(invoice::isFinishing);
        assertEquals("提交成功,请注意查收", lastToast());

        JSONObject issued = records().get(0);
        assertEquals("finance@xingchen.example", issued.getString("jieShouYouXiang"));
        assertEquals("北京星辰科技有限公司", issued.getString("taiTou"));
        assertEquals("91110105MA01ABCD2X", issued.getString("naShuiRenShiBieHao"));
        assertEquals("1280.50", issued.getString("faPiaoJinE"));
        assertEquals("家政服务费", issued.getString("kaiPiaoNeiRong"));
        assertEquals("13612345678", issued.getString("fuKuanFangDianHua"));
        assertEquals("招商银行北京分行", issued.getString("fuKuanFangKaiHuYinHang"));
        // A hand-issued invoice has no order number.
        assertNull(issued.getString("dingDanBianHao"));
        assertEquals(24, workerRecord().getIntValue("invoiceQuota"));
    }

    @Test
    public void j69_reviewCustomersInvoiceRequests() {
        setInvoiceQuota(25);
        // Two paid orders each create one invoice request for this worker. Only the first order's
        // id is kept, to match it with the issued record.
        String cleaning = paidOrderWithInvoice("厨房深度清洁", "150");
        paidOrderWithInvoice("客厅窗帘清洗", "260");
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_invoice_apply));
        InvoiceApplyActivity apply = next(InvoiceApplyActivity.class);
        RecyclerView list = apply.findViewById(R.id.activity_invoice_apply_data);
        waitFor(() -> CustomerOrderCase.rows(list).size() == 2);
        // CustomerOrderCase.row picks the row containing the given text, here the amount that
        // tells the two requests apart.
        View row = CustomerOrderCase.row(list, "150.00");
        assertTrue(visibleTexts(row).containsAll(Arrays.asList("北京星辰科技有限公司", "91110105MA01ABCD2X", "日常保洁")));

        click(row.findViewById(R.id.item_invoice_apply_operate_agree));
        // Agreeing issues the invoice and removes the request from the list, leaving one row.
        waitFor(() -> "操作成功".equals(lastToast()) && CustomerOrderCase.rows(list).size() == 1);
        click(CustomerOrderCase.row(list, "260.00").findViewById(R.id.item_invoice_apply_operate_refuse));
        waitFor(() -> CustomerOrderCase.rows(list).isEmpty());
        assertEquals("操作成功", lastToast());

        List<JSONObject> issued = records();
        assertEquals(1, issued.size());
        assertEquals(cleaning, issued.get(0).getString("dingDanBianHao"));
        assertEquals("150.00", issued.get(0).getString("faPiaoJinE"));
        // Only the agreed request used up quota.
        assertEquals(24, workerRecord().getIntValue("invoiceQuota"));
        synchronized (backend.store) {
            assertTrue(backend.store.invoiceApplies.isEmpty());
            // The customer is sent a message for each outcome, both the issued invoice and the
            // refusal.
            List<String> told = backend.store.messages.stream().filter(m -> customer.equals(m.getString("userId")))
                    .map(m -> m.getString("title")).collect(Collectors.toList());
            assertTrue(told.toString(), told.containsAll(Arrays.asList("发票已开具", "服务商拒绝开具发票")));
        }
    }

    @Test
    public void j70_invoiceRecords() {
        setInvoiceQuota(25);
        String order = paidOrderWithInvoice("厨房深度清洁", "150");
        String applyId;
        synchronized (backend.store) {
            // The request's id is read from its myUuid field and passed as kaiPiaoId below.
            applyId = backend.store.invoiceApplies.get(0).getString("myUuid");
        }
        // Earlier, on this phone: the worker agreed to the customer's request and issued one outside the platform.
        post("/api/tax/agreeOrRefuseInvoice", "userId=" + worker + "&kaiPiaoId=" + applyId + "&status=1");
        // A second invoice is issued with no order. The list shows it as a non-platform order,
        // with 88 displayed as "88.00".
        post("/api/tax/applyForInvoice", "userId=" + worker + "&jieShouYouXiang=a@b.example&fuKuanFangMingChen=南京青禾餐饮店"
                + "&naShuiRenShiBieHao=92320102MA1XYZ8Q0K&faPiaoJinE=88&kaiPiaoNeiRong=保洁服务");

        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_invoice_record));
        InvoiceRecordActivity recordScreen = next(InvoiceRecordActivity.class);
        RecyclerView list = recordScreen.findViewById(R.id.activity_invoice_record_data);
        waitFor(() -> CustomerOrderCase.rows(list).size() == 2);
        View outside = CustomerOrderCase.row(list, "南京青禾餐饮店");
        assertTrue(visibleTexts(outside).containsAll(Arrays.asList("非平台订单", "88.00", "点击预览")));
        View platform = CustomerOrderCase.row(list, "北京星辰科技有限公司");
        assertTrue(visibleTexts(platform).containsAll(Arrays.asList(order, "厨房深度清洁", "150.00", "日常保洁")));

        click(platform.findViewById(R.id.item_invoice_record_operate));
        VoucherShowActivity preview = next(VoucherShowActivity.class);
        String file = preview.getIntent().getStringExtra("url");
        // The preview opens the file stored on the order's own issued record.
        assertEquals(records().stream().filter(r -> order.equals(r.getString("dingDanBianHao"))).findFirst().get()
                .getString("faPiaoWenJian"), file);
        // ISO-8859-1 maps each byte to one char, so the check really tests that the file starts
        // with the PDF header bytes.
        assertTrue(new String(stored(file), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void j71_uploadInputInvoicePdf() throws IOException {
        TaxServiceActivity dashboard = openDashboard();
        click(dashboard.findViewById(R.id.activity_tax_service_invoice_input));
        // The input list is started asynchronously, so the test waits until a start is recorded.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<InvoiceInputActivity> inputController =
                Robolectric.buildActivity(InvoiceInputActivity.class, nextStarted()).setup();
        settle();
        InvoiceInputActivity input = inputController.get();
        RecyclerView list = input.findViewById(R.id.activity_invoice_input_data);
        assertTrue(CustomerOrderCase.rows(list).isEmpty());

        click(input.findViewById(R.id.activity_invoice_input_add));
        // Pausing the list now lets the later resume reload it with the new invoice.
        inputController.pause();
        InvoiceInputUploadActivity upload = next(InvoiceInputUploadActivity.class);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View pickPdf = upload.findViewById(R.id.activity_invoice_input_upload_upload);
        click(pickPdf);
        // The amount is checked before the file picker opens, and three decimals are refused.
        assertEquals("请输入发票金额", lastToast());
        type(upload.findViewById(R.id.activity_invoice_input_upload_money), "356.805");
        click(pickPdf);
        assertEquals("最多两位小数", lastToast());
        type(upload.findViewById(R.id.activity_invoice_input_upload_money), "356.8");

        // The invoice the supplier e-mailed, saved in Download; FileSelector lists the PDFs and one is tapped.
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/进项发票-356.pdf");
        pdf.getParentFile().mkdirs();
        Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
                .getBytes(StandardCharsets.ISO_8859_1));
        // A non-PDF file beside it checks that the selector lists only the PDF, hence the count of
        // 1.
        Files.write(new File(pdf.getParentFile(), "photo.png").toPath(), new byte[]{1, 2, 3});
        click(pickPdf);
        Intent selectorIntent = nextStarted();
        assertEquals(FileSelectorActivity.class.getName(), selectorIntent.getComponent().getClassName());
        FileSelectorActivity selector = Robolectric.buildActivity(FileSelectorActivity.class, selectorIntent).setup().get();
        ListView files = (ListView) ((android.view.ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, files.getAdapter().getCount());
        assertEquals(pdf.getName(), files.getAdapter().getItem(0));
        // Tapping the item finishes the selector with a result. Passing that result to the upload
        // screen makes it send the file and finish.
        files.performItemClick(files.getAdapter().getView(0, null, files), 0, 0);
        assertTrue(selector.isFinishing());
        shadowOf(upload).receiveResult(selectorIntent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitFor(upload::isFinishing);
        assertEquals("提交成功", lastToast());

        JSONObject sent;
        synchronized (backend.store) {
            sent = backend.store.inputInvoices.get(0);
        }
        assertEquals(worker, sent.getString("userId"));
        // "356.8" is stored as "356.80", and the uploaded bytes must equal the file on disk.
        assertEquals("356.80", sent.getString("faPiaoJinE"));
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), stored(sent.getString("faPiaoWenJian")));

        // Back on the list the new invoice shows; it opens once the platform has confirmed it.
        inputController.resume();
        waitFor(() -> CustomerOrderCase.rows(list).size() == 1);
        View row = CustomerOrderCase.row(list, "356.80");
        click(row.findViewById(R.id.item_invoice_input_operate));
        // An unconfirmed input invoice opens nothing when tapped.
        assertNull(nextStarted());
        synchronized (backend.store) {
            // Marks the invoice confirmed directly in the store. The pause and resume then reload
            // the list so the tap opens the preview.
            sent.put("shiFouQueRen", 1);
        }
        inputController.pause().resume();
        settle();
        click(CustomerOrderCase.row(list, "356.80").findViewById(R.id.item_invoice_input_operate));
        VoucherShowActivity preview = next(VoucherShowActivity.class);
        assertEquals(sent.getString("faPiaoWenJian"), preview.getIntent().getStringExtra("url"));
    }

    /**
     * Writes the quota straight into the worker's backend user record.
     */
    private void setInvoiceQuota(int quota) {
        synchronized (backend.store) {
            backend.store.users.get(worker).put("invoiceQuota", quota);
        }
    }

    /**
     * A customer, on their own phone, posts a task asking for an invoice to their 发票抬头; this worker quotes
     * money; the customer chooses the quote and pays by balance, which asks the worker for the invoice.
     * Returns the orderId.
     */
    private String paidOrderWithInvoice(String title, String money) {
        // The customer, their invoice title and a balance of 10000 are set up only once per test.
        if (customer == null) {
            customer = signUp(CUSTOMER_PHONE, false);
            post("/api/param/addReceipt", "userId=" + customer + "&strTitle=北京星辰科技有限公司"
                    + "&strDutyParagrah=91110105MA01ABCD2X&email=finance@xingchen.example&strPhone=13612345678");
            backend.setBalance(customer, "10000");
        }
        String receipt, orderId, biddingId;
        synchronized (backend.store) {
            // The customer's title is the only receipt in the store, so index 0 is theirs.
            receipt = backend.store.receipts.get(0).getString("id");
        }
        // A fresh code is requested so addOrder's verifyCode matches the latest one issued.
        post("/api/param/sendVerifyCode", "phone=" + CUSTOMER_PHONE);
        post("/api/order/addOrder", "userId=" + customer + "&title=" + title + "&demand=" + title + "，约两小时"
                + "&classifyId=11&serviceTypes=3&address=幸福小区&detailAddress=3栋201&type=2&needInvoice=1&invoiceId="
                + receipt + "&contacts=王先生&contactsPhone=" + CUSTOMER_PHONE + "&verifyCode=" + backend.lastSmsCode(CUSTOMER_PHONE));
        synchronized (backend.store) {
            // The order is found by title because a second call adds another order.
            orderId = backend.store.orders.values().stream().filter(o -> title.equals(o.getString("title")))
                    .findFirst().get().getString("orderId");
        }
        post("/api/order/addBidding", "userId=" + worker + "&orderId=" + orderId + "&serviceType=3&serviceMoney=" + money
                + "&travelMoney=0&note=自带工具");
        synchronized (backend.store) {
            biddingId = backend.store.bids.values().stream().filter(b -> orderId.equals(b.getString("orderId")))
                    .findFirst().get().getString("biddingId");
        }
        post("/api/order/userSelectBidding", "userId=" + customer + "&orderId=" + orderId + "&biddingIds=" + biddingId);
        // The balance payment must return code 0. It is this payment that sends the invoice
        // request to the worker.
        assertEquals(0, post("/api/userPay/userPayBidding", "userId=" + customer + "&orderId=" + orderId
                + "&biddingIds=" + biddingId + "&payType=3&flag=1&classifyId=11").getIntValue("code"));
        return orderId;
    }

    /** The worker's issued invoices on the backend, in order of issue. */
    private List<JSONObject> records() {
        // Keeps only this worker's records, in the store's list order.
        synchronized (backend.store) {
            return backend.store.invoiceRecords.stream().filter(r -> worker.equals(r.getString("userId")))
                    .collect(Collectors.toList());
        }
    }
}
