/*
 * Exercises the framework dialogs under Robolectric on a real activity. Each test builds a dialog,
 * shows it, finds its text through shownText, clicks, and checks what reached the listener through
 * the shared calls list or a picked holder. NamesAdapter gives the list dialogs rows labelled with
 * each SelectItem's name, so rows can be found by their text. Results are asserted by order and
 * identity: the listener log must match exactly, and a picked item must be the same instance as
 * the one in items.
 */
package com.drabelia.framework.support.dialog;

import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabelia.framework.R;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The names of these two items, 骑手 and 商家, are the texts the tests look up and click.
     */
    private final List<SelectItem> items = Arrays.asList(new SelectItem("1", "骑手", false), new SelectItem("2", "商家", false));
    /**
     * Every listener appends here, so comparing with an exact list checks both which callbacks ran
     * and their order.
     */
    private final List<String> calls = new ArrayList<>();

    /** Rows showing each item's name; the footer row (no item) shows nothing. */
    private static class NamesAdapter extends LoadMoreSwipeRefreshNoMoreDataLayout.LoadMoreAdapter<SelectItem, RecyclerView.ViewHolder> {
        NamesAdapter(Context context) {
            super(context, null);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getItem can return null for the footer row, which then shows an empty label.
            SelectItem item = getItem(position);
            ((TextView) holder.itemView).setText(item == null ? "" : item.getName());
        }
    }

    @Test
    public void confirmDialogTellsItsListenerAndCloses() {
        ConfirmDialog dialog = new ConfirmDialog(new MaterialDialog.Builder(activity).customView(R.layout.dialog_daily_list_choose, false));
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositive() {
                calls.add("positive");
            }

            @Override
            public void onNegative() {
                calls.add("negative");
            }
        });
        dialog.show();
        shownText("确定").performClick();
        // Only the positive callback runs, and the dialog dismisses itself afterwards.
        assertEquals(Arrays.asList("positive"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectDialogHandsBackTheTappedItem() {
        // A one-slot array is used because the lambda cannot assign to a local variable.
        SelectItem[] picked = new SelectItem[1];
        MaterialDialog dialog = new SelectDialogBuilder(activity, "", null)
                .setItems(items).setSingleChoice(-1, item -> picked[0] = item).build();
        dialog.show();
        // The results of these lookups are unused; only the lookups themselves matter here.
        shownText("请选择：");
        shownText("确定");
        shownText("商家").performClick();
        // assertSame requires the dialog to hand back the instance from items, and the single tap
        // also has to close the dialog.
        assertSame(items.get(1), picked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adapterSelectDialogMapsATappedRowToItsItem() {
        NamesAdapter adapter = new NamesAdapter(activity);
        // The adapter and the dialog both get the same items, so tapping the row 骑手 maps back to
        // index 0.
        adapter.setData(items);
        SelectItem[] picked = new SelectItem[1];
        MaterialDialog dialog = new AdapterSelectDialogBuilder(activity, "门店", null, adapter)
                .setItems(items).setSingleChoice(0, item -> picked[0] = item).build();
        dialog.show();
        shownText("门店");
        shownText("骑手").performClick();
        assertSame(items.get(0), picked[0]);
    }

    @Test
    public void refreshListDialogRefreshesOnlyWhenRefreshable() {
        RefreshListDialog dialog = new RefreshListDialog(activity, null,
                new MaterialDialog.Builder(activity).customView(R.layout.dialog_menu_list, false), new NamesAdapter(activity));
        dialog.setListener(new RefreshListDialog.RefreshListener() {
            @Override
            public void refresh() {
                calls.add("refresh");
                dialog.setData(true, items);
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        dialog.show();
        LoadMoreSwipeRefreshNoMoreDataLayout list = dialog.getCustomView().findViewById(R.id.dialog_list);
        dialog.setRefreshable(false);
        // With refreshing off, a started refresh reaches no listener.
        list.startRefresh();
        assertTrue(calls.isEmpty());
        dialog.setRefreshable(true);
        // Once refreshing is turned back on, the listener's refresh runs once and its setData
        // fills the list, which is why 商家 can be found afterwards.
        list.startRefresh();
        shownText("请选择：");
        shownText("商家");
        assertEquals(Arrays.asList("refresh"), calls);
    }

    @Test
    public void loadMoreListDialogShowsPagesAndKeepsOpenOnItsButton() {
        LoadMoreListDialog dialog = new LoadMoreListDialog(activity, "选择骑手",
                new MaterialDialog.Builder(activity).customView(R.layout.dialog_street_view, false), new NamesAdapter(activity), true, true);
        dialog.setListener(new LoadMoreListDialog.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                calls.add("more");
            }

            @Override
            public void onNegativeClick() {
                calls.add("negative");
            }

            @Override
            public void onPositiveClick() {
                calls.add("positive");
            }

            @Override
            public void refresh() {
                calls.add("refresh");
                dialog.setData(true, items);
            }
        });
        dialog.show();
        ((LoadMoreSwipeRefreshNoMoreDataLayout) dialog.getCustomView().findViewById(R.id.refresh_layout)).startRefresh();
        shownText("选择骑手");
        shownText("骑手");
        shownText("确定").performClick();
        // The refresh is logged first and then the positive click. No load-more call is expected,
        // and the dialog must stay open after its button is pressed.
        assertEquals(Arrays.asList("refresh", "positive"), calls);
        assertTrue(dialog.isShowing());
    }
}
