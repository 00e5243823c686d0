/*
 * Builds a two-page ViewPager of weekly bar charts, each page showing seven days with bars sized
 * from the hours recorded for each date. instantiateItem shifts the shared lastSunday calendar
 * forward by the page's week and derives the month title. It then walks the seven days, offsetting
 * the same calendar for each one and looking up that day's HourInfo through getTodayHours. Every
 * shift is undone before returning, so the calendar ends where it started and the next page begins
 * from the same base. Tapping a day's no-hours bar calls startCamera on the hosting context.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.models.AHTimeSheetInfo.HourInfo;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class BarCalendarWeekPagerAdapter extends PagerAdapter {
    private Context context;
    private List<HourInfo> hours;
    /**
     * Ids of the seven day columns in the page layout, indexed by the day's offset from the page's
     * first day.
     */
    private int[] dayLayoutIds = new int[]{
            R.id.weekday_one,
            R.id.weekday_two,
            R.id.weekday_three,
            R.id.weekday_four,
            R.id.weekday_five,
            R.id.weekday_six,
            R.id.weekday_seven
    };
    /**
     * Single-letter weekday labels indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is
     * Sunday.
     */
    private String[] daysOfWeek = new String[]{
            "S",
            "M",
            "T",
            "W",
            "T",
            "F",
            "S",
    };
    /**
     * The constructor stores the caller's Calendar object itself, so the caller sees every shift;
     * instantiateItem moves it and must put it back.
     */
    private Calendar lastSunday;
    //interactive listener
    ActionListener actionListener;
    public interface ActionListener {
        void startCamera();
    }
    private double hoursToBringUpBankBalanceValue;
    /**
     * The cast throws ClassCastException when the context does not implement ActionListener, so
     * only such a host can create this adapter.
     */
    public BarCalendarWeekPagerAdapter(Context context, List<HourInfo> hours, double hoursToBringUpBankBalanceValue, Calendar lastSunday) {
        this.context = context;
        this.hours = hours;
        this.hoursToBringUpBankBalanceValue = hoursToBringUpBankBalanceValue;
        this.lastSunday = lastSunday;
        //the hosting context handles camera requests
        this.actionListener = (ActionListener)context;
    }
    @Override
    public int getCount() {
        // Always two pages: page 0 is the week starting at lastSunday and page 1 is the week after
        // it.
        return 2;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so a view matches only
        // its own page.
        return view.equals(object);
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so changed hours appear on both pages.
        return POSITION_NONE;
    }
    /**
     * The container is cast to ViewPager, and the page view is removed from it when the pager
     * drops the item.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
    /**
     * Finds the HourInfo whose date string matches cal formatted as M/d/yyyy, with no leading
     * zeros, ignoring case. The first match wins. It returns null when hours is null or nothing
     * matches, and the caller treats null as a day with no hours.
     */
    private HourInfo getTodayHours(Calendar cal) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("M/d/yyyy", Locale.US);
        // Formatting through cal's own calendar keeps the date string in cal's time zone rather
        // than the default one.
        simpleDate.setCalendar(cal);
        String todayAsString = simpleDate.format(cal.getTime());
        if (hours != null) {
            for (HourInfo hour : hours) {
                if (hour.date.equalsIgnoreCase(todayAsString)) {
                    return hour;
                }
            }
        }
        return null;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pager = inflater.inflate(R.layout.pager_bar_calendar_week, null, false);
        AHTextView weekRangeTitle = (AHTextView) pager.findViewById(R.id.week_range_title);
        //move to the Sunday of the week shown on this page
        lastSunday.add(Calendar.DATE, 7 * position);
        String startingMonth, endingMonth;
        Locale locale = Locale.US;
        // The calendar peeks at the month six days ahead and then steps back, so it sits on the
        // week's first day again for the loop below.
        startingMonth = lastSunday.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        lastSunday.add(Calendar.DATE, 6);
        endingMonth = lastSunday.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale);
        lastSunday.add(Calendar.DATE, -6);
        // A week inside one month shows the full month name; a week spanning two months shows both
        // short names joined by a dash.
        if (startingMonth.contentEquals(endingMonth)) {
            weekRangeTitle.setText(lastSunday.getDisplayName(Calendar.MONTH, Calendar.LONG, locale));
        } else {
            weekRangeTitle.setText(startingMonth + " - " + endingMonth);
        }
        ShapeDrawable oval;
        for (int i = 0; i < 7; i++) {
            // The offset i is added here and removed at the end of the iteration, so each column
            // is i days from the week's first day rather than a running total.
            lastSunday.add(Calendar.DATE, 1*i);
            LinearLayout dailyView = (LinearLayout) pager.findViewById(dayLayoutIds[i]);
            AHTextView dayOfWeek = (AHTextView) dailyView.findViewById(R.id.day_of_week);
            dayOfWeek.setText(daysOfWeek[lastSunday.get(Calendar.DAY_OF_WEEK) - 1]);
            AHTextView calendarDate = (AHTextView) dailyView.findViewById(R.id.calendar_date);
            calendarDate.setText(String.valueOf(lastSunday.get(Calendar.DATE)));
            int calendarDateNumber = lastSunday.get(Calendar.DATE);

            if (Calendar.getInstance().get(Calendar.DATE) == calendarDateNumber) {
                calendarDate.setTextColor(Color.WHITE);
                oval = new ShapeDrawable(new OvalShape());
                oval.getPaint().setColor(context.getResources().getColor(R.color.bar_foreground));

                int paddingLR = 6;

                // A one-character date gets side padding of 17 instead of 6, so the oval behind it
                // is drawn wider than the single digit.
                if (calendarDate.length() == 1) {
                    paddingLR = 17;
                }
                calendarDate.setPadding(paddingLR, 0, paddingLR, 0);
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT < 16) {
                    calendarDate.setBackgroundDrawable(oval);
                } else {
                    calendarDate.setBackground(oval);
                }
            }
            dailyView.findViewById(R.id.daily_right_buffer);
            AHButton availableBar = (AHButton) dailyView.findViewById(R.id.available_bar);
            AHButton pendingBar = (AHButton) dailyView.findViewById(R.id.pending_bar);
            Button nohoursBar = (Button) dailyView.findViewById(R.id.no_hours_bar);
            HourInfo todayHours = getTodayHours(lastSunday);
            if (todayHours == null) {
                nohoursBar.setVisibility(View.VISIBLE);
                availableBar.setVisibility(View.GONE);
                pendingBar.setVisibility(View.GONE);
            } else {
                availableBar.setVisibility(View.VISIBLE);
                // Bar heights scale so that 9 hours maps to 150. For example, 4.5 available hours
                // gives (4.5 * 150) / 9 = 75, and the int cast drops any fraction.
                availableBar.getLayoutParams().height = (int) ((todayHours.available * 150.0) / 9.0);
                pendingBar.setVisibility(View.VISIBLE);
                // The second bar stacks pending and activated hours together on the same scale.
                pendingBar.getLayoutParams().height = (int) (((todayHours.pending + todayHours.activated) * 150.0) / 9.0);
                // A record whose three totals sum to zero or less still shows the no-hours bar
                // next to the other two bars.
                if ((todayHours.available + todayHours.activated + todayHours.pending) <= 0.0) {
                    nohoursBar.setVisibility(View.VISIBLE);
                } else {
                    nohoursBar.setVisibility(View.GONE);
                }
                availableBar.setHeight((int)todayHours.available);
                pendingBar.setHeight((int)(todayHours.pending + todayHours.activated));
            }
            // Each rebuild attaches a new listener to this column's no-hours bar, and taps are
            // passed to the host through startCamera.
            nohoursBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.startCamera();
                }
            });
            lastSunday.add(Calendar.DATE, -1*i);
        }
        //restore the shared calendar to its original Sunday
        lastSunday.add(Calendar.DATE, -7*position);
        container.addView(pager, 0);
        return pager;
    }
}
