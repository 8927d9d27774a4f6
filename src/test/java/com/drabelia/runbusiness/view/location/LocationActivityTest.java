/*
 * Drives the map screen and its place search under Robolectric, with location permissions granted
 * in setUp. openMap opens LocationActivity through its createIntent factory. The map's adapter
 * then reports the selected place, which the tests watch as it moves to the current location, to a
 * search result, and back. Two tests turn GPS off before opening: one checks that the prompt leads
 * to the location settings, the other that closing the screen at once leaves nothing of
 * LocationActivity in the main looper queue.
 */
package com.drabelia.runbusiness.view.location;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.provider.Settings;

import com.amap.api.services.core.PoiItem;
import com.drabelia.runbusiness.ActivityLocationBinding;
import com.drabelia.runbusiness.LocationSearchBinding;
import com.drabelia.runbusiness.view.search.LocationSearchActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    private LocationActivity map;
    private ActivityLocationBinding mapBinding;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    private void openMap() {
        map = open(LocationActivity.class,
                LocationActivity.createIntent(RuntimeEnvironment.getApplication(), "test"));
        mapBinding = binding(map);
    }

    private PoiItem selectedPlace() {
        // The selected place is read from the adapter, so it is null until the first places have
        // loaded.
        return ((LocationAdapter) mapBinding.rvLocation.getAdapter()).getSelectedPoi();
    }

    @SuppressWarnings("unchecked")
    private static List<PoiItem> search(LocationSearchBinding binding, String keyword) {
        binding.etContent.setText(keyword);
        // The adapter's list is taken before the answer comes and is checked in place. After an
        // earlier search that list is already filled, so the refreshing flag is what holds the
        // wait until the new results arrive.
        List<PoiItem> results = binding.rvSearchList.getAdapter().getData();
        await("the results for " + keyword, () -> !binding.rvSearchList.isRefreshing() && !results.isEmpty());
        return results;
    }

    @Test
    public void placeSearchedInTheCityGoesBackToTheMap() {
        openMap();
        // Before any search, the selected place is the one at the current location.
        await("the places around me", () -> selectedPlace() != null);
        assertEquals("人民广场", selectedPlace().getTitle());

        mapBinding.tvSearch.performClick();
        LocationSearchActivity searchScreen = open(LocationSearchActivity.class, awaitNextActivity(map));
        // Idling the main looper lets the search screen finish its setup before the box is used.
        shadowOf(Looper.getMainLooper()).idle();
        LocationSearchBinding searchBinding = binding(searchScreen);
        // The search key on the still empty box searches nothing and leaves the screen working.
        searchBinding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(searchScreen.isFinishing());
        List<PoiItem> results = search(searchBinding, "人民");
        assertEquals("人民广场", results.get(0).getTitle());
        // A keyword can match several places, and they come in the order the search returns them.
        assertEquals("上海博物馆", results.get(1).getTitle());
        results = search(searchBinding, "步行街");
        assertEquals(1, results.size());
        assertEquals("南京东路步行街", results.get(0).getTitle());

        await("the result row", () -> searchBinding.rvSearchList.getRecyclerView().findViewHolderForAdapterPosition(0) != null);
        searchBinding.rvSearchList.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a result closes the search screen at once, and the map then moves its selection
        // to that place.
        assertTrue(searchScreen.isFinishing());
        await("the map at the place", () -> "南京东路步行街".equals(selectedPlace().getTitle()));

        // The locate button brings the selection back to the current location.
        mapBinding.ivLocation.performClick();
        await("the map back at my location", () -> "人民广场".equals(selectedPlace().getTitle()));
    }

    @Test
    public void locationOffOffersTheSettings() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openMap();
        // The prompt comes only after a delay, so the looper is run 200 ms ahead before the prompt
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        shownText("提示");
        // The settings button starts the system location settings.
        shownText("设置").performClick();

        Intent settings = awaitNextActivity(map);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }

    @Test
    public void leavingBeforeThePromptLeavesNothingPending() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        openMap();
        // Closing right after opening happens before the prompt's delay has passed.
        closeActivities();
        StringBuilder queued = new StringBuilder();
        // The looper dump lists each queued message with its target and callback, so any message
        // still tied to LocationActivity would show its class name; the dump also serves as the
        // failure message.
        Looper.getMainLooper().dump(queued::append, "");
        assertFalse(queued.toString(), queued.toString().contains(LocationActivity.class.getName()));
    }
}
