/*
 * Drives MainActivity under Robolectric against a StubBackend started for the app. Each test logs
 * in and opens the activity, then reaches an order list through the ViewPager of the
 * TotalOrderFragment held in main_container. list() switches to a tab and blocks until a resumed
 * OrderListFragment has finished loading. orders() and row() then read that list's adapter data
 * and its bound row views. Every step that depends on network or main-looper work is wrapped in
 * await, so assertions only run once the UI has settled. The tests cover listing by status,
 * paging, search, tips, row actions and session expiry.
 */
package com.drabelia.runbusiness.view.main;

import static com.drabelia.runbusiness.AppTestSupport.ORANGE;
import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.color;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.OrderListBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.album.ImagePagerActivity;
import com.drabelia.runbusiness.view.login.LoginActivity;
import com.drabelia.runbusiness.view.orderdetails.OrderDetailsActivity;
import com.drabelia.runbusiness.view.orderlist.OrderListFragment;
import com.drabelia.runbusiness.view.total.TotalOrderFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

/**
 * NATIVE graphics mode makes Robolectric draw real pixels, which the tests need because they
 * compare image colours to tell a loaded picture from an empty one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Kept so a test can expire the access token this backend issued and trigger the app's
     * session-expiry path.
     */
    private StubBackend backend;
    private AppPreferences preferences;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before logIn, because logIn signs in against it. The login
        // flag is set afterwards, so the stored session already reads as logged in when
        // MainActivity opens.
        backend = StubBackend.startForApp();
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        logIn();
        preferences.setLogin(true);
        activity = open(MainActivity.class);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * The fragment is looked up fresh on every call, so the pager found is always the one
     * currently attached; the cast fails if main_container holds any other fragment.
     */
    private ViewPager pager() {
        TotalOrderFragment total = (TotalOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return total.getView().findViewById(R.id.view_pager);
    }

    /** The list of the tab at this position, once its first page has loaded. */
    private OrderListBinding list(int position) {
        ViewPager pager = pager();
        // setCurrentItem is skipped when the tab is already showing.
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position);
        }
        // A one-element array lets the lambda hand back the fragment it found, because captured
        // locals must be effectively final. The loop keeps the last resumed OrderListFragment in
        // the child manager's list.
        Fragment[] page = new Fragment[1];
        await("the list page", () -> {
            for (Fragment fragment : ((TotalOrderFragment) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.main_container)).getChildFragmentManager().getFragments()) {
                if (fragment instanceof OrderListFragment && fragment.isResumed()) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        // DataBindingUtil.bind gives a binding for the page's already inflated view, so the test
        // can read the same widgets the fragment drives.
        OrderListBinding binding = DataBindingUtil.bind(page[0].getView());
        // Waits for the refresh to end with at least one item. A tab whose list is empty would
        // never satisfy this, so list() may only be used on tabs that have orders.
        await("the orders", () -> !binding.refreshLayout.isRefreshing() && binding.refreshLayout.getAdapter().getItemCount() > 0);
        return binding;
    }

    /**
     * getData is read into List<OrderInfo> without a checked cast, hence the suppression; the list
     * returned is the adapter's current data, so later reads see reloads.
     */
    @SuppressWarnings("unchecked")
    private static List<OrderInfo> orders(OrderListBinding binding) {
        return binding.refreshLayout.getAdapter().getData();
    }

    private static View row(OrderListBinding binding, int position) {
        RecyclerView recycler = binding.refreshLayout.getRecyclerView();
        // A view holder exists only once its position has been laid out, so callers scroll first
        // for positions beyond the visible rows.
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void ordersOfEachStatusAreListed() {
        // Tab 0 holds only orders with status "0" and tab 3 only orders with status "50". The
        // counts 10 and 1 are what the backend holds for those statuses.
        OrderListBinding newOrders = list(0);
        assertEquals(10, orders(newOrders).size());
        for (OrderInfo order : orders(newOrders)) {
            assertEquals("0", order.getStatus());
        }
        viewWithText(row(newOrders, 0), "幸福小区3栋502");

        OrderListBinding delivering = list(3);
        assertEquals(1, orders(delivering).size());
        assertEquals("50", orders(delivering).get(0).getStatus());
        viewWithText(row(delivering, 0), "联系骑手");
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageThenShowsNoMore() {
        OrderListBinding binding = list(0);
        LoadMoreSwipeRefreshNoMoreDataLayout layout = binding.refreshLayout;
        // Worked through: the first page has 10 rows, so index 9 is the last row. Reaching it
        // triggers a load-more that brings the total to 13. Reaching index 12 triggers another
        // load, which adds nothing and sets the no-more flag, so the size stays 13. Index 13, one
        // past the last order, is then the footer row showing "没有更多了".
        layout.getRecyclerView().scrollToPosition(9);
        await("the second page", () -> orders(binding).size() == 13 && !layout.isLoadingMore());
        layout.getRecyclerView().scrollToPosition(12);
        await("the end of the list", () -> layout.getAdapter().isNoMoreData() && !layout.isLoadingMore());
        assertEquals(13, orders(binding).size());
        layout.getRecyclerView().scrollToPosition(13);
        viewWithText(row(binding, 13), "没有更多了");
    }

    @Test
    public void keywordNarrowsTheList() {
        OrderListBinding binding = list(0);
        binding.etSearch.setText("科技园");
        // The search is started with the keyboard's search action after typing. Clearing the text
        // later, with no action, is enough to bring back all 10 orders.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> orders(binding).size() == 1 && !binding.refreshLayout.isRefreshing());
        assertEquals("科技园B座1808", orders(binding).get(0).getDestination_address());

        binding.etSearch.setText("");
        await("the full list", () -> orders(binding).size() == 10);
    }

    @Test
    public void tipIsAddedToAnOrder() {
        OrderListBinding binding = list(0);
        // The id is remembered so the test can check that, after the reload, the first row is
        // still the same order and not another one that moved up.
        String id = orders(binding).get(0).getId();
        viewWithText(row(binding, 0), "加小费").performClick();

        // The label "小费金额" sits two levels below the tip view's root, where both et_money and the
        // tv_money confirm button live. A confirmation dialog follows, and its "确定" button sends
        // the request.
        View tipView = (View) shownText("小费金额").getParent().getParent();
        ((EditText) tipView.findViewById(R.id.et_money)).setText("5");
        tipView.findViewById(R.id.tv_money).performClick();
        shownText("确认追加小费？");
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        await("the tip", () -> ShadowToast.showedToast("追加小费成功"));
        // The entered "5" comes back from the backend formatted as "5.00". The test waits for the
        // refresh to end as well, so it reads the reloaded list and not the stale one.
        await("the reloaded order", () -> !binding.refreshLayout.isRefreshing() && "5.00".equals(orders(binding).get(0).getTip()));
        assertEquals(id, orders(binding).get(0).getId());
        TextView money = row(binding, 0).findViewById(R.id.tv_money);
        // The row's tv_money is rebound after the reload, and its text must end with the added tip
        // in "+5.00" form.
        await("the new amount", () -> money.getText().toString().endsWith("+5.00"));
    }

    @Test
    public void rowsCallTheDriverAndOpenTheDetails() {
        // CALL_PHONE is granted up front, so clicking a call button goes straight to the dialer.
        // Tab 1's first row has a "联系骑手" button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        OrderListBinding binding = list(1);
        viewWithText(row(binding, 0), "联系骑手").performClick();
        // The dial intent uses ACTION_DIAL with a tel: URI holding the driver's number.
        Intent dial = awaitNextActivity(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // A click on the row itself, away from its buttons, opens OrderDetailsActivity, which
        // receives the order id under "key_id".
        row(binding, 0).performClick();
        Intent details = awaitNextActivity(activity);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orders(binding).get(0).getId(), details.getStringExtra("key_id"));
    }

    @Test
    public void rowPicturesOpenTheImagePager() {
        OrderListBinding binding = list(0);
        // The second order in tab 0 has pictures. The thumbnail is polled until its pixels read
        // ORANGE, so the image has finished loading before it is clicked.
        RecyclerView pictures = row(binding, 1).findViewById(R.id.rv_pic);
        await("the pictures", () -> pictures.getChildCount() > 0);
        ImageView thumbnail = pictures.getChildAt(0).findViewById(R.id.img);
        await("the thumbnail", () -> color(thumbnail) == ORANGE);
        pictures.getChildAt(0).performClick();

        Intent pager = awaitNextActivity(activity);
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The pager receives every picture URL of the order plus the tapped index, 0 for the first
        // thumbnail; -1 as the default makes a missing extra fail the check.
        assertEquals(orders(binding).get(1).getOrder_picture_url(), pager.getStringArrayListExtra(ImagePagerActivity.EXTRA_IMAGE_URLS));
        assertEquals(0, pager.getIntExtra(ImagePagerActivity.EXTRA_IMAGE_INDEX, -1));
    }

    @Test
    public void expiredSessionBringsTheLoginBack() {
        OrderListBinding binding = list(0);
        // Once the token is expired, the forced refresh sends a request that the backend refuses.
        // The app must answer by starting LoginActivity, clearing the login flag and finishing
        // MainActivity.
        backend.expire(preferences.getAccessToken());
        binding.refreshLayout.startRefresh();

        Intent login = awaitNextActivity(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(preferences.isLogin());
        assertTrue(activity.isFinishing());
    }
}
