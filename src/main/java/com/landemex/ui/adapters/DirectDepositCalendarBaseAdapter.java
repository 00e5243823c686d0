/*
 * Shows a month-style grid for choosing a payday. The first row holds weekday letters, and the
 * remaining rows hold dates counted from
 * AHCalendarUtil.getStartingSundayByWeeksFuture(weeksForwardCount, weeksPastCount). getView binds
 * each cell, updates the month title once the first and last date cells are bound, and stores each
 * date view in allDates by position. selectPayday later walks allDates to highlight one cell,
 * reset the others and publish the chosen month, day and year through the public string fields. A
 * cell must have been bound by getView before selectPayday can style it.
 */
package com.landemex.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCalendarUtil;

import java.util.Calendar;
import java.util.Locale;

public class DirectDepositCalendarBaseAdapter extends BaseAdapter {
    public static final String TAG = DirectDepositCalendarBaseAdapter.class.getSimpleName();
    //class nested objects
    private final class ViewHolder {
        LinearLayout calendarUnit;
        TextView calendarDate;
        View calendarSelectedLine;
    }
    ViewHolder holder;
    //starting and ending month information
    private String calendarSnippetStartingMonth = "";
    private String calendarSnippetEndingMonth = "";
    /**
     * Set by selectPayday: the month is 1-based and the date is the day of the month. Only
     * yearString starts non-null, as an empty string; the other two stay null until a payday is
     * selected.
     */
    public String monthString;
    public String dateString;
    public String yearString = "";
    private Context context;
    //month display
    private AHTextView monthDisplay;
    //weeks back and forward count
    private int weeksForwardCount;
    private int weeksPastCount;
    //calendar date array for setting selected
    private AHTextView[] allDates;
    public DirectDepositCalendarBaseAdapter(Context localContext, AHTextView resourceMonthDisplay, int weeksForwardCount, int weeksPastCount) {
        this.context = localContext;
        this.monthDisplay = resourceMonthDisplay;
        this.weeksForwardCount = weeksForwardCount;
        this.weeksPastCount = weeksPastCount;
        // getCount reads weeksForwardCount, so that field must be assigned before this array is
        // sized.
        this.allDates = new AHTextView[this.getCount()];
    }

    @Override
    public int getCount() {
        // For example, weeksForwardCount 5 gives 35 cells: 7 weekday headers and 28 date cells.
        return this.weeksForwardCount * 7;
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
     * Position includes the header row, so the first date cell, position 7, falls seven days after
     * the returned start.
     */
    private Calendar getSnippetDay(int position) {
        Calendar snippetDay = AHCalendarUtil.getStartingSundayByWeeksFuture(this.weeksForwardCount, this.weeksPastCount);
        snippetDay.add(Calendar.DATE, position);
        return snippetDay;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.cell_directdeposit_calendar, null);
            holder = new ViewHolder();
            holder.calendarDate = (TextView) convertView.findViewById(R.id.calendarDate);
            holder.calendarSelectedLine = (View) convertView.findViewById(R.id.calendarSelectedLine);
            // The selection underline is hidden when a cell is inflated, and nothing in this
            // adapter shows it again.
            holder.calendarSelectedLine.setVisibility(View.GONE);
            holder.calendarUnit = (LinearLayout) convertView.findViewById(R.id.calendarUnit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind resets the text to the unselected colour, so a highlight from selectPayday is
        // not kept when a cell is rebound.
        holder.calendarDate.setTextColor(context.getResources().getColor(R.color.ah_white_transparent));
        //the first row holds the weekday headers
        if (position > 6) {
            int calendarDateNumber = getSnippetDay(position).get(Calendar.DATE);
            holder.calendarDate.setText(String.valueOf(calendarDateNumber));
            String monthLongName = getSnippetDay(position).getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US);
            if (position == 7) {
                this.calendarSnippetStartingMonth = monthLongName;
            }
            // The last cell is position weeksForwardCount * 7 - 1, for example 34 for five weeks.
            if (position == (this.weeksForwardCount * 7) - 1) {
                this.calendarSnippetEndingMonth = monthLongName;
            }
            if (!calendarSnippetStartingMonth.contentEquals("") && !calendarSnippetEndingMonth.contentEquals("")) {
                if (calendarSnippetStartingMonth.contentEquals(calendarSnippetEndingMonth)) {
                    monthDisplay.setText(calendarSnippetStartingMonth);
                } else {
                    monthDisplay.setText(calendarSnippetStartingMonth.substring(0,3) + " - " + calendarSnippetEndingMonth.substring(0, 3));
                }
            } else {
                // The title shows this placeholder until both end months are known.
                monthDisplay.setText("Calendar");
            }
            monthDisplay.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"), Typeface.BOLD);
        } else {
            holder.calendarDate.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"), Typeface.BOLD);
            // Header positions 0 to 6 carry the letters for Sunday through Saturday.
            if (position == 0) {
                holder.calendarDate.setText("S");
            } else if (position == 1) {
                holder.calendarDate.setText("M");
            } else if (position == 2) {
                holder.calendarDate.setText("T");
            } else if (position == 3) {
                holder.calendarDate.setText("W");
            } else if (position == 4) {
                holder.calendarDate.setText("T");
            } else if (position == 5) {
                holder.calendarDate.setText("F");
            } else if (position == 6) {
                holder.calendarDate.setText("S");
            }
        }
        // The date view is stored so selectPayday can restyle it directly.
        allDates[position] = (AHTextView) holder.calendarDate;
        return convertView;
    }

    //Select a payday to be highlighted
    public final void selectPayday(int position, AHTextView paydayText) {
        for (int i = 0; i < getCount(); i++) {
            if (allDates[i] != null) {
                if (i == position) {
                    allDates[i].setTextColor(Color.WHITE);
                    int paddingLR = 5;
                    // One-digit dates get padding of 15 instead of 5, so the today drawable behind
                    // them is wider than the digit.
                    if (allDates[i].getText().toString().length() == 1) {
                        paddingLR = 15;
                    }
                    allDates[i].setPadding(paddingLR, 0, paddingLR, 0);
                    allDates[i].setBackgroundResource(R.drawable.today);
                    String calendarDateNumber = String.valueOf(getSnippetDay(i).get(Calendar.DATE));
                    // Calendar.MONTH is zero-based, hence the +1.
                    String monthString = String.valueOf(getSnippetDay(i).get(Calendar.MONTH) + 1);
                    String yearString = String.valueOf(getSnippetDay(i).get(Calendar.YEAR));
                    if (paydayText != null) {
                        paydayText.setText(getSnippetDay(i).getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US) + " " + calendarDateNumber + ", " + yearString);
                    }
                    this.monthString = monthString;
                    this.dateString = calendarDateNumber;
                    this.yearString = yearString;
                } else {
                    allDates[i].setTextColor(context.getResources().getColor(R.color.ah_white_transparent));
                    allDates[i].setPadding(0, 0, 0, 0);
                    allDates[i].setBackgroundResource(0);
                }
            } else {
                // If the selected cell is not yet bound, paydayText is blanked.
                if (i == position && paydayText != null) {
                    paydayText.setText("");
                }
            }
        }
    }
}
