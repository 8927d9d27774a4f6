/*
 * Edits and saves the shop profile in ProfileActivity against the backend. The test answers the
 * system's runtime permission requests by hand, changes the name, region and address, and picks a
 * map location in LocationActivity. It also uploads a logo from a generated image file. The save
 * is confirmed in a dialog and must post exactly one ProfileSuccess on RxBus. The backend record
 * and BusinessCenterActivity's logo must then reflect every change.
 */
package com.drabelia.runbusiness.view.profile;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.color;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.runbusiness.ActivityBusinessCenterBinding;
import com.drabelia.runbusiness.ActivityLocationBinding;
import com.drabelia.runbusiness.ActivityProfileBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.ProfileSuccess;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.view.center.BusinessCenterActivity;
import com.drabelia.runbusiness.view.location.LocationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {

    /**
     * An opaque green used for the generated logo; reading it back from ivAvatar and ivShopLogo
     * proves that the uploaded image is the one shown.
     */
    private static final int GREEN = 0xff2e9e4f;

    @Before
    public void setUp() throws Exception {
        logIn();
        // Location and phone-state permissions are granted up front, so the only requests the
        // activity makes at runtime are for storage and camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * A value view is the second child of its label's parent; the test relies on that layout
     * order.
     */
    private static TextView valueOf(View label) {
        return (TextView) ((ViewGroup) label.getParent()).getChildAt(1);
    }

    /** Answers the system's permission request as a user who allows it; returns what was asked. */
    private static List<String> allowAsked(Activity activity) {
        // Robolectric records a permission request as a started activity whose intent lists the
        // requested names. The permissions are granted in the shadow before the result is
        // delivered, so later permission checks agree with the answer.
        Intent request = awaitNextActivity(activity);
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // all PERMISSION_GRANTED
        return List.of(asked);
    }

    /**
     * Collects every NumberPicker under the view, depth first in layout order. The test takes the
     * third one found as the district wheel.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void profileIsEditedAndSaved() throws Exception {
        ProfileActivity activity = open(ProfileActivity.class,
                ProfileActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        // At the app's target, Android 13 and later still ask the user for storage, first to clear
        // the picture cache; the user allows what is asked.
        assertTrue(activity.getApplicationInfo().targetSdkVersion <= Build.VERSION_CODES.S_V2);
        // Asserting the exact list also checks that storage is requested on its own before
        // anything else.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), allowAsked(activity));
        ActivityProfileBinding binding = binding(activity);
        EditText name = (EditText) valueOf(binding.tvShopNameLabel);
        TextView region = valueOf(binding.tvShopRegionLabel);
        await("the shop", () -> "街角咖啡店".contentEquals(name.getText()));
        assertEquals("上海市 市辖区 黄浦区", region.getText().toString());
        assertEquals("人民路88号", binding.etAddressDetails.getText().toString());

        // An empty name: the profile is not complete and cannot be saved.
        name.setText("");
        // The submit button follows the form's completeness; an empty name must disable it, and a
        // name alone must enable it again.
        await("submit to be disabled", () -> !binding.tvSubmit.isEnabled());
        name.setText("新街角咖啡");
        await("submit to be enabled", binding.tvSubmit::isEnabled);
        binding.etAddressDetails.setText("人民路90号");

        // The picker opens on the shop's region; the next district of its city is picked.
        await("the region picker", () -> {
            ((View) region.getParent()).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertEquals("黄浦区", wheels.get(2).getDisplayedValues()[wheels.get(2).getValue()]);
        // The district wheel starts on the shop's current district. Index 1 selects the next
        // district of the same city, which later shows up as region id "310104" in the saved
        // record.
        wheels.get(2).setValue(1);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await("the picked region", () -> "上海市 市辖区 徐汇区".contentEquals(region.getText()));

        TextView location = valueOf(binding.tvAddressLabel);
        ((View) location.getParent()).performClick();
        LocationActivity map = open(LocationActivity.class, awaitNextActivity(activity));
        ActivityLocationBinding mapBinding = binding(map);
        // Waits until the second place in the list is bound, picks it, and confirms with the
        // toolbar button. The location row then shows that place as "lat,lng".
        await("the places", () -> mapBinding.rvLocation.findViewHolderForAdapterPosition(1) != null);
        mapBinding.rvLocation.findViewHolderForAdapterPosition(1).itemView.performClick();
        viewWithText(mapBinding.toolbar, "确定").performClick();
        await("the picked place", () -> "31.2284,121.4755".contentEquals(location.getText()));

        // Writes an 8 by 8 green PNG into the cache directory. Its file URI is later returned as
        // the picked image.
        File picture = new File(activity.getCacheDir(), "logo.png");
        Bitmap logo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        logo.eraseColor(GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((View) binding.ivAvatar.getParent()).performClick();
        // Tapping the avatar asks for camera and read-storage permissions, in that order, and only
        // then starts the picker whose result carries the image URI.
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), allowAsked(activity));
        Intent pick = awaitNextActivity(activity);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A non-empty logo id means the upload finished and the profile holds the backend's id for
        // the file.
        await("the logo upload", () -> binding.getProfile().getLogoId() != null && !binding.getProfile().getLogoId().isEmpty());
        await("the logo", () -> color(binding.ivAvatar) == GREEN);

        List<ProfileSuccess> posted = new ArrayList<>();
        // The subscription is made before the save, so the ProfileSuccess posted on success is
        // captured. It is disposed after the activity finishes, and exactly one event must have
        // arrived.
        Disposable listening = RxBus.getInstance().toObservable(ProfileSuccess.class).subscribe(posted::add);
        binding.tvSubmit.performClick();
        shownText("确认保存吗？");
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await("the save", activity::isFinishing);
        listening.dispose();
        assertEquals(1, posted.size());

        // The saved record is read back from the backend to check that every edited field was
        // stored, not just displayed.
        ShopInfo shop = Network.getApis(activity).getUserShopInfo().subscribeOn(Schedulers.io()).blockingFirst().getData();
        assertEquals("新街角咖啡", shop.getName());
        assertEquals("人民路90号", shop.getAddress());
        assertEquals("310104", shop.getRegion_id());
        assertEquals(List.of("上海市", "市辖区", "徐汇区"), shop.getRegion_full_names());
        assertEquals(binding.getProfile().getLogoId(), shop.getLogo_id());
        assertEquals("31.2284", shop.getLat());
        // The logo URL is derived from the stored logo id and ends with "/files/" followed by that
        // id.
        assertTrue(shop.getLogo_url().endsWith("/files/" + shop.getLogo_id()));
        BusinessCenterActivity center = open(BusinessCenterActivity.class);
        ActivityBusinessCenterBinding header = binding(center);
        // A separate screen that loads the shop afresh must show the green logo, proving the saved
        // logo is served back.
        await("the logo in the business centre", () -> color(header.ivShopLogo) == GREEN);
    }
}
