/*
 * Lets the user pick an address on an AMap map. The device location centers the map, each camera
 * stop is reverse-geocoded into a list of nearby POIs, and submit posts the chosen POI on RxBus,
 * tagged with the caller's key, before finishing. initData binds the layout, initView builds the
 * presenter, permission helper, reminder dialog and list, and onCreate prepares the map view and
 * asks for permissions. Only a grant runs startLocation, which wires up locating, geocoding and
 * the camera listener. A POI picked from the list or received on the bus is flagged, so the next
 * geocode result shows it first.
 */
package com.drabelia.runbusiness.view.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.ActivityLocationBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.dialog.RemindDialog;
import com.drabelia.runbusiness.network.entity.LocationSelected;
import com.drabelia.runbusiness.utils.LocationUtil;
import com.drabelia.runbusiness.view.search.LocationSearchActivity;

import java.util.List;

/**
 * 选择地址
 */
public class LocationActivity extends BaseMvpActivity<LocationPresenter> implements GeocodeSearch.OnGeocodeSearchListener, LocationSource, LocationContract.View {

    /**
     * Intent extra naming the caller; submit copies it into the tag of the posted selection.
     */
    private static final String KEY_FROM = "key_from";
    /**
     * Set when the user picks a POI; the next reverse-geocode result puts that POI on top of the
     * list and clears the flag.
     */
    private boolean awaitingSelection;

    /**
     * Matches the result from the system location settings screen, which the reminder dialog
     * opens.
     */
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 123;

    private ActivityLocationBinding binding;
    private AMap map;
    private UiSettings uiSettings;

    private LocationUtil locationUtil;
    private LocationSource.OnLocationChangedListener locationListener;
    private MyLocationStyle locationStyle;

    private AMapLocation currentLocation;
    /**
     * Only the first fix animates the camera; later fixes just move the location dot.
     */
    private boolean firstLocate = true;

    private GeocodeSearch geocodeSearch;

    private LatLonPoint cameraCenter;
    private LocationAdapter poiAdapter;
    private PoiItem selectedPoi;

    private RxPermissions permissionRequester;
    private RemindDialog remindDialog;

    private Handler handler;

    /**
     * Checks only the GPS provider, so network location alone still counts as off here.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Requests all three permissions at once; RxPermissions emits one boolean, true only when
     * every permission is granted, and bindLifecycle ties the subscription to this activity.
     */
    private void requestLocationPermission() {
        permissionRequester
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE)
                .as(bindLifecycle())
                .subscribe(this::onPermissionResult);
    }

    /**
     * CLEAR_TOP brings an existing instance in the task forward and removes the activities above
     * it; from comes back as the tag of the selection.
     */
    public static Intent createIntent(Context ctx, String from) {
        Intent intent = new Intent(ctx, LocationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_FROM, from);
        return intent;
    }

    /**
     * Fetches the map and its UI settings once, then sets zoom level 15 on every call.
     */
    private void initMap() {
        if (null == map) {
            map = binding.map.getMap();
            uiSettings = map.getUiSettings();
        }
        map.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    /**
     * On a denial, the user sees a toast, and locating, geocoding and the camera listener are
     * never set up, since only startLocation creates them.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (!granted) {
            ToastUtils.showShort(this, "请打开相关权限");
        } else {
            startLocation();
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Handles a PoiItem posted on RxBus; when the camera move ends, onCameraChangeFinish runs a
     * geocode whose result lists this POI first.
     */
    private void onSearchPoiSelected(PoiItem result) throws Exception {
        selectedPoi = result;
        awaitingSelection = true;
        LatLng latLng = new LatLng(result.getLatLonPoint().getLatitude(), result.getLatLonPoint().getLongitude());
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    /**
     * If the POI has no coordinates, the selection and flag are still set, but the camera stays
     * where it is.
     */
    private void onPoiItemClicked(View view, PoiItem entity) {
        selectedPoi = entity;
        awaitingSelection = true;
        LatLonPoint point = entity.getLatLonPoint();
        if (point == null) {
            return;
        }
        LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
        map.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private void scrollListToTop() {
        binding.rvLocation.smoothScrollToPosition(0);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onBackClicked);
        // Confirm opens the system location settings, and the outcome comes back in
        // onActivityResult; cancel does nothing here.
        remindDialog.setOnItemClickListener(new RemindDialog.OnItemClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
            }
        });

        // Any PoiItem posted while this activity's lifecycle binding is active becomes the
        // selection.
        RxBus.getInstance()
                .toObservable(PoiItem.class)
                .as(bindLifecycle())
                .subscribe(this::onSearchPoiSelected);

        poiAdapter.setOnItemClickListener(this::onPoiItemClicked);
    }

    @Override
    protected void initData() {
        // Every later step reads views through this binding, so it must be set before those steps
        // run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
    }

    /**
     * The map calls this once it is the location source with my-location enabled; the listener it
     * passes draws the location dot, and locating starts.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        locationListener = listener;
        locationUtil.startLocate(getApplicationContext());
    }

    public void startLocation() {
        // The locator is built before setLocationSource below, so it is ready when the map calls
        // activate.
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String log, double lat, double lgt, AMapLocation location) {
                // Each fix is kept for recentering and passed to the map's listener, which moves
                // the location dot.
                currentLocation = location;
                if (firstLocate) {
                    firstLocate = false;
                    map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lgt)));
                }
                locationListener.onLocationChanged(location);
            }
        });
        locationStyle = new MyLocationStyle();
        // A transparent stroke and fill hide the accuracy circle, so only the custom icon shows.
        locationStyle.strokeColor(Color.TRANSPARENT);
        locationStyle.radiusFillColor(Color.TRANSPARENT);
        locationStyle.myLocationType(6);
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location));
        map.setMyLocationStyle(locationStyle);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        map.setLocationSource(this);
        map.setMyLocationEnabled(true);

        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng target = cameraPosition.target;
                cameraCenter = new LatLonPoint(target.latitude, target.longitude);
                // Reverse-geocodes the new center with radius 1000 in AMap coordinates; the answer
                // arrives in onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(cameraCenter, 1000, GeocodeSearch.AMAP);
                if (null != geocodeSearch) {
                    geocodeSearch.getFromLocationAsyn(query);
                }
            }
        });


    }

    @Override
    public void deactivate() {
        // Drops the map's listener and stops locating; the location client itself is released in
        // onDestroy.
        locationListener = null;
        locationUtil.stopLocation();
    }

    @Override
    protected void initView() {
        presenter = new LocationPresenter(this);
        presenter.attachView(this);
        permissionRequester = new RxPermissions(this);
        handler = new Handler(getMainLooper());

        remindDialog = new RemindDialog(this);
        remindDialog.setTitle("提示");
        remindDialog.setContent("当前应用需要打开定位功能。\n\n"
                + "请点击\"设置\"-\"定位服务\"-打开定位功能。");
        remindDialog.setConfirmText("设置");

        // The adapter starts with no data; onRegeocodeSearched fills it.
        poiAdapter = new LocationAdapter(this, null);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, rows do not cross-fade when they are updated.
        animator.setSupportsChangeAnimations(false);
        binding.rvLocation.setItemAnimator(animator);
        binding.rvLocation.setAdapter(poiAdapter);

        // With GPS off, the reminder appears 200 ms later on the main looper; onDestroy removes
        // the pending post.
        if (!isGpsEnabled() && remindDialog != null) {
            handler.postDelayed(() -> {
                remindDialog.showPopupWindow();
            }, 200);
        }

    }

    @Override
    protected void initListener() {
    }

    /**
     * Recenters on the last fix without animation; before any fix arrives, it does nothing.
     */
    public void moveMyLocationCenter(View view) {
        if (currentLocation != null) {
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from settings, the map recenters only if GPS is now on and a fix already exists.
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            if (isGpsEnabled() && currentLocation != null) {
                map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive onCreate with the saved state before initMap calls getMap, and
        // the binding must already be set.
        binding.map.onCreate(savedInstanceState);
        initMap();
        // Locating starts only once onPermissionResult receives this request's answer.
        requestLocationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed reminder so it cannot appear after teardown; the location client is
        // released only if startLocation ever ran.
        handler.removeCallbacksAndMessages(null);
        binding.map.onDestroy();
        if (null != locationUtil) {
            locationUtil.locationClientDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs each lifecycle call forwarded; resume, save-state and destroy are
        // passed on the same way.
        binding.map.onPause();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult reGeocodeResult, int rCode) {
        if (reGeocodeResult == null) {
            return;
        }

        RegeocodeAddress address = reGeocodeResult.getRegeocodeAddress();
        if (address == null) {
            return;
        }

        List<PoiItem> result = address.getPois();

        // A picked POI goes to index 0 of the fetched list, once per pick, so it appears at the
        // top.
        if(awaitingSelection){
            awaitingSelection = false;
            result.add(0,selectedPoi);
        }

        poiAdapter.setPois(result);

        // Posting the scroll lets it run after the list has taken the new data.
        binding.rvLocation.post(() -> {
            scrollListToTop();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    public void search(View view) {
        startActivity(LocationSearchActivity.newIntent(this));
    }

    public void submit(View view) {
        // Reads the adapter's selected row; when none is selected, nothing is posted and the
        // screen stays open.
        PoiItem model = poiAdapter.getSelectedPoi();

        if (model == null) {
            return;
        }

        // The caller's key from createIntent lets subscribers to LocationSelected tell which
        // screen asked.
        String from = getIntent().getStringExtra(KEY_FROM);
        LocationSelected selected = new LocationSelected();
        selected.setTag(from);
        selected.setPoi(model);

        RxBus.getInstance().post(selected);

        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
