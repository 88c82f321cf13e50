/*
 * Checks the month calendar grid against java.util.Calendar: the title, the cell holding the 1st,
 * the today marker and a leap February. Adapter items are strings of day, colour and month, so
 * cells are matched by text rather than by drawn views. The next and previous buttons must each
 * move the shown month by one.
 */
package lorrenex.app.allunitconverter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.format.DateFormat;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lorrenex.app.allunitconverter.R;

@RunWith(RobolectricTestRunner.class)
public class MyCalendarViewTest {

    @Test
    public void showsTheMonthGridAndMovesBetweenMonths() {
        MyCalendarView activity = Robolectric.buildActivity(MyCalendarView.class).setup().get();
        TextView title = activity.findViewById(R.id.currentMonth);
        GridView grid = activity.findViewById(R.id.calendar);
        Calendar month = Calendar.getInstance();
        // Day 1 is set so that DAY_OF_WEEK below is the weekday of the month's first day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        assertEquals(DateFormat.format("MMMM yyyy", month).toString(), title.getText().toString());

        activity.findViewById(R.id.nextMonth).performClick();
        month.add(Calendar.MONTH, 1);
        assertEquals(DateFormat.format("MMMM yyyy", month).toString(), title.getText().toString());
        // Sunday-first: the 1st sits under its weekday, after grey days of the month before.
        int first = month.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK is 1 for Sunday, so a month beginning on Wednesday (4) has its 1st at index
        // 3, after three grey days.
        assertEquals(true, grid.getAdapter().getItem(first).toString().startsWith("1-WHITE-"));

        activity.findViewById(R.id.prevMonth).performClick();
        activity.findViewById(R.id.prevMonth).performClick();
        month.add(Calendar.MONTH, -2);
        assertEquals(DateFormat.format("MMMM yyyy", month).toString(), title.getText().toString());
    }

    @Test
    public void marksTodayOnlyInItsMonthAndCountsLeapFebruary() {
        MyCalendarView activity = Robolectric.buildActivity(MyCalendarView.class).setup().get();
        GridView grid = activity.findViewById(R.id.calendar);
        Calendar today = Calendar.getInstance();
        assertEquals(true, cells(grid.getAdapter()).contains(today.get(Calendar.DAY_OF_MONTH) + "-BLUE-"));

        // On to March 2028, whose 1st is a Wednesday after 27, 28, 29 February.
        int clicks = (2028 * 12 + 2) - (today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH));
        // Calendar months count from 0, so March 2028 is 2028 × 12 + 2. The loop only goes
        // forward, so the current month must be earlier than that.
        for (int i = 0; i < clicks; i++) {
            activity.findViewById(R.id.nextMonth).performClick();
        }
        assertEquals("March 2028", ((TextView) activity.findViewById(R.id.currentMonth)).getText().toString());
        Adapter march = grid.getAdapter();
        assertEquals("27-GREY-February-2028", march.getItem(0));
        assertEquals("29-GREY-February-2028", march.getItem(2));
        assertEquals("1-WHITE-March-2028", march.getItem(3));
        // The current month comes before March 2028, so no cell of that month may carry the today
        // colour.
        assertFalse(cells(march).contains("-BLUE-"));
    }

    private static String cells(Adapter adapter) {
        // Joins every item with a space so a single contains() call can search the whole month.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            all.append(adapter.getItem(i)).append(' ');
        }
        return all.toString();
    }
}
