/*
 * Checks the balance screen's balance and its paged account log against the stub backend, whose 13
 * entries arrive as a first page of 10 and, after scrolling to the last row, a page of 3. The
 * static helpers open the screen after a fresh login, read the adapter's entries and fetch a row
 * after scrolling to it, and other tests can use them. The entries are compared field by field
 * with the backend's own list, fetched in a single page of 50.
 */
package com.drabelia.runbusiness.view.balance;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.ActivityBalanceBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.AccountInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    /** Logs the seeded shop in, opens the balance screen and waits for its first page. */
    public static ActivityBalanceBinding openBalance() throws Exception {
        logIn();
        ActivityBalanceBinding binding = binding(open(BalanceActivity.class));
        // Waits for both the end of the refresh and 10 entries, the size of the first page.
        await("the first page", () -> !binding.rvBalanceList.isRefreshing() && entries(binding).size() == 10);
        return binding;
    }

    @SuppressWarnings("unchecked")
    public static List<AccountInfo> entries(ActivityBalanceBinding binding) {
        return binding.rvBalanceList.getAdapter().getData();
    }

    public static View row(ActivityBalanceBinding binding, int position) {
        RecyclerView recycler = binding.rvBalanceList.getRecyclerView();
        // Scrolls first so the position gets a view holder; the layout happens on the looper,
        // hence the await.
        recycler.scrollToPosition(position);
        await("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void balanceAndAccountLogMatchTheBackendWithASecondPage() throws Exception {
        ActivityBalanceBinding binding = openBalance();
        assertEquals("200.00", binding.tvBalance.getText().toString());
        LoadMoreSwipeRefreshNoMoreDataLayout list = binding.rvBalanceList;
        // Reaching row 9, the last one loaded, triggers the load-more of the remaining 3 entries.
        list.getRecyclerView().scrollToPosition(9);
        await("the second page", () -> entries(binding).size() == 13 && !list.isLoadingMore());

        // A single page of 50 covers all 13 entries, so this is the whole log in the backend's
        // order.
        List<AccountInfo> stored = Network.getApis(RuntimeEnvironment.getApplication()).getAccountList(1, 50)
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getList();
        assertEquals(13, stored.size());
        for (int i = 0; i < stored.size(); i++) {
            // Each entry must match by record time and amount at the same index, so order is
            // checked too.
            assertEquals(stored.get(i).getRecord_at(), entries(binding).get(i).getRecord_at());
            assertEquals(stored.get(i).getMoney(), entries(binding).get(i).getMoney());
        }
        View first = row(binding, 0);
        viewWithText(first, "订单配送费");
        viewWithText(first, "2024-06-03 18:20:00");
        // Outgoing amounts show a minus sign and incoming ones, as in row 12, a plus sign.
        viewWithText(first, "-11.00");
        viewWithText(row(binding, 12), "+150.00");

        // The footer row appears only once the adapter knows there is no more data.
        await("the end of the log", () -> list.getAdapter().isNoMoreData() && !list.isLoadingMore());
        // Position 13, one past the last entry, is the footer row.
        viewWithText(row(binding, 13), "没有更多了");
    }
}
