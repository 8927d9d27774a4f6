/*
 * Checks that a smooth scroll through ScrollToTopLayoutManager stops with the target row below the
 * status bar plus a 44 dp bar, not flush with the list's top. The list holds 50 rows of 100 px
 * each, so there is content below position 20 for the scroll to lift it. The main looper is idled
 * by hand, first for the initial layout and then for the whole scroll animation, before the row's
 * top is read.
 */
package com.drabelia.framework.widget.recycler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.utils.AppUtils;
import com.drabelia.framework.utils.StatusBarUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollToTopLayoutManagerTest {

    @Test
    public void smoothScrollLeavesTheTargetBelowTheStatusAndTitleBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        ScrollToTopLayoutManager layoutManager = new ScrollToTopLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        activity.setContentView(list);
        // Runs the first measure and layout, so the list has laid-out rows before the scroll
        // starts.
        shadowOf(Looper.getMainLooper()).idle();

        list.smoothScrollToPosition(20);
        // The smooth scroll advances frame by frame on the main looper; five seconds of looper
        // time lets it run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // For instance, a 25 px status bar and 44 dp at a density of 1.0 would give an expected
        // top of 69 px.
        int offset = StatusBarUtils.getStatusBarHeight(activity) + AppUtils.dipToPx(activity, 44);
        assertEquals(offset, layoutManager.findViewByPosition(20).getTop());
    }
}
