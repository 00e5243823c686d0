/*
 * Lets the user pick a day on a calendar grid and a time on a TimePicker, then schedules a push
 * reminder for that moment on the server. The chosen day lives in the calendar adapter's
 * monthString, dateString and yearString. selectedFutureTime compares those fields and the picker
 * against the current local time. That check, run from both the grid and picker listeners, enables
 * or disables the Next button and toggles the past-date hint. On click the local date and time is
 * formatted as a GMT timestamp and sent. A success, or the Skip menu item, notifies the host
 * activity through ActionListener.
 */
package com.landemex.ui.fragments;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.SetPushNotificationReminderRequest;
import com.landemex.actions.SetPushNotificationReminderResponse;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.DirectDepositCalendarBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class FragSchedulePushReminder extends AbstractSystemFragment implements View.OnClickListener{
    public static final String TAG = FragSchedulePushReminder.class.getSimpleName();

    // Calendar View
    private DirectDepositCalendarBaseAdapter calendarAdapter;
    private GridView calendarGrid;
    private TimePicker timePicker;
    private Button next;
    private AHTextView pastDateInfo;
    /**
     * This field is assigned in finalizeUIContent by casting the host activity, so the activity
     * must implement ActionListener. Both the network success path and the Skip item call it.
     */
    ActionListener actionListener;

    @Override
    public void onResume() {
        super.onResume();

        setupActionBar("Reminder", true, true);

        // Declaring an options menu on every resume ensures onCreateOptionsMenu and
        // onPrepareOptionsMenu run, which adds the Skip item.
        setHasOptionsMenu(true);
        setMenuVisibility(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_schedule_maintainence;
    }

    @Override
    public final void initUIContent(View rootView) {
        /////////////////////
        // INIT UI
        /////////////////////
        // past date hint
        pastDateInfo = (AHTextView) rootView.findViewById(R.id.pastDateInfo);

        // calendar
        calendarGrid = (GridView) rootView.findViewById(R.id.calendarGrid);
        // The adapter receives the month header view so it can update the header itself. Its
        // month, date and year string fields are what the rest of this class reads as the
        // selection.
        calendarAdapter = new DirectDepositCalendarBaseAdapter(getActivity(), (AHTextView)rootView.findViewById(R.id.headerMonth), 3, 4);
        calendarGrid.setAdapter(calendarAdapter);
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // the first row holds the weekday headers
                if((position < 0) || (position > 6)){
                    calendarAdapter.selectPayday(position, null);

                    // This runs after selectPayday so the check reads the newly picked day. The
                    // same enable and disable block appears in the time listener below, so the two
                    // must be kept in sync.
                    if(selectedFutureTime()){
                        next.setEnabled(true);
                        next.setTextColor(Color.WHITE);
                        pastDateInfo.setVisibility(View.INVISIBLE);

                    } else {
                        next.setEnabled(false);

                        if(getActivity() != null){
                            // getResources() needs an attached activity, which is why the disabled
                            // colour is applied only when getActivity() is non-null.
                            next.setTextColor(getResources().getColor(R.color.csl_disabled_text));
                        }
                        pastDateInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // time picker
        timePicker = (TimePicker) rootView.findViewById(R.id.timePicker);
        // The picker only displays 12-hour AM/PM. getCurrentHour() still returns 0–23, which
        // matches the HOUR_OF_DAY value compared in selectedFutureTime.
        timePicker.setIs24HourView(false);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if(selectedFutureTime()){
                    next.setEnabled(true);
                    next.setTextColor(Color.WHITE);
                    pastDateInfo.setVisibility(View.INVISIBLE);

                } else {
                    next.setEnabled(false);

                    if(getActivity() != null){
                        next.setTextColor(getResources().getColor(R.color.csl_disabled_text));
                    }
                    pastDateInfo.setVisibility(View.VISIBLE);
                }
            }
        });


        // next buttons
        next = (Button) rootView.findViewById(R.id.button);
        next.setOnClickListener(this);
        // Next starts disabled, because no day is selected yet and selectedFutureTime returns
        // false until one is.
        next.setEnabled(false);

        if(getActivity() != null){
            next.setTextColor(getResources().getColor(R.color.csl_disabled_text));
        }

        /////////////////////
        // TRACKING
        ////////////////////
        AHTracking.TrackScreen("SchedulePushReminder");
    }

    @Override
    public final void finalizeUIContent() {
        actionListener = (ActionListener) getActivity();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // LISTENER
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // The adapter strings are null until a day is picked; in that case the click falls
                // through and does nothing.
                final String selectedMonthString = calendarAdapter.monthString;
                final String selectedDayString = calendarAdapter.dateString;
                final String selectedYearString = calendarAdapter.yearString;

                if((selectedMonthString != null) && (selectedDayString != null) && (selectedYearString != null)){
                    // The strings are parsed as plain integers, so a non-numeric value would throw
                    // NumberFormatException here.
                    int monthSelected =  Integer.parseInt(selectedMonthString);
                    int daySelected = Integer.parseInt(selectedDayString);
                    int yearSelected =  Integer.parseInt(selectedYearString);
                    int hourSelected = timePicker.getCurrentHour();
                    int minuteSelected = timePicker.getCurrentMinute();

                    // GregorianCalendar months are 0-based, so the 1-based month is reduced by
                    // one; for example, "7" becomes 6. The calendar uses the device's default time
                    // zone.
                    GregorianCalendar selectedTime =  new GregorianCalendar(yearSelected, monthSelected - 1, daySelected, hourSelected, minuteSelected);
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // Formatting in GMT converts the local choice to UTC. For example, 09:30 local
                    // at UTC-5 is sent as "...T14:30:00".
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

                    /////////////////////////////
                    // DEBUG
                    ////////////////////////////
                    new StringBuilder("daySelected = ").append(String.valueOf(daySelected));
                    new StringBuilder("monthSelected = ").append(String.valueOf(monthSelected));
                    new StringBuilder("yearSelected = ").append(String.valueOf(yearSelected));
                    new StringBuilder("hourSelected = ").append(String.valueOf(hourSelected));
                    new StringBuilder("minuteSelected = ").append(String.valueOf(minuteSelected));

                    // The time is checked again at click time because the moment may have passed
                    // since the button was enabled.
                    if(selectedFutureTime()){
                        String fTime = sdf.format(selectedTime.getTime());
                        sendNetRequest(new SetPushNotificationReminderRequest(fTime,
                                new Response.Listener<SetPushNotificationReminderResponse>() {
                                    @Override
                                    public void onResponse(SetPushNotificationReminderResponse response) {
                                        // The loading overlay is dismissed before the response is
                                        // inspected, so it is cleared on both the success and the
                                        // server-error branch.
                                        dismissFullScreenLoading();
                                        if (response.isSuccess()) {
                                            actionListener.onPushReminderScheduled();

                                            /////////////////////////////
                                            // TRACKING
                                            ////////////////////////////
                                            AHGoogleAnalytics.GA_Event("btn_remind_SchedulePushReminder");
                                        } else {
                                            onServerError(response);
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // The qualified this calls the fragment's own
                                        // onErrorResponse. An unqualified call would resolve to
                                        // this listener's method and call itself.
                                        FragSchedulePushReminder.this.onErrorResponse(error);
                                    }
                                }
                        ), true);
                    } else {
                        Toast.makeText(getActivity(), "Please select a future time", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * The current time is compared field by field in the order year, month, day, hour, minute. It
     * returns true only if the first differing field is larger, or if everything matches down to
     * the hour and the minute is later. For example, at 14:05 a choice of 14:06 the same day gives
     * true, 14:05 gives false, and 13:59 gives false. Seconds are ignored. It also returns false
     * while any adapter date string is null.
     */
    private boolean selectedFutureTime(){
        Calendar now = Calendar.getInstance();
        int dayNow = now.get(Calendar.DAY_OF_MONTH);
        // One is added because Calendar.MONTH is 0-based while the adapter's month string is
        // compared as 1-based, as the minus one in onClick shows.
        int monthNow = now.get(Calendar.MONTH) + 1;
        int yearNow = now.get(Calendar.YEAR);
        int hourNow = now.get(Calendar.HOUR_OF_DAY);
        int minuteNow = now.get(Calendar.MINUTE);

        new StringBuilder("dayNow = ").append(String.valueOf(dayNow));
        new StringBuilder("monthNow = ").append(String.valueOf(monthNow));
        new StringBuilder("yearNow = ").append(String.valueOf(yearNow));
        new StringBuilder("hourNow = ").append(String.valueOf(hourNow));
        new StringBuilder("minuteNow = ").append(String.valueOf(minuteNow));

        final String selectedMonthString = calendarAdapter.monthString;
        final String selectedDayString = calendarAdapter.dateString;
        final String selectedYearString = calendarAdapter.yearString;

        if((selectedMonthString != null) && (selectedDayString != null) && (selectedYearString != null)){
            int monthSelected =  Integer.parseInt(calendarAdapter.monthString);
            int daySelected = Integer.parseInt(calendarAdapter.dateString);
            int yearSelected =  Integer.parseInt(calendarAdapter.yearString);
            int hourSelected = timePicker.getCurrentHour();
            int minuteSelected = timePicker.getCurrentMinute();

            if(yearSelected == yearNow){
                if(monthSelected == monthNow){
                    if(daySelected == dayNow){

                        if(hourSelected == hourNow){
                            if(minuteSelected > minuteNow){
                                return true;
                            }

                        } else if(hourSelected > hourNow) {
                            return true;

                        }

                    } else if(daySelected > dayNow){
                        return true;
                    }

                } else if(monthSelected > monthNow){
                    return true;
                }
            } else if(yearSelected > yearNow){
                return true;
            }
        }

        return false;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(com.landemex.R.menu.direct_deposit_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The skip id comes from the shared menu inflated above. It is shown here and retitled
        // "Skip".
        MenuItem finish = menu.findItem(R.id.menu_item_skip);
        if (finish != null) {
            finish.setVisible(true);
            finish.setTitle("Skip");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_item_skip:
                    /////////////////////////////
                    // TRACKING
                    ////////////////////////////
                    AHGoogleAnalytics.GA_Event("menu_skip_SchedulePushReminder");

                    // Skip calls the same callback as a successful schedule, so the host moves on
                    // without a reminder being set.
                    actionListener.onPushReminderScheduled();
                    return true;

                default:
                    return super.onOptionsItemSelected(item);
            }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INTERFACE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public interface ActionListener{
        /**
         * Called after the server confirms the reminder, or when the user skips.
         */
        public void onPushReminderScheduled();
    }

}
