/*
 * Lets the user find a place by text. Each non-empty edit of the search field builds an AMap POI
 * query limited to the city code of the latest location fix, then starts a refresh of the result
 * list, whose onRefresh runs the search asynchronously. Results arrive in onPoiSearched and go to
 * the list layout, and further pages come through onLoadMore using the adapter's page and size.
 * Tapping a result posts its PoiItem on RxBus and closes the screen. initView must run before
 * initListener, since the listeners use the adapter it creates.
 */
package com.drabelia.runbusiness.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.LocationSearchBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.utils.LocationUtil;

import java.util.ArrayList;

public class LocationSearchActivity extends BaseMvpActivity<LocationSearchPresenter> implements
        LocationSearchContract.LocationSearchViewContract, PoiSearch.OnPoiSearchListener {

    private LocationSearchAdapter adapter;
    private LocationSearchBinding binding;
    private LocationUtil locationUtil;
    /**
     * Holds the latest fix from the location callback and is overwritten on every update. It is
     * null until the first fix arrives.
     */
    private AMapLocation lastLocation;
    /**
     * The query for the current text. It is replaced on each non-empty edit and updated with page
     * values on load more.
     */
    private PoiSearch.Query poiQuery;
    /**
     * Created on the first non-empty edit and reused after that, with only its query replaced. It
     * is null before then.
     */
    private PoiSearch poiSearch;

    public static Intent newIntent(Context ctx) {
        Intent i = new Intent(ctx, LocationSearchActivity.class);
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    private void initLocation() {
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String lat, double latitude, double longitude, AMapLocation aMapLocation) {
                lastLocation = aMapLocation;
            }
        });
        locationUtil.startLocate(getApplicationContext());
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onPoiItemClick(View view, PoiItem entity) {
        // Subscribers to PoiItem on the RxBus receive the chosen place, and the screen closes
        // right after.
        RxBus.getInstance().post(entity);
        finish();
    }

    /**
     * The search key re-runs the current query, if there is one yet, and consumes the event; other
     * editor actions are left to the default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (poiSearch != null) binding.rvSearchList.startRefresh();
            return true;
        } else return false;
    }

    private void showKeyboard() {
        AppUtils.showKeyboard(binding.etContent);
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search);
    }

    @Override
    protected void initListener() {
        binding.btnCancel.setOnClickListener(view -> onCancelClick(view));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cleared text returns here, so the previous results stay shown.
                if (s.length() <= 0) return;
                // New text starts from the first page with an empty list, so earlier results are
                // not mixed with the new ones.
                adapter.clearData();
                adapter.resetPage();

                // The city code is empty when no location fix has arrived yet.
                poiQuery = new PoiSearch.Query(s.toString(), "",
                        lastLocation != null ? lastLocation.getCityCode() : "");
                poiQuery.setPageSize(adapter.getSize());
                poiQuery.setPageNum(adapter.getPage());

                if (poiSearch == null) {
                    poiSearch = new PoiSearch(LocationSearchActivity.this, poiQuery);
                    poiSearch.setOnPoiSearchListener(LocationSearchActivity.this);
                }

                poiSearch.setQuery(poiQuery);
                // startRefresh leads to onRefresh, which runs the asynchronous search.
                binding.rvSearchList.startRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClickListener((view, item) -> onPoiItemClick(view, item));
        binding.etContent.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    @Override
    protected void initView() {
        presenter = new LocationSearchPresenter(this);
        presenter.attachView(this);

        binding.etContent.postDelayed(() -> showKeyboard(), 200L);

        binding.rvSearchList.setCanLoadMore(false);
        binding.rvSearchList.setEnabled(false);
        adapter = new LocationSearchAdapter(this, null);
        binding.rvSearchList.setAdapter(adapter);
        binding.rvSearchList.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // Reached only once the first non-empty text has made poiSearch.
                poiSearch.searchPOIAsyn();
            }

            @Override
            public void onLoadMore() {
                // Skipped until a first query exists. After that, the query takes the adapter's
                // current page and size before the next search.
                if (poiQuery != null) {
                    poiQuery.setPageSize(adapter.getSize());
                    poiQuery.setPageNum(adapter.getPage());
                    poiSearch.setQuery(poiQuery);
                    poiSearch.searchPOIAsyn();
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the location updates that initLocation started in onCreate.
        locationUtil.stopLocation();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        // A null result is ignored, and resultCode is not checked. The has-more flag passed on is
        // true only when the page held at least one item.
        if (poiResult != null) {
            ArrayList<PoiItem> items = poiResult.getPois();
            binding.rvSearchList.onLoadResult(items != null && items.size() > 0, items);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
