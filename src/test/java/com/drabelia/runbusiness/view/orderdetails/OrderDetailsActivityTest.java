/*
 * Opens OrderDetailsActivity for orders held by the backend and checks both pages of its
 * ViewPager. Page 0 holds the order's fields, contacts, print button and pictures, and page 1
 * holds its log. Some tests first change backend state through Apis, with blocking calls on
 * Schedulers.io, and then open the screen so it loads that state. page() selects a pager position
 * and waits for a resumed fragment view. valueBeside() reads the value next to a label after
 * checking the label's text. Pictures are followed into ImagePagerActivity, where colours prove
 * which image is loaded.
 */
package com.drabelia.runbusiness.view.orderdetails;

import static com.drabelia.runbusiness.AppTestSupport.BLUE;
import static com.drabelia.runbusiness.AppTestSupport.ORANGE;
import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.color;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.showsText;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.apis.Apis;
import com.drabelia.runbusiness.view.album.ImagePagerActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailsActivityTest {

    /**
     * Direct backend access, used to add a tip or bind a printer before the activity loads the
     * order.
     */
    private Apis apis;

    @Before
    public void setUp() throws Exception {
        logIn();
        apis = Network.getApis(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * createIntent carries the order id, and the activity loads that order when it opens.
     */
    private OrderDetailsActivity openDetails(String orderId) {
        Intent intent = OrderDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), orderId);
        return open(OrderDetailsActivity.class, intent);
    }

    /** The root view of the details page at this position, once it is shown. */
    private static View page(OrderDetailsActivity activity, int position) {
        return page(activity, R.id.view_pager, position);
    }

    /**
     * Sets the pager position, then waits for a fragment that is resumed and has a view. The view
     * returned comes from the last such fragment in the activity's list. Callers rely on that
     * being the page just selected.
     */
    private static View page(FragmentActivity activity, int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        pager.setCurrentItem(position);
        View[] root = new View[1];
        await("page " + position, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isResumed() && fragment.getView() != null) {
                    root[0] = fragment.getView();
                }
            }
            return root[0] != null;
        });
        return root[0];
    }

    @Test
    public void detailsAndLogShowTheStoredOrder() {
        // A tip of 5 added before opening makes the details show "¥5.00" and gives the log a
        // second entry after the creation entry.
        apis.addOrderTip("202400001", "5").subscribeOn(Schedulers.io()).blockingFirst();
        OrderDetailsActivity activity = openDetails("202400001");
        View info = page(activity, 0);
        // Waits for both a filled-in static label and the loaded address, so that neither the
        // layout nor the data is still pending.
        await("the details", () -> ((TextView) info.findViewById(R.id.tv_deliver_address_label)).getText().length() > 0
                && showsText(info, "幸福小区3栋502"));
        viewWithText(info, "202400001");
        viewWithText(info, "2024-06-01 11:00:00");
        viewWithText(info, "不要辣");
        viewWithText(info, "¥31.00");
        viewWithText(info, "¥5.00");
        // No printer is bound in this test, so the print button must stay hidden.
        assertEquals(View.GONE, info.findViewById(R.id.tvOrderPrinter).getVisibility());

        View log = page(activity, 1);
        RecyclerView entries = log.findViewById(R.id.rv_log);
        await("the log", () -> entries.getChildCount() == 2);
        viewWithText(entries.getChildAt(0), "订单已创建");
        viewWithText(entries.getChildAt(1), "追加小费5.00元");
    }

    @Test
    public void finishedOrderShowsEachAmountByItsLabelAndWhenItWasDelivered() {
        // Order 202400017 is a finished order, so the details show a delivery time and the log has
        // a third, completion entry.
        OrderDetailsActivity activity = openDetails("202400017");
        View info = page(activity, 0);
        await("the details", () -> showsText(info, "愚园路1000号"));
        // Each amount is read through its label, so two swapped values would fail the label check
        // or the value check.
        assertEquals("¥10.00", valueBeside(info, R.id.tv_shop_price_label, "配送费"));
        assertEquals("¥47.00", valueBeside(info, R.id.tv_money_label, "商品价格"));
        assertEquals("2024-06-01 09:35:00", valueBeside(info, R.id.tv_reach_at_label, "送达时间"));

        RecyclerView entries = page(activity, 1).findViewById(R.id.rv_log);
        await("the log", () -> entries.getChildCount() == 3);
        viewWithText(entries.getChildAt(2), "订单已完成");
        // The completion entry shows the date and the time of day as separate texts.
        viewWithText(entries.getChildAt(2), "06-01");
        viewWithText(entries.getChildAt(2), "09:35:00");
    }

    /** The value shown beside the label with this id, once the label is checked to read as given. */
    private static String valueBeside(View root, int labelId, String label) {
        TextView labelView = root.findViewById(labelId);
        assertEquals(label, labelView.getText().toString());
        // The value is the second child of the label's parent, so the layout must keep label first
        // and value second within that container.
        return ((TextView) ((ViewGroup) labelView.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void callsTheCustomerAndHasNoDriverToCallYet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderDetailsActivity activity = openDetails("202400001");
        View info = page(activity, 0);
        await("the details", () -> showsText(info, "幸福小区3栋502"));
        // Order 202400001 has no driver yet, so the driver contact only toasts "暂无联系方式". The toast
        // appears without a network round trip, so no await is needed.
        info.findViewById(R.id.rl_driver_contract).performClick();
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.rl_customer_contract).performClick();
        Intent dial = awaitNextActivity(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void printingIsRefusedWithoutAPrinterAndSentWithOne() {
        // A print request with no printer bound is refused with "请先绑定打印机". A printer is then added
        // with an sn and key config of type "standard", and after that the details show the print
        // button.
        assertEquals("请先绑定打印机", apis.setOrderPrinter("202400001").subscribeOn(Schedulers.io()).blockingFirst().getMessage());
        apis.printerAdd("{\"sn\":\"SN01\",\"key\":\"K01\"}", "standard").subscribeOn(Schedulers.io()).blockingFirst();
        View info = page(openDetails("202400001"), 0);
        View print = info.findViewById(R.id.tvOrderPrinter);
        await("the print button", () -> print.getVisibility() == View.VISIBLE);
        print.performClick();
        await("the answer", () -> ShadowToast.showedToast("打印任务已发送"));
    }

    @Test
    public void aPictureOpensThePagerOnIt() {
        // Order 202400002 has two pictures: the first loads as ORANGE and the second as BLUE.
        OrderDetailsActivity activity = openDetails("202400002");
        View info = page(activity, 0);
        RecyclerView pictures = info.findViewById(R.id.rv_pic);
        await("the pictures", () -> pictures.getChildCount() == 2);
        ImageView thumbnail = pictures.getChildAt(1).findViewById(R.id.img);
        await("the thumbnail", () -> color(thumbnail) == BLUE);
        pictures.getChildAt(1).performClick();

        Intent intent = awaitNextActivity(activity);
        // Opening the pager from the captured intent passes index 1 on. The indicator shows it
        // 1-based over the total, as "2/2".
        ImagePagerActivity pager = open(ImagePagerActivity.class, intent);
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        // The two-argument page() is reused with ImagePagerActivity's own pager id. The first page
        // is visited after the second to show that it loads its own image.
        ImageView second = page(pager, R.id.pager, 1).findViewById(R.id.image);
        await("the second picture", () -> color(second) == BLUE);
        ImageView first = page(pager, R.id.pager, 0).findViewById(R.id.image);
        await("the first picture", () -> color(first) == ORANGE);
    }
}
