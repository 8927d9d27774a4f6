/*
 * Exercises order entry in the main screen's new-order section against the backend that logIn
 * prepares. page() switches to that section, selects a tab and waits for the shop to show; the
 * tests then fill the form, pick an address from the saved list or the map, and submit. After the
 * success toast, newOrders() switches to the orders section and loads every page of new orders so
 * the saved order can be read back as the last one. It also leaves that list's binding in
 * newOrderList for later checks. Almost every step waits with await, since lists, prices and
 * uploads answer asynchronously.
 */
package com.drabelia.runbusiness.view.edit;

import static com.drabelia.runbusiness.AppTestSupport.BLUE;
import static com.drabelia.runbusiness.AppTestSupport.ORANGE;
import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.color;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.showsText;
import static com.drabelia.runbusiness.AppTestSupport.textsShown;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.ActivityLocationBinding;
import com.drabelia.runbusiness.BaseDeliverBinding;
import com.drabelia.runbusiness.FragmentManualEditOrderBinding;
import com.drabelia.runbusiness.OrderEditBinding;
import com.drabelia.runbusiness.OrderListBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.UsedAddressListBinding;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.view.address.UsedAddressListActivity;
import com.drabelia.runbusiness.view.location.LocationActivity;
import com.drabelia.runbusiness.view.main.MainActivity;
import com.drabelia.runbusiness.view.orderlist.OrderListFragment;
import com.drabelia.runbusiness.view.total.TotalOrderFragment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

/**
 * Native graphics mode renders the decoded pictures, and the thumbnail colour checks rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderEditFragmentTest {

    private MainActivity activity;
    /** The list of new orders, as newOrders last showed it. */
    private OrderListBinding newOrderList;

    @Before
    public void setUp() throws Exception {
        logIn();
        // The stored login flag is set as well, so MainActivity opens as a logged-in shop.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLogin(true);
        // These permissions are granted up front so that no permission request interrupts the
        // screens under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        activity = open(MainActivity.class);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** The new-order section's page at this position, once it shows the shop. */
    private View page(int position) {
        activity.findViewById(R.id.rb_new_order).performClick();
        // The section's fragment is added to edit_container only after the tap, so it is looked up
        // again once the wait ends.
        await("the new-order section", () -> activity.getSupportFragmentManager().findFragmentById(R.id.edit_container) != null);
        Fragment edit = activity.getSupportFragmentManager().findFragmentById(R.id.edit_container);
        await("the pages", () -> edit.getView() != null);
        OrderEditBinding tabs = DataBindingUtil.bind(edit.getView());
        // Selecting the tab moves the pager. The child fragment list is then indexed by the same
        // position, so page 0 is the typed form and page 1 the picture form, as the tests bind
        // them.
        tabs.tabLayout.getTabAt(position).select();
        await("the page", () -> tabs.viewPager.getCurrentItem() == position);
        View page = edit.getChildFragmentManager().getFragments().get(position).getView();
        // The shop's address showing marks the page as loaded with the shop's data.
        await("the shop", () -> showsText(page, "人民路88号"));
        return page;
    }

    private static View row(RecyclerView recycler, int position) {
        // A RecyclerView creates holders only during layout, so the row is waited for rather than
        // read at once; a position that is never laid out never satisfies the wait.
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }


    private void pickSavedAddress(View usedAddress, int position) {
        usedAddress.performClick();
        // The tap starts UsedAddressListActivity, which is opened from that intent; tapping a row
        // carries the chosen address back into the form.
        UsedAddressListBinding list = binding(open(UsedAddressListActivity.class, awaitNextActivity(activity)));
        row(list.refreshLayout.getRecyclerView(), position).performClick();
    }

    private static void awaitText(TextView view, String text) {
        await(text, () -> text.equals(view.getText().toString()));
    }

    private static void awaitToast(String text) {
        await("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** The new orders after the orders section has reloaded them, all pages. */
    @SuppressWarnings("unchecked")
    private List<OrderInfo> newOrders(int count) {
        activity.findViewById(R.id.rb_orders).performClick();
        // The orders section sits in main_container, and its first child fragment is the list of
        // new orders.
        TotalOrderFragment total = (TotalOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        OrderListFragment newOrders = (OrderListFragment) total.getChildFragmentManager().getFragments().get(0);
        OrderListBinding list = newOrderList = DataBindingUtil.bind(newOrders.getView());
        // A load-more waits for the reload that the saved order started.
        await("the reload", () -> !list.refreshLayout.isRefreshing());
        // Scrolling to row 9 brings the end of the loaded rows into view so the list loads more.
        // The wait then holds until exactly count orders are loaded and no load is running; with
        // 14, the saved order is the last one, at index 13.
        list.refreshLayout.getRecyclerView().scrollToPosition(9);
        await("all new orders", () -> list.refreshLayout.getAdapter().getData().size() == count && !list.refreshLayout.isLoadingMore());
        return list.refreshLayout.getAdapter().getData();
    }

    @Test
    public void orderTypedInWithASavedAddressIsSavedThenListed() {
        // Page 0 is the typed form.
        FragmentManualEditOrderBinding form = DataBindingUtil.bind(page(0));
        pickSavedAddress(form.tvUsedAddress, 0);
        // The saved address fills in the address, name and phone, and the backend's price for it
        // shows as 5.60 before any amount is typed.
        awaitText(form.tvAddress, "上海博物馆");
        assertEquals("王先生", form.etUserName.getText().toString());
        assertEquals("13900000101", form.etUserMobile.getText().toString());
        awaitText(form.etShopPrice, "5.60");
        // Typed key by key: each change asks for the price anew, and only the answer for the
        // amount as it stands may show, whatever order the answers come back in.
        List<String> fees = textsShown(form.etShopPrice);
        form.etMoney.setText("1");
        form.etMoney.setText("13");
        form.etMoney.setText("136");
        // The tip is typed as 2. The remark box after it has no binding field, so it is reached as
        // the second child of its label's parent.
        form.etTip.setText("2");
        ((TextView) ((ViewGroup) form.tvRemarkLabel.getParent()).getChildAt(1)).setText("放门口");
        // 6.96 must be the answer for the final amount of 136; a value from any earlier keystroke
        // would be a stale answer showing.
        awaitText(form.etShopPrice, "6.96");

        form.tvSubmit.performClick();
        awaitToast("下单成功");
        // A successful save clears the form, including the address.
        assertEquals("", form.tvAddress.getText().toString());
        // Index 13 of 14 is the last order, which is the one just saved.
        OrderInfo saved = newOrders(14).get(13);
        // The saved destination is the address's full form, longer than the place title shown in
        // the form.
        assertEquals("上海博物馆东门", saved.getDestination_address());
        assertEquals("136.00", saved.getMoney());
        assertEquals("6.96", saved.getShop_price());
        // The answers for 1 and 13 have long come back by now; neither fee ever showed.
        assertFalse(fees.contains("5.61") || fees.contains("5.73"));
        assertEquals("2.00", saved.getTip());
        assertEquals("放门口", saved.getRemark());
        // A typed order is saved without pictures, so is_photo is 0.
        assertEquals(0, saved.getIs_photo());
    }

    @Test
    public void orderFromTwoPicturesUploadsBothAndIsSavedWithThem() throws Exception {
        // Page 1 is the picture form.
        BaseDeliverBinding form = DataBindingUtil.bind(page(1));
        form.rlPic.performClick();
        // Tapping the picture area starts a chooser for a result; Robolectric records it, and the
        // answer with two files is delivered below.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File first = picture("order-2.png");
        File second = picture("order-2b.png");
        // The two picked files travel as ClipData items: the first as the raw URI and the second
        // added after it, which fixes their order.
        ClipData chosen = ClipData.newRawUri(null, Uri.fromFile(first));
        chosen.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent result = new Intent();
        result.setClipData(chosen);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // The thumbnails show in pick order, and the two pictures are told apart by colour.
        await("both thumbnails", () -> colors(form.recycler, R.id.fiv).equals(List.of(ORANGE, BLUE)));

        form.tvSubmit.performClick();
        // Submitting without a delivery address is refused with a toast, and nothing is saved,
        // since the later count still finds only one new order.
        awaitToast("请选择收货地址");

        form.rlDeliverAddressContent.performClick();
        // The address row opens LocationActivity; row 1 of its places is the museum, which is
        // picked and then confirmed from the toolbar.
        LocationActivity map = open(LocationActivity.class, awaitNextActivity(activity));
        ActivityLocationBinding mapBinding = binding(map);
        View place = row(mapBinding.rvLocation, 1);
        viewWithText(place, "上海博物馆");
        place.performClick();
        viewWithText(mapBinding.toolbar, "确定").performClick();
        awaitText(form.tvAddress, "上海博物馆");
        awaitText(form.etShopPrice, "5.60");
        form.tvSubmit.performClick();
        awaitToast("下单成功");
        // After saving, the picture list is emptied.
        assertEquals(0, form.recycler.getAdapter().getItemCount());

        OrderInfo saved = newOrders(14).get(13);
        // The saved order keeps both pictures in pick order, and each stored URL serves exactly
        // the bytes of the file picked.
        assertEquals(1, saved.getIs_photo());
        List<String> pictures = saved.getOrder_picture_url();
        assertEquals(2, pictures.size());
        assertArrayEquals(Files.readAllBytes(first.toPath()), read(pictures.get(0)));
        assertArrayEquals(Files.readAllBytes(second.toPath()), read(pictures.get(1)));
        // newOrderList was set by the newOrders call above, so this reads the list that call just
        // loaded.
        RecyclerView rows = newOrderList.refreshLayout.getRecyclerView();
        // The saved order's row must be laid out before its own picture list can be checked, hence
        // the combined wait.
        rows.scrollToPosition(13);
        await("the saved order's thumbnails", () -> rows.findViewHolderForAdapterPosition(13) != null
                && colors(rows.findViewHolderForAdapterPosition(13).itemView.findViewById(R.id.rv_pic), R.id.img)
                        .equals(List.of(ORANGE, BLUE)));
    }

    private File picture(String name) throws Exception {
        // Pictures are copied from resources beside StubBackend into the activity's cache dir so
        // they can be handed over as file URIs; Files.copy without options fails if the target
        // already exists.
        File file = new File(activity.getCacheDir(), name);
        try (InputStream in = StubBackend.class.getResourceAsStream(name)) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /** What each row of a picture list shows. */
    private static List<Integer> colors(RecyclerView pictures, int imageId) {
        List<Integer> colors = new ArrayList<>();
        // Only attached children are counted, in screen order, so a row that is not laid out yet
        // is missing from the result.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            colors.add(color(pictures.getChildAt(i).findViewById(imageId)));
        }
        return colors;
    }

    private static byte[] read(String url) throws Exception {
        // Reads the whole response from the URL the backend stored for the picture.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void mileagePriceChangesWithTheDeliveryPoint() {
        FragmentManualEditOrderBinding form = DataBindingUtil.bind(page(0));
        // With saved address 0 the price is 5.60.
        pickSavedAddress(form.tvUsedAddress, 0);
        awaitText(form.etShopPrice, "5.60");

        // Clearing the address empties the price and hides the clear button itself.
        form.ivAddressClear.performClick();
        awaitText(form.etShopPrice, "");
        assertEquals(View.GONE, form.ivAddressClear.getVisibility());

        // Saved address 2 gives another delivery point and a price of 10.80.
        pickSavedAddress(form.tvUsedAddress, 2);
        awaitText(form.tvAddress, "静安寺");
        awaitText(form.etShopPrice, "10.80");
    }
}
