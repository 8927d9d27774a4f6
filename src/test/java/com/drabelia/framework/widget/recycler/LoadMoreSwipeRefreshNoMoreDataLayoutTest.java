/*
 * Checks that the refresh layout's empty view, found by R.id.refresh_rl_container, follows the row
 * count of an adapter the framework did not supply. After a successful load with no data it shows,
 * and once the adapter reports a row it hides at the end of a refresh. The adapter reads a list
 * the test changes directly, without notifying anyone, so only the layout's own re-check can pick
 * up the change.
 */
package com.drabelia.framework.widget.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreSwipeRefreshNoMoreDataLayoutTest {

    @Test
    public void aPlainAdapterShowsTheEmptyViewOnlyWhileItHasNoRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreSwipeRefreshNoMoreDataLayout layout = new LoadMoreSwipeRefreshNoMoreDataLayout(activity);
        List<String> rows = new ArrayList<>();
        layout.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        View empty = layout.findViewById(R.id.refresh_rl_container);

        // A successful result with an empty list while the adapter has 0 rows must leave the empty
        // view visible.
        layout.onLoadResult(true, Collections.emptyList());
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The row is added with no notify call, so the assertion below expects finishRefresh
        // itself to see the count go from 0 to 1.
        rows.add("第一行");
        layout.finishRefresh();
        assertEquals(View.GONE, empty.getVisibility());
    }
}
