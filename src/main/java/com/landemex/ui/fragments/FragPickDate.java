/*
 * Dialog that lets the user pick dates from a calendar running from today to one year ahead, and
 * reports them once a set number have been chosen. Selecting and unselecting dates updates a
 * running list. When the list's size reaches the requested count, the list goes to the host's
 * ActionListener and the dialog closes. The requested count comes from the arguments set by
 * newInstance and defaults to one.
 */
package com.landemex.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.landemex.R;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserViewedPaystubUploadScreenParameters;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragPickDate extends DialogFragment
{
    public static final String TAG = FragPickDate.class.getSimpleName();

    public static final String KEY_NUMBER_OF_DATES_TO_PICK = "numberOfDatesToPick";

    public interface ActionListener {
        /**
         * Receives the internal list itself, in selection order, not a copy.
         */
        void onDatesChosen(final List<Date> selectedDates);
    }

    public static FragPickDate newInstance(int numberOfDatesToPick) {
        final FragPickDate fragPickDate = new FragPickDate();

        final Bundle args = new Bundle();
        args.putInt(KEY_NUMBER_OF_DATES_TO_PICK, numberOfDatesToPick);
        fragPickDate.setArguments(args);

        return fragPickDate;
    }

    private ActionListener mActionListener;
    private List<Date> mChosenDates = new ArrayList<>();
    /**
     * Used only when the fragment has no arguments; with arguments, the stored count replaces it.
     */
    private int mNumberOfDatesToPick = 1;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement ActionListener, otherwise this cast throws.
        mActionListener = (ActionListener) getActivity();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, which is why this happens while
        // the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView (final LayoutInflater inflater, final ViewGroup container,
                                final Bundle savedInstanceState)
    {
        final View dateView = inflater.inflate(R.layout.frag_date_picker, null);
        final CalendarPickerView calendarView;

        if (getArguments() != null) {
            // getInt yields 0 for a missing key; a count of zero or less is never matched, because
            // the list holds at least one date when it is checked.
            mNumberOfDatesToPick = getArguments().getInt(KEY_NUMBER_OF_DATES_TO_PICK);
        }

        final Calendar lastYear = Calendar.getInstance();
        // The range runs from now to one year after now, and MULTIPLE mode lets several dates be
        // selected.
        lastYear.add(Calendar.YEAR, 1);
        final Date currentDate = new Date();

        calendarView = (CalendarPickerView) dateView.findViewById(R.id.calendar_view);
        calendarView.init(currentDate, lastYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(final Date date) {
                updateForDateChosen(date);
            }

            @Override
            public void onDateUnselected(final Date date) {
                // Removing keeps the count accurate, so unselecting one date and then selecting
                // another does not reach the target early.
                mChosenDates.remove(date);
            }
        });

        return dateView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedPaystubUploadScreen,
            new UserViewedPaystubUploadScreenParameters(
                UserViewedPaystubUploadScreenParameters.ScreenName.Calendar
            )
        );
    }

    private void updateForDateChosen(final Date chosenDate) {
        mChosenDates.add(chosenDate);

        // Example: with a count of 2, the first pick leaves size 1; the second makes it 2, which
        // calls the host and dismisses.
        if (mChosenDates.size() == mNumberOfDatesToPick) {
            mActionListener.onDatesChosen(mChosenDates);
            dismiss();
        }
    }
}
