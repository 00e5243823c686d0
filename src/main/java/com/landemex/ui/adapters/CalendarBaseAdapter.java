/*
 * Fills a 21-cell grid, three rows of seven, with the days that follow
 * AHCalendarUtil.getSnippetStartingSunday(), marking each with an icon for whether hours are
 * recorded. getView recycles cells through a ViewHolder and looks up the matching HourInfo by the
 * day formatted as M/d/yyyy. It then chooses the text colour and icon and applies the today style.
 * As cells 0 and 20 are bound, it records their month names. Once both are known, it writes a
 * single month or a short range into the shared month title view.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.models.AHTimeSheetInfo.HourInfo;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCalendarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarBaseAdapter extends BaseAdapter {
    public static final String TAG = CalendarBaseAdapter.class.getSimpleName();
    //class nested objects
    private final class ViewHolder {
        TextView calendarDate;
        ImageView calendarImg;
        Drawable calendarDateBackground;
        int calendarDatePaddingLeft;
        int calendarDatePaddingTop;
        int calendarDatePaddingRight;
        int calendarDatePaddingBottom;
    }
    /**
     * Holds the cell bound most recently; every getView call reassigns it before reading it.
     */
    ViewHolder holder;
    //starting and ending month information
    private String calendarSnippetStartingMonth = "";
    private String calendarSnippetEndingMonth = "";
    private Context context;
    //local timesheet info
    private List<HourInfo> hours;
    //month display
    private AHTextView monthDisplay;
    public CalendarBaseAdapter(Context localContext, AHTextView resourceMonthDisplay, List<HourInfo> localHours) {
        this.context = localContext;
        this.monthDisplay = resourceMonthDisplay;
        this.hours = localHours;
    }

    @Override
    public int getCount() {
        // Three weeks of seven days; positions 0 to 20 are day offsets from the starting date.
        return 21;
    }
    @Override
    public Object getItem(int position) {
        return getSnippetDay(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Each call returns a new Calendar, so the added offset never moves the start for other
     * positions. For example, position 9 is the starting date plus nine days.
     */
    private static Calendar getSnippetDay(int position) {
        Calendar snippetDay = AHCalendarUtil.getSnippetStartingSunday();
        snippetDay.add(Calendar.DATE, position);
        return snippetDay;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.unit_timesheet_calendar, null);
            holder = new ViewHolder();
            holder.calendarDate = (TextView) convertView.findViewById(R.id.calendarDate);
            holder.calendarImg = (ImageView) convertView.findViewById(R.id.calendarImg);
            // The background and padding are captured once per inflation, before any today styling
            // can change them.
            holder.calendarDateBackground = holder.calendarDate.getBackground();
            holder.calendarDatePaddingLeft = holder.calendarDate.getPaddingLeft();
            holder.calendarDatePaddingTop = holder.calendarDate.getPaddingTop();
            holder.calendarDatePaddingRight = holder.calendarDate.getPaddingRight();
            holder.calendarDatePaddingBottom = holder.calendarDate.getPaddingBottom();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String monthLongName = getSnippetDay(position).getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
        int calendarDateNumber = getSnippetDay(position).get(Calendar.DATE);
        Calendar incomingDate = getSnippetDay(position);
        String calendarDateToFind = "";
        // The date is formatted to match the HourInfo.date strings, with no leading zeros, in the
        // day's own calendar.
        SimpleDateFormat simpleDate =  new SimpleDateFormat("M/d/yyyy", Locale.US);
        simpleDate.setCalendar(incomingDate);
        calendarDateToFind = simpleDate.format(incomingDate.getTime());
        HourInfo hourInfo = null;
        //find the hours recorded for this date
        if (hours != null) {
            // The loop stops at the first matching record, so when dates repeat the earliest entry
            // in the list is used.
            for (HourInfo hi : hours) {
                if (hi.date.equalsIgnoreCase(calendarDateToFind)) {
                    hourInfo = hi;
                    break;
                }
            }
        }
        // With no record for the day, the date text is faint and the plus icon is shown.
        if (hourInfo == null) {
            String message = "hourInfo is null for position = " + String.valueOf(position) + " date = " + String.valueOf(calendarDateNumber) + monthLongName;
            holder.calendarDate.setTextColor(context.getResources().getColor(R.color.ah_white_feint));
            Drawable noHoursImg = context.getResources().getDrawable(R.drawable.icon_plus_calendarsnippet);
            holder.calendarImg.setImageDrawable(noHoursImg);
        } else {
            Double availableDouble = hourInfo.available;
            Double pendingDouble = hourInfo.pending;
            Double activatedDouble = hourInfo.activated;
            String message = "hourInfo total for position = " + String.valueOf(position) +
                    " total = " + String.valueOf((availableDouble + pendingDouble + activatedDouble)) +
                    " date = " + String.valueOf(calendarDateNumber) + monthLongName;
            // A record totalling exactly zero gets the plus icon like an empty day; any other
            // total, including a negative one, gets the bar icon. Both cases use the same text
            // colour.
            if ((availableDouble + pendingDouble + activatedDouble) == 0) {
                holder.calendarDate.setTextColor(context.getResources().getColor(R.color.ah_white_transparent));
                Drawable noHoursImg = context.getResources().getDrawable(R.drawable.icon_plus_calendarsnippet);
                holder.calendarImg.setImageDrawable(noHoursImg);
            } else {
                holder.calendarDate.setTextColor(context.getResources().getColor(R.color.ah_white_transparent));
                Drawable yesHoursImg = context.getResources().getDrawable(R.drawable.icon_bar_calendarsnippet);
                holder.calendarImg.setImageDrawable(yesHoursImg);
            }
        }
        // The today style overrides colour, padding and background; any other cell gets the
        // captured originals back, which clears a today style left on a recycled view.
        if (Calendar.getInstance().get(Calendar.DATE) == calendarDateNumber) {
            holder.calendarDate.setTextColor(Color.WHITE);
            holder.calendarDate.setPadding(5, 0, 5, 0);
            holder.calendarDate.setBackgroundResource(R.drawable.today);
        } else {
            holder.calendarDate.setBackgroundDrawable(holder.calendarDateBackground);
            holder.calendarDate.setPadding(holder.calendarDatePaddingLeft, holder.calendarDatePaddingTop,
                    holder.calendarDatePaddingRight, holder.calendarDatePaddingBottom);
        }
        holder.calendarDate.setText(String.valueOf(calendarDateNumber));
        if (position == 0) {
            this.calendarSnippetStartingMonth = monthLongName;
        }
        if (position == 20) {
            this.calendarSnippetEndingMonth = monthLongName;
        }
        // For example, if cells 0 and 20 are both in March the title shows "March"; a range from
        // March into April shows "Mar - Apr", built from the first three letters of each long
        // name.
        if (!calendarSnippetStartingMonth.contentEquals("") && !calendarSnippetEndingMonth.contentEquals("")) {
            if (calendarSnippetStartingMonth.contentEquals(calendarSnippetEndingMonth)) {
                this.monthDisplay.setText(calendarSnippetStartingMonth);
            } else {
                this.monthDisplay.setText(calendarSnippetStartingMonth.substring(0,3) + " - " + calendarSnippetEndingMonth.substring(0, 3));
            }

        }
        return convertView;
    }
}
