/*
 * Tests the order statistics screen against the backend's data. The screen opens on today; tabs 1
 * and 2 switch to the last seven days and to this month, both up to today. Tab 3 takes a custom
 * range chosen in two date-picker dialogs, and the figure beside each label must count that
 * range's orders. A range counts as loaded when the screen's start and end date texts match it,
 * which awaitRange waits for. The last test checks that figures for a range the user has already
 * left are never shown.
 */
package com.drabelia.runbusiness.view.statistics;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static com.drabelia.runbusiness.AppTestSupport.textsShown;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.OrderStatisticsBinding;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderStatisticsActivityTest {

    private OrderStatisticsBinding binding;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        logIn();
        AppPreferences.getInstance(app).setLogin(true);
        // Every test starts on a freshly opened screen showing today's range.
        binding = binding(open(OrderStatisticsActivity.class));
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** The figure shown beside a label. */
    private static String figure(TextView label) {
        // Relies on the label and its figure sharing a parent, with the figure as the second
        // child.
        return ((TextView) ((ViewGroup) label.getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * Depth-first walk that collects every NumberPicker under view in layout order; pick relies on
     * this order to find year, month and day at indices 0, 1 and 2.
     */
    private static void wheels(View view, List<NumberPicker> into) {
        if (view instanceof NumberPicker) {
            into.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Picks a date in the picker that the date dialog's row of this label opens. */
    private static void pick(String label, int year, int month, int day) {
        ((ViewGroup) shownText(label).getParent()).getChildAt(1).performClick();
        // The click opened a dialog, and its pickers are searched in the newest dialog's window.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker, wheels);
        // Wheels get the numbers as written in the date, e.g. "2024-06-01" gives 2024, 6 and 1, so
        // the month wheel counts June as 6.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        viewWithText(picker, "确定").performClick();
    }

    private void chooseRange(String from, String to) {
        // Tab 3 is the custom range, whose rows hold the start and end date pickers.
        binding.tabLayout.getTabAt(3).select();
        // Dates split on '-' in year-month-day order, so "2024-05-30" gives 2024, 5 and 30, with
        // parseInt dropping the leading zero.
        String[] start = from.split("-");
        String[] end = to.split("-");
        pick("开始日期", Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(start[2]));
        pick("结束日期", Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(end[2]));
        // Confirms the range on the screen itself after both dialogs have closed.
        shownText("确定").performClick();
        awaitRange(from, to);
    }

    private void awaitRange(String from, String to) {
        // contentEquals compares the String with the CharSequence that getText returns, which need
        // not be a String.
        await("the figures from " + from + " to " + to, () -> from.contentEquals(binding.startDate.getText())
                && to.contentEquals(binding.endDate.getText()));
    }

    @Test
    public void fixedRangesEndToday() {
        // Uses the test JVM's clock and ISO year-month-day text, which the screen's date texts
        // must match.
        String today = LocalDate.now().toString();
        awaitRange(today, today);
        binding.tabLayout.getTabAt(1).select();
        // Tab 1 goes seven days back, so a today of 2024-06-10 gives 2024-06-03.
        awaitRange(LocalDate.now().minusDays(7).toString(), today);
        binding.tabLayout.getTabAt(2).select();
        // Tab 2 starts on the first of the current month.
        awaitRange(LocalDate.now().withDayOfMonth(1).toString(), today);
    }

    @Test
    public void figuresCountTheOrdersPlacedInTheChosenRange() {
        // Waits for today's count of zero so the screen's first load is done before the range
        // changes.
        await("today's figures", () -> "0单".equals(figure(binding.allOrderCountLabel)));

        chooseRange("2024-06-01", "2024-06-01");
        // These counts are the backend's orders for 2024-06-01.
        assertEquals("14单", figure(binding.allOrderCountLabel));
        assertEquals("1单", figure(binding.acceptOrderCountLabel));
        assertEquals("1单", figure(binding.reachShopOrderCountLabel));
        assertEquals("1单", figure(binding.leaveOrderCountLabel));
        assertEquals("1单", figure(binding.reachOrderCountLabel));
        assertEquals("0单", figure(binding.cancelOrderCountLabel));
        assertEquals("142.00元", figure(binding.allPriceSumLabel));

        chooseRange("2024-05-30", "2024-06-01");
        // Widening to three days adds four orders and one cancelled order, and raises the sum from
        // 142.00 to 183.00, 41.00 more.
        assertEquals("18单", figure(binding.allOrderCountLabel));
        assertEquals("1单", figure(binding.cancelOrderCountLabel));
        assertEquals("183.00元", figure(binding.allPriceSumLabel));
        assertEquals("172.00元", figure(binding.orderPriceSumLabel));
    }

    @Test
    public void figuresOfARangeLeftBeforeTheyCameNeverShow() {
        await("today's figures", () -> "0单".equals(figure(binding.allOrderCountLabel)));
        // Keeps the list of texts this figure shows, so a late reply for the range that is left
        // below would appear in it.
        List<String> shown = textsShown((TextView) ((ViewGroup) binding.allOrderCountLabel.getParent()).getChildAt(1));
        binding.tabLayout.getTabAt(3).select();
        pick("开始日期", 2024, 6, 1);
        pick("结束日期", 2024, 6, 1);
        shownText("确定").performClick();
        // Switches to tab 1 right after confirming the custom range, before its figures can
        // arrive.
        binding.tabLayout.getTabAt(1).select();
        awaitRange(LocalDate.now().minusDays(7).toString(), LocalDate.now().toString());
        // "14单" is the 2024-06-01 count, so its absence means the reply for the left range was
        // never shown.
        assertFalse(shown.contains("14单"));
    }
}
