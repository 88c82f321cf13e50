/*
 * Shows a month calendar grid with arrows that step back or forward one month at a time. The
 * activity keeps the shown month (1 to 12) and year, and each step builds a new CalendarAdapter
 * for that month and sets it on the GridView. The adapter builds one string per cell up front, in
 * the form day-COLOR-MonthName-year: grey days from the previous month, the month's own days with
 * today marked BLUE, then grey days from the next month. getView splits that string to set each
 * cell's text, colour and tag. The back button only finishes the activity.
 */
package lorrenex.app.allunitconverter.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lorrenex.app.allunitconverter.GradientTextView1;
import lorrenex.app.allunitconverter.R;

public class MyCalendarView extends Activity implements View.OnClickListener {

    private GridView calendarGrid;
    private GradientTextView1 currentMonthText;
    private CalendarAdapter adapter;
    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    private GradientTextView1 monthYearText;
    /**
     * Also used by showMonth to format the heading, after being set to the first day of the month
     * being shown.
     */
    private Calendar calendar;
    /**
     * Static, and getView assigns it to each cell it binds, so it ends up holding the last bound
     * day cell.
     */
    public static TextView dayView;
    /**
     * Shown year and 1-based month. The adapter converts the month to the 0-based index that
     * Calendar uses.
     */
    private int year;
    private int month;
    String tag ="abc";
    ImageView backButton;
    TextView titleText;

    /**
     * Expects m from 1 to 12, so m-1 converts it for Calendar. A new adapter is built rather than
     * updating the old one, because cells are filled only once, in the adapter's constructor.
     */
    private void showMonth(int m, int y){
        adapter = new CalendarAdapter(getApplicationContext(),R.id.calendar_day_gridcell, m, y);
        calendar.set( y, m-1, 1);
        currentMonthText.setText(DateFormat.format("MMMM yyyy", calendar.getTime()));
        adapter.notifyDataSetChanged();
        calendarGrid.setAdapter( adapter );
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long id) {

            }

        });
    }

    @Override
    public void onClick(View v) {
        // The month wraps at the year boundary: stepping back from month 1 of year Y gives month
        // 12 of Y-1.
        if(v == prevMonthButton){
            if(month<=1){
                month=12;
                year--;
            }else{
                month--;
            }
            showMonth(month, year);
        }
        // Stepping forward from 12 gives month 1 of the next year. Both branches then redraw
        // through showMonth.
        if(v == nextMonthButton){
            if(month>11){
                month=1;
                year++;
            }else{
                month++;
            }
            showMonth(month, year);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_calender_view);
        calendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.MONTH is 0-based, so adding 1 stores the 1 to 12 form that onClick and
        // showMonth work with.
        month   = calendar.get(Calendar.MONTH) + 1;
        year    = calendar.get(Calendar.YEAR);
        monthYearText=(GradientTextView1)findViewById(R.id.selectedDayMonthYear);
        backButton=(ImageView)findViewById(R.id.back);
        titleText=(TextView)findViewById(R.id.tool_bar);
        titleText.setText("Calender");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        prevMonthButton         =  (ImageView)this.findViewById( R.id.prevMonth );
        prevMonthButton.setOnClickListener(this);
        currentMonthText        =  (GradientTextView1)this.findViewById( R.id.currentMonth );
        // Before any step is taken, the heading shows the current month, read from the same
        // calendar instance.
        currentMonthText.setText(   DateFormat.format("MMMM yyyy", calendar.getTime()));
        nextMonthButton         =  (ImageView) this.findViewById( R.id.nextMonth );
        nextMonthButton.setOnClickListener( this);
        calendarGrid            =  (GridView) this.findViewById(R.id.calendar );

        adapter                 =  new CalendarAdapter(getApplicationContext(),R.id.calendar_day_gridcell, month, year);
        adapter.notifyDataSetChanged();
        calendarGrid.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Drops the static reference to a cell view so that it does not outlive this activity.
        dayView = null;
        super.onDestroy();
    }

    /**
     * The constructor builds every cell string up front; getCount, getItem and getView only read
     * that list.
     */
    public class CalendarAdapter extends BaseAdapter {
        private final Context context;
        /**
         * Event counts are keyed by the day-of-month text, which is how getView looks them up.
         */
        private final HashMap<String, Integer> eventCounts;
        private final List<String> cells;
        private final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        private final int[] daysPerMonth = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        private int daysInMonth;
        private int currentDayOfMonth;
        private int currentWeekDay;
        private TextView eventCountView;

        // Constructor
        public CalendarAdapter(Context context, int resource, int month, int year) {
            this.context = context;
            this.cells = new ArrayList<String>();
            Calendar calendar = Calendar.getInstance();
            // Today's day of month. fillCells compares each day against it to choose the BLUE
            // cell, so it must be set before fillCells runs.
            setCurrentDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            setCurrentWeekDay(calendar.get(Calendar.DAY_OF_WEEK));
            fillCells(month, year);
            this.eventCounts = loadEventCounts(year, month);
        }

        // Setting cells content
        private void fillCells(int m, int y) {
            // Converts the 1-based month to Calendar's 0-based index, which is also the index into
            // daysPerMonth and monthNames.
            int month = m-1;
            daysInMonth = getDaysInMonth(month);
            int currentDay = 1;
            GregorianCalendar cal = new GregorianCalendar(y, month, currentDay);

            // Used to roll off the extra days
            int previousYear = y, previousMonth = month, previousDaysInMonth = daysInMonth;
            int nextMonth = month, nextYear = y;

            // December's neighbours are November of the same year and January of y+1. January's
            // are December of y-1 and February of y. Every other month keeps both neighbours in
            // year y.
            if (month == 11) {
                previousMonth = month - 1;
                previousDaysInMonth = getDaysInMonth(previousMonth);
                nextMonth = 0;
                nextYear = y + 1;
            }
            else if (month == 0) {
                previousMonth = 11;
                previousYear = y - 1;
                previousDaysInMonth = getDaysInMonth(previousMonth);
                nextMonth = 1;
            }
            else {
                previousMonth = month - 1;
                previousDaysInMonth = getDaysInMonth(previousMonth);
                nextMonth = month + 1;
            }

            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this is the number of leading cells before
            // day 1, with Sunday as the first column.
            int monthStartDay = cal.get(Calendar.DAY_OF_WEEK)-1;

            // Check for leap year
            if (cal.isLeapYear(cal.get(Calendar.YEAR)) && (month ==1)) {
                daysInMonth++;
            }
            if (cal.isLeapYear(previousYear) && (previousMonth == 1)) {
                previousDaysInMonth++;
            }

            // Fills the leading cells with the last days of the previous month. With monthStartDay
            // 3 and a 31-day previous month, i=0..2 gives 29, 30 and 31.
            for (int i=0; i < monthStartDay; i++) {
                currentDay = previousDaysInMonth - monthStartDay + i + 1;
                cells.add(currentDay + "-GREY" + "-" + getMonthName(previousMonth) + "-" + previousYear);
            }

            for (int i = 0; i < daysInMonth; i++) {
                currentDay = i + 1;
                // Today is marked only when day, month and year all match the current date. Each
                // check calls Calendar.getInstance afresh.
                if (currentDay == getCurrentDayOfMonth() && month == Calendar.getInstance().get(Calendar.MONTH) && y == Calendar.getInstance().get(Calendar.YEAR)) {
                    cells.add(currentDay + "-BLUE" + "-" + getMonthName(month) + "-" + y);
                } else {
                    cells.add(currentDay + "-WHITE" + "-" + getMonthName(month) + "-" + y);
                }
            }

            for (int i=0; i<(cells.size()% 7); i++) {
                currentDay = i + 1;
                cells.add(String.valueOf(currentDay) + "-GREY" + "-" + getMonthName(nextMonth) + "-" + nextYear);
            }
        }

        private HashMap<String, Integer> loadEventCounts(int year2, int month2) {

            HashMap<String, Integer> events = new HashMap<String, Integer>();

            return events;
        }

        private String getMonthName(int i) {
            return monthNames[i];
        }

        private int getDaysInMonth(int i) {
            return daysPerMonth[i];
        }

        private void setCurrentDayOfMonth(int day) {
            currentDayOfMonth = day;
        }

        public int getCurrentDayOfMonth() {
            return currentDayOfMonth;
        }

        public String getCell(int i) {
            return cells.get(i);
        }

        public void setCurrentWeekDay(int day) {
            currentWeekDay = day;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            return getCell(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.calendar_day_gridcell, parent, false);
            }

            // Getting day of month from cell
            dayView=(TextView) row.findViewById(R.id.calendar_day_gridcell);
            // Cell format: day-color-month-year
            String[] day_color = cells.get(position).split("-");
            String theday = day_color[0];
            String themonth = day_color[2];
            String theyear = day_color[3];

            if ((eventCounts == null) || (eventCounts.size() <= 0)) {

            }
            else {
                if (eventCounts.containsKey(theday)) {
                    eventCountView = (TextView)row.findViewById(R.id.num_events_per_day);
                    Integer numEvents = eventCounts.get(theday);
                    eventCountView.setText(numEvents.toString());
                }
            }

            dayView.setText(theday);

            // Setting date
            String date = theday + "-" + themonth + "-" + theyear;
            // The tag holds the full date as day-MonthName-year, without the colour part.
            dayView.setTag(date);
            // Set the Day GridCell
            if (day_color[1].equals("GREY")) {
                dayView.setTextColor(getResources().getColor(R.color.gray));
            }
            if (day_color[1].equals("WHITE")) {
                dayView.setTextColor(getResources().getColor(R.color.black));
            }
            if (day_color[1].equals("BLUE")) {
                dayView.setTextColor(getResources().getColor(R.color.colorEnd1));
            }
            // Return done cell view
            return row;
        }
    }
}
