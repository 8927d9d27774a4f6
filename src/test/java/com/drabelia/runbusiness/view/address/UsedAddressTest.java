/*
 * Drives the saved-address list screen, its edit form and its map picker against the stub backend,
 * which seeds three addresses for the shop. Each test starts from a fresh login and a list opened
 * with the tag "new_order". Setup waits until both the first load and the load-more that follows
 * it have ended, so later reloads are not mixed up with them. Screens are opened by hand from the
 * intents the app starts and closed after each test. Saves always go through the same confirm
 * dialog, and results are checked both in the adapter's data and in the rendered rows.
 */
package com.drabelia.runbusiness.view.address;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.runbusiness.ActivityLocationBinding;
import com.drabelia.runbusiness.ActivityUsedAddressEditBinding;
import com.drabelia.runbusiness.UsedAddressListBinding;
import com.drabelia.runbusiness.databinding.ItemUsedAddressBinding;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.view.addressedit.UsedAddressEditActivity;
import com.drabelia.runbusiness.view.location.LocationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UsedAddressTest {

    private UsedAddressListActivity list;
    private UsedAddressListBinding listBinding;

    @Before
    public void setUp() throws Exception {
        logIn();
        // The second argument is the tag that a picked address carries back over RxBus, as the
        // last tap test checks.
        list = open(UsedAddressListActivity.class,
                UsedAddressListActivity.newIntent(RuntimeEnvironment.getApplication(), "new_order"));
        listBinding = binding(list);
        // The first page is followed by a load-more that finds the end; a save's reload waits for it.
        await("the saved addresses", () -> !listBinding.refreshLayout.isRefreshing() && addresses().size() == 3
                && listBinding.refreshLayout.getAdapter().isNoMoreData() && !listBinding.refreshLayout.isLoadingMore());
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @SuppressWarnings("unchecked")
    private List<AddressInfo> addresses() {
        // The adapter's data list is untyped, so it is cast to AddressInfo unchecked.
        return listBinding.refreshLayout.getAdapter().getData();
    }

    private static View row(RecyclerView recycler, int position) {
        // There is no scrolling here, so the position must lie within the rows already laid out;
        // the wait only covers layout that is still pending.
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }


    private static void confirmSave(UsedAddressEditActivity edit) {
        viewWithText(edit.getWindow().getDecorView(), "保存").performClick();
        // The save button opens a dialog, and the confirm button of the newest dialog completes
        // the save.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void newAddressPlacedOnTheMapIsSavedAndListed() {
        // Granted before the map screen opens, since the test cannot answer a runtime permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        viewWithText(list.getWindow().getDecorView(), "新增").performClick();
        UsedAddressEditActivity edit = open(UsedAddressEditActivity.class, awaitNextActivity(list));
        ActivityUsedAddressEditBinding form = binding(edit);
        form.userNameInput.setText("赵先生");
        form.userMobileInput.setText("13900000199");
        form.houseNumInput.setText("2号门");

        form.deliverAddressContent.performClick();
        LocationActivity map = open(LocationActivity.class, awaitNextActivity(edit));
        ActivityLocationBinding mapBinding = binding(map);
        // Row 1 of the place list is expected to be this museum; viewWithText fails at once if
        // another place is there.
        View place = row(mapBinding.rvLocation, 1);
        viewWithText(place, "上海博物馆");
        place.performClick();
        viewWithText(mapBinding.toolbar, "确定").performClick();
        // Confirming finishes the map screen at once, while the chosen place reaches the form
        // later, hence the await that follows.
        assertTrue(map.isFinishing());
        await("the place", () -> "上海博物馆".equals(form.addressText.getText().toString()));

        confirmSave(edit);
        await("the save", edit::isFinishing);
        // The new address is expected at index 3, after the three seeded ones, with the chosen
        // place's coordinates.
        await("the reloaded list", () -> !listBinding.refreshLayout.isRefreshing() && addresses().size() == 4);
        AddressInfo saved = addresses().get(3);
        assertEquals("31.2284", saved.getLat());
        assertEquals("121.4755", saved.getLng());
        View added = row(listBinding.refreshLayout.getRecyclerView(), 3);
        // The row joins name and mobile with two spaces, and place and house number with a
        // full-width comma.
        viewWithText(added, "赵先生  13900000199");
        viewWithText(added, "上海博物馆，2号门");
    }

    @Test
    public void keywordNarrowsTheListAndClearingItBringsAllBack() {
        listBinding.etSearch.setText("静安");
        // Sends the search editor action, as the keyboard's search key would.
        listBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the search", () -> !listBinding.refreshLayout.isRefreshing() && addresses().size() == 1);
        assertEquals("张先生", addresses().get(0).getName());

        // Clearing the text with no editor action must bring all three addresses back.
        listBinding.etSearch.setText("");
        await("the full list", () -> addresses().size() == 3);
    }

    @Test
    public void failedLoadStopsTheSpinnerAndSaysWhy() {
        listBinding.refreshLayout.startRefresh();
        // showAddressList is called directly with a failed result, so the failure path is tested
        // without a failing backend: the spinner started just before must stop and the message
        // must appear as a toast.
        list.showAddressList(false, null, "网络异常");
        assertFalse(listBinding.refreshLayout.isRefreshing());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editIconUpdatesTheAddressAndTappingARowPicksIt() {
        // Binds the row view already on screen to reach its edit icon; row 1 is the second seeded
        // address.
        DataBindingUtil.<ItemUsedAddressBinding>bind(row(listBinding.refreshLayout.getRecyclerView(), 1)).ivEdit.performClick();
        UsedAddressEditActivity edit = open(UsedAddressEditActivity.class, awaitNextActivity(list));
        ActivityUsedAddressEditBinding form = binding(edit);
        assertEquals("李女士", form.userNameInput.getText().toString());
        assertEquals("新世界城", form.addressText.getText().toString());
        form.userMobileInput.setText("13900000222");
        confirmSave(edit);
        // The edited address stays at index 1 and the count stays at 3, so an edit replaces the
        // entry rather than adding one.
        await("the reloaded list", () -> !listBinding.refreshLayout.isRefreshing()
                && "13900000222".equals(addresses().get(1).getMobile()));
        assertEquals(3, addresses().size());

        List<AddressInfo> picked = new ArrayList<>();
        // Subscribes before the tap: picking a row is expected to post the address with the list's
        // tag and then finish the list.
        RxBus.getInstance().toObservable(AddressInfo.class).subscribe(picked::add);
        row(listBinding.refreshLayout.getRecyclerView(), 0).performClick();
        assertEquals("1", picked.get(0).getId());
        assertEquals("new_order", picked.get(0).getTag());
        assertTrue(list.isFinishing());
    }

    @Test
    public void saveWithoutAPlaceIsRefusedAndTheFormStays() {
        UsedAddressEditActivity edit = open(UsedAddressEditActivity.class,
                UsedAddressEditActivity.createIntent(RuntimeEnvironment.getApplication(), null, false));
        ActivityUsedAddressEditBinding form = binding(edit);
        form.userNameInput.setText("赵先生");
        form.userMobileInput.setText("13900000199");
        confirmSave(edit);
        await("the refusal", () -> ShadowToast.showedToast("请填写联系人、手机号和地址"));
        // The refusal is a toast only; the form stays open with its input.
        assertFalse(edit.isFinishing());
    }
}
