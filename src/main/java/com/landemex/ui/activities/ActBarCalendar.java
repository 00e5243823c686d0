/*
 * Shows a dialog-style summary of a timesheet's hours beside a bank balance, with a two-page week
 * calendar below, and sends the user into the camera flow to submit a timesheet. onCreate reads
 * the two parcelables from the launching intent and binds the views. onResume does all of the
 * calculation, so the figures and the pager are rebuilt each time the activity comes back to the
 * foreground, and it finishes the activity if either parcelable is missing. When the balance is
 * negative, the hours needed to cover the deficit are taken off the available total and shown as
 * unavailable. Clicks on the arrows, close and send buttons, and the pager adapter's startCamera
 * callback, are all handled here.
 */
package com.landemex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHCameraTutorialInfo;
import com.landemex.models.AHLoggedInUser;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.adapters.BarCalendarWeekPagerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCalendarUtil;
import com.landemex.util.AHCameraUtil;
import com.landemex.util.AHMath;

import java.util.Calendar;

public class ActBarCalendar extends Activity implements View.OnClickListener, BarCalendarWeekPagerAdapter.ActionListener
{
    //public variables
    public static final String TAG = ActBarCalendar.class.getSimpleName();

    //private variables
    private AHTimeSheetInfo timeSheetInfo;
    /**
     * Together with timeSheetInfo, this is filled only from the intent extras in onCreate and
     * stays null when the intent has none; onResume uses that null to decide whether to finish.
     */
    private AHBankBalanceInfo bankBalanceInfo;
    /**
     * Row containers: onResume hides or shows only the used and reserved rows, and leaves the
     * available row as laid out.
     */
    private LinearLayout availableHoursHolder, usedHoursHolder, reservedHoursHolder;
    /**
     * Each row is split into a number view (ending in 1), a unit word (ending in Fixed) switched
     * between hour and hours, and a trailing phrase (ending in 2) whose verb agrees with that
     * count.
     */
    private AHTextView availableHoursFixed, usedHoursFixed, reservedHoursFixed, availableHours1, availableHours2, usedHours1, usedHours2;
    private AHTextView reservedHours1, reservedHours2;
    private ImageView leftArrow, rightArrow;
    private ViewPager calendarViewPager;
    private AHTextView close;
    private Button sendTimesheet;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_bar_calendar);
        // Tapping outside the window closes it, as the close button does.
        setFinishOnTouchOutside(true);

        // Missing extras leave both models null, which makes onResume finish the activity instead
        // of drawing an empty summary.
        Bundle extras = getIntent().getExtras();
        if(null != extras)
        {
            this.timeSheetInfo = extras.getParcelable("com.landemex.timesheet");
            this.bankBalanceInfo = extras.getParcelable("com.landemex.balance");
        }
        else
        {
            this.timeSheetInfo = null;
            this.bankBalanceInfo = null;
        }

        this.availableHoursHolder = (LinearLayout)findViewById(R.id.availableHoursHolder);
        this.usedHoursHolder = (LinearLayout)findViewById(R.id.usedHoursHolder);
        this.reservedHoursHolder = (LinearLayout)findViewById(R.id.reservedHoursHolder);

        this.availableHoursFixed = (AHTextView)findViewById(R.id.availableHoursFixed);
        this.usedHoursFixed = (AHTextView)findViewById(R.id.usedHoursFixed);
        this.reservedHoursFixed = (AHTextView)findViewById(R.id.reservedHoursFixed);

        this.availableHours1 = (AHTextView)findViewById(R.id.availableHours1);
        this.availableHours2 = (AHTextView)findViewById(R.id.availableHours2);
        this.usedHours1 = (AHTextView)findViewById(R.id.usedHours1);
        this.usedHours2 = (AHTextView)findViewById(R.id.usedHours2);
        this.reservedHours1 = (AHTextView)findViewById(R.id.reservedHours1);
        this.reservedHours2 = (AHTextView)findViewById(R.id.reservedHours2);

        this.close = (AHTextView)findViewById(R.id.close);
        this.close.setOnClickListener(this);

        this.leftArrow = (ImageView)findViewById(R.id.leftArrow);
        this.rightArrow = (ImageView)findViewById(R.id.rightArrow);
        // The pager is put on page 1 in onResume, so only the left arrow is shown at first; the
        // page listener swaps the arrows after that.
        this.rightArrow.setVisibility(View.INVISIBLE);

        this.sendTimesheet = (Button)findViewById(R.id.send_timesheet);
        this.sendTimesheet.setOnClickListener(this);

        this.calendarViewPager = (ViewPager)findViewById(R.id.calendarViewPager);

        AHTracking.TrackScreen("BarsCalendar");
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Worked out again on each resume and given to the pager adapter as the anchor for its
        // weeks.
        Calendar startingPoint = AHCalendarUtil.getLastSunday();

        if(null != this.timeSheetInfo && null != this.bankBalanceInfo)
        {
            double bankBalanceValue = this.bankBalanceInfo.balance;
            double hourlyRate = this.timeSheetInfo.ratePerHour;

            double availableHoursUnadjusted = 0.0;
            double usedHours = 0.0, reservedHours = 0.0;
            double hoursToBringUpBankBalance = 0.0;

            // A null hours list leaves all three totals at zero, and the rest of the screen still
            // renders with those zeros.
            if(null != this.timeSheetInfo.hours)
            {
                for(AHTimeSheetInfo.HourInfo h : this.timeSheetInfo.hours)
                {
                    availableHoursUnadjusted += h.available;
                    usedHours += h.activated;
                    reservedHours += h.pending;
                }
            }

            // in case bankBalance goes below zero
            double calculatedAvailableHours = availableHoursUnadjusted;
            // Worked example: a balance of -5.00 at a rate of 8.00 gives (11 + 5) / 8 = 2.00
            // hours. With 10 available hours the screen shows 8, and with 1.5 the difference is
            // negative and is clamped to 0. With a zero or positive balance
            // hoursToBringUpBankBalance stays 0 and the available total is shown unchanged.
            if (bankBalanceValue < 0)
            {
                // calculate hours needed to reach a positive balance and subtract from availableHoursUnadjusted
                // assume user always wants to reach a balance of $11.00, round to hundredths place
                hoursToBringUpBankBalance = AHMath.truncateCeilTwoDecimals((11 + Math.abs(bankBalanceValue)) / hourlyRate);

                // minus off for available hours
                calculatedAvailableHours = availableHoursUnadjusted - hoursToBringUpBankBalance;
                if (calculatedAvailableHours < 0)
                {
                    calculatedAvailableHours = 0;
                }
            }

            // available hours
            this.availableHours1.setText(String.valueOf(AHMath.truncateFloorOneDecimals(calculatedAvailableHours)));
            // The singular word is chosen by comparing the unrounded value with exactly 1.0, not
            // the one-decimal text set just above.
            if(calculatedAvailableHours != 1.0)
            {
                this.availableHoursFixed.setText(" hours");
                this.availableHours2.setText(" available");
            }
            else
            {
                this.availableHoursFixed.setText(" hour");
                this.availableHours2.setText(" available");
            }

            // used hours
            this.usedHours1.setText(String.valueOf(AHMath.truncateFloorOneDecimals(usedHours + reservedHours)));
            // Used and reserved (pending) hours are merged into one cashed figure; the row
            // labelled unavailable shows deficit hours, not pending hours.
            if(usedHours + reservedHours != 1.0)
            {
                this.usedHoursFixed.setText(" hours");
                this.usedHours2.setText(" have been cashed");
            }
            else
            {
                this.usedHoursFixed.setText(" hour");
                this.usedHours2.setText(" has been cashed");
            }

            /*
                    if the hoursToBringUpBankBalance is greater than the hours acquired, then needed hours are greater than awarded hours
                    then all available hours are "unavailable"
                    in this case just say unavailableHours = availableUnadjustedHours
                 */
            if(hoursToBringUpBankBalance > availableHoursUnadjusted)
            {
                // Continuing the example, 2.00 hours needed against 1.5 earned shows 1.5 as
                // unavailable, so the unavailable figure never exceeds the hours earned.
                this.reservedHours1.setText(String.valueOf(AHMath.truncateFloorOneDecimals(availableHoursUnadjusted)));
                if(availableHoursUnadjusted != 1.0)
                {
                    this.reservedHoursFixed.setText(" hours");
                    this.reservedHours2.setText(" are unavailable");
                }
                else
                {
                    this.reservedHoursFixed.setText(" hour");
                    this.reservedHours2.setText(" is unavailable");
                }
            }
            else
            {
                this.reservedHours1.setText(String.valueOf(AHMath.truncateFloorOneDecimals(hoursToBringUpBankBalance)));
                if(hoursToBringUpBankBalance != 1.0)
                {
                    this.reservedHoursFixed.setText(" hours");
                    this.reservedHours2.setText(" are unavailable");
                }
                else
                {
                    this.reservedHoursFixed.setText(" hour");
                    this.reservedHours2.setText(" is unavailable");
                }
            }

            // A combined total of zero hides the cashed row.
            if(usedHours + reservedHours <= 0)
            {
                this.usedHoursHolder.setVisibility(View.GONE);
            }
            else
            {
                this.usedHoursHolder.setVisibility(View.VISIBLE);
            }

            // hoursToBringUpBankBalance is raised above 0 only in the negative-balance branch, so
            // this row is hidden when the balance is not negative.
            if(hoursToBringUpBankBalance <= 0)
            {
                this.reservedHoursHolder.setVisibility(View.GONE);
            }
            else
            {
                this.reservedHoursHolder.setVisibility(View.VISIBLE);
            }

            this.sendTimesheet.setVisibility(View.VISIBLE);

            // The adapter gets the raw hours list, the deficit hours and this activity as its
            // ActionListener, through which startCamera is called back.
            BarCalendarWeekPagerAdapter weekPagerAdapter = new BarCalendarWeekPagerAdapter(this, this.timeSheetInfo.hours, hoursToBringUpBankBalance, startingPoint);
            this.calendarViewPager.setAdapter(weekPagerAdapter);
            // Page 1 is the starting page; page 0 is reached by swiping or by the left arrow.
            this.calendarViewPager.setCurrentItem(1);
            this.calendarViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int i, float v, int i2) {}

                @Override
                public void onPageSelected(int i)
                {
                    // Only two cases are told apart: on page 0 the right arrow leads forward, and
                    // on any other page the left arrow leads back.
                    if(i == 0)
                    {
                        ActBarCalendar.this.rightArrow.setVisibility(View.VISIBLE);
                        ActBarCalendar.this.leftArrow.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        ActBarCalendar.this.rightArrow.setVisibility(View.INVISIBLE);
                        ActBarCalendar.this.leftArrow.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {}
            });
            // The arrows are wired only when both models exist; otherwise the activity finishes
            // below.
            this.rightArrow.setOnClickListener(this);
            this.leftArrow.setOnClickListener(this);
        }
        else
        {
            // If either model is missing, the activity ends on its first resume.
            finish();
        }
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
            case R.id.rightArrow:
            {
                this.calendarViewPager.setCurrentItem(1);
            }
            break;

            case R.id.leftArrow:
            {
                this.calendarViewPager.setCurrentItem(0);
            }
            break;

            case R.id.close:
            {
                // The analytics event is still sent after finish(), because finish() only
                // schedules the end of the activity.
                finish();
                AHGoogleAnalytics.GA_Event("btn_close_BarsCalendar");
            }
            break;

            case R.id.send_timesheet:
            {
                // Without a camera only a toast is shown, the activity stays open and no analytics
                // event is logged.
                if(AHCameraUtil.deviceHasCamera(this))
                {
                    // Users who have finished the tutorial go straight to ActCameraLight with the
                    // paper-timesheet question turned off.
                    if(AHLoggedInUser.didFinishTimesheetTutorial())
                    {
                        Intent intent = new Intent(ActBarCalendar.this, ActCameraLight.class);
                        Bundle argBundle = new Bundle();
                        argBundle.putBoolean("showPaperTimesheetQuestion", false);
                        intent.putExtras(argBundle);
                        startActivity(intent);
                        ActBarCalendar.this.finish();
                    }
                    // means they haven't finished tut
                    else
                    {
                        // means they haven't checked the "skip the camera tutorial" checkbox
                        if(AHCameraTutorialInfo.getCameraTutorialShowCameraTutorial())
                        {
                            // ActCameraGuide gets an empty extras bundle, so its fromCamera flag
                            // reads false and it takes its own route to the camera when done.
                            Intent intent = new Intent(ActBarCalendar.this, ActCameraGuide.class);
                            Bundle argBundle = new Bundle();
                            intent.putExtras(argBundle);
                            startActivity(intent);
                            ActBarCalendar.this.finish();
                        }
                        // they checked the "skip the tutorial", take them to the camera
                        else
                        {
                            Intent intent = new Intent(ActBarCalendar.this, ActCameraLight.class);
                            Bundle argBundle = new Bundle();
                            argBundle.putBoolean("showPaperTimesheetQuestion", false);
                            intent.putExtras(argBundle);
                            startActivity(intent);
                            ActBarCalendar.this.finish();
                        }
                    }
                    // Logged on every path where a camera exists, after the next activity has been
                    // started.
                    AHGoogleAnalytics.GA_Event("btn_timesheet_BarsCalendar");
                }
                else
                {
                    Toast.makeText(ActBarCalendar.this, "No Camera Available", Toast.LENGTH_LONG).show();
                }
            }
            break;
        }
    }

    /**
     * Called through BarCalendarWeekPagerAdapter.ActionListener; unlike the send button it skips
     * the tutorial check and opens ActCameraLight whenever a camera exists.
     */
    @Override
    public void startCamera()
    {
        if(AHCameraUtil.deviceHasCamera(this))
        {
            Intent intent = new Intent(ActBarCalendar.this, ActCameraLight.class);
            Bundle argBundle = new Bundle();
            argBundle.putBoolean("showPaperTimesheetQuestion", false);
            intent.putExtras(argBundle);
            startActivity(intent);
            ActBarCalendar.this.finish();
            AHGoogleAnalytics.GA_Event("icn_timesheet_BarsCalendar");
        }
        else
        {
            Toast.makeText(ActBarCalendar.this, "No Camera Available", Toast.LENGTH_LONG).show();
        }
    }
}
