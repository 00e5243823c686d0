/*
 * Shows a three-week calendar of a timesheet's recorded hours in a window that closes when touched
 * outside, and offers a button to add a record. onCreate reads the AHTimeSheetInfo parcel from the
 * launching intent. It hands that timesheet's hours list and the month title view to a
 * CalendarBaseAdapter, which fills the grid. The add button is handled in onClick, which opens
 * ActCameraLight when AHCameraUtil reports a camera and otherwise shows a toast.
 */
package com.landemex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.ui.adapters.CalendarBaseAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCameraUtil;

public class ActTimesheetSnippet extends Activity implements View.OnClickListener {
    public static final String TAG = ActTimesheetSnippet.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //no title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after the content is set.
        setContentView(R.layout.act_timesheet_snippet);
        setFinishOnTouchOutside(true);
        //pull intent data
        Intent incomingIntent = getIntent();
        // The launching intent must carry extras with a timesheet under
        // "com.landemex.timesheet". Without either, onCreate throws a NullPointerException.
        Bundle intentBundle = incomingIntent.getExtras();
        //timesheet data in parcelable container
        AHTimeSheetInfo timesheet = intentBundle.getParcelable("com.landemex.timesheet");
        //timesheetSnippetGrid
        AHTextView monthDisplay = (AHTextView) findViewById(R.id.month_display);
        // The adapter writes the month range into monthDisplay while it binds cells, so the title
        // view must be found in this layout before the adapter is built.
        CalendarBaseAdapter calendarAdapter = new CalendarBaseAdapter(this, monthDisplay, timesheet.hours);
        GridView timesheetSnippetGrid = (GridView) findViewById(R.id.calendarSnippetGrid);
        timesheetSnippetGrid.setAdapter(calendarAdapter);
        //addButton
        Button addRecordButton = (Button) findViewById(R.id.addRecordButton);
        addRecordButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addRecordButton:
                // The camera screen is opened only when a camera is present; otherwise the snippet
                // stays open and shows a toast.
                if (AHCameraUtil.deviceHasCamera(ActTimesheetSnippet.this)) {
                    Intent launchCameraIntent = new Intent(ActTimesheetSnippet.this, ActCameraLight.class);
                    Bundle intentBundle = new Bundle();
                    //don't show the paper timesheet question on loading
                    intentBundle.putBoolean("showPaperTimesheetQuestion", false);
                    launchCameraIntent.putExtras(intentBundle);
                    startActivity(launchCameraIntent);
                    // Finishing removes this snippet from the back stack, so leaving the camera
                    // screen does not return to it.
                    finish();
                } else {
                    Toast.makeText(ActTimesheetSnippet.this, "No Camera Available", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
