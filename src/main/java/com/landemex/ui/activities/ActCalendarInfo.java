/*
 * Shows a dialog-style panel with daily and period spending against their limits, the hourly rate
 * and a restore date, above the same two-page week calendar that ActBarCalendar uses. onCreate
 * reads the timesheet and balance parcelables from the intent and binds the views. onResume
 * formats the figures, builds the pager and finishes the activity when either model is missing.
 * Arrow and close clicks are handled in onClick, and the adapter's startCamera callback opens
 * ActCameraLight when the device has a camera.
 */
package com.landemex.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.ui.adapters.BarCalendarWeekPagerAdapter;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCalendarUtil;
import com.landemex.util.AHCameraUtil;
import com.landemex.util.AHMath;

import java.util.Calendar;

public class ActCalendarInfo extends Activity implements View.OnClickListener, BarCalendarWeekPagerAdapter.ActionListener
{
    public static final String TAG = ActCalendarInfo.class.getSimpleName();

    private AHTimeSheetInfo timeSheetInfo;
    private AHBankBalanceInfo bankBalanceInfo;

    private AHTextView dailyLimitsDisplay, periodLimitsDisplay, hourRateDisplay, restoreDateDisplay;
    private ImageView leftArrow, rightArrow;
    private ViewPager calendarViewPager;
    private AHTextView close;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_calendar_info);
        setFinishOnTouchOutside(true);

        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, the call on the null bundle throws; the catch leaves both
        // models null, and onResume then calls finish().
        try
        {
            this.timeSheetInfo = extras.getParcelable("com.landemex.timesheet");
            this.bankBalanceInfo = extras.getParcelable("com.landemex.balance");
        }
        catch(Exception e)
        {
            this.timeSheetInfo = null;
            this.bankBalanceInfo = null;
        }

        this.dailyLimitsDisplay = (AHTextView)findViewById(R.id.daily_limits_display);
        this.periodLimitsDisplay = (AHTextView)findViewById(R.id.period_limits_display);
        this.hourRateDisplay = (AHTextView)findViewById(R.id.hour_rate_display);
        this.restoreDateDisplay = (AHTextView)findViewById(R.id.restore_date_display);

        this.close = (AHTextView)findViewById(R.id.close);
        this.close.setOnClickListener(this);

        this.leftArrow = (ImageView)findViewById(R.id.leftArrow);
        this.rightArrow = (ImageView)findViewById(R.id.rightArrow);
        this.rightArrow.setVisibility(View.INVISIBLE);

        this.calendarViewPager = (ViewPager)findViewById(R.id.calendarViewPager);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        Calendar startingPoint = AHCalendarUtil.getLastSunday();

        if(null != this.timeSheetInfo && null != this.bankBalanceInfo)
        {
            // The values are narrowed to float before formatting, and the whole-number test below
            // compares each float with Math.round of itself.
            float dailyUsed = (float)this.timeSheetInfo.dailyUsed;
            float dailyLimit = (float)this.timeSheetInfo.dailyLimit;
            float periodUsed = (float)this.timeSheetInfo.periodUsed;
            float periodLimit = (float)this.timeSheetInfo.periodLimit;
            float hourRate = (float)this.timeSheetInfo.ratePerHour;

            // Used amounts drop the cents only when they are whole, so 12.0 gives $12 and 12.5
            // gives $12.50. Limits are always rounded to whole dollars, so a pair reads like
            // $12.50 / $40.
            this.dailyLimitsDisplay.setText(String.format((dailyUsed == Math.round(dailyUsed)) ? "$%.0f" : "$%.2f", dailyUsed) + " / " + String.format("$%.0f", dailyLimit));
            this.periodLimitsDisplay.setText(String.format((periodUsed == Math.round(periodUsed)) ? "$%.0f" : "$%.2f", periodUsed) + " / " + String.format("$%.0f", periodLimit));
            this.hourRateDisplay.setText(String.format((hourRate == Math.round(hourRate)) ? "$%.0f" : "$%.2f", hourRate));
            this.restoreDateDisplay.setText("8/31/2014");

            double bankBalanceValue = this.bankBalanceInfo.balance;
            double hourlyRate = this.timeSheetInfo.ratePerHour;

            // Math.abs makes the sign of the balance irrelevant: a balance of -5 or 5 at a rate of
            // 8 both give (11 + 5) / 8 = 2.00 hours. The value goes only to the pager adapter and
            // nothing on this panel displays it.
            double hoursToBringUpBankBalance = AHMath.truncateCeilTwoDecimals((11 + Math.abs(bankBalanceValue)) / hourlyRate);

            BarCalendarWeekPagerAdapter weekPagerAdapter = new BarCalendarWeekPagerAdapter(this, this.timeSheetInfo.hours, hoursToBringUpBankBalance, startingPoint);
            this.calendarViewPager.setAdapter(weekPagerAdapter);
            // Starts on page 1 to match the right arrow hidden in onCreate; the listener below
            // swaps the arrows on each page change.
            this.calendarViewPager.setCurrentItem(1);
            this.calendarViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int i, float v, int i2) {}

                @Override
                public void onPageSelected(int i)
                {
                    if(i == 0)
                    {
                        ActCalendarInfo.this.rightArrow.setVisibility(View.VISIBLE);
                        ActCalendarInfo.this.leftArrow.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        ActCalendarInfo.this.rightArrow.setVisibility(View.INVISIBLE);
                        ActCalendarInfo.this.leftArrow.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {}
            });
            this.rightArrow.setOnClickListener(this);
            this.leftArrow.setOnClickListener(this);
        }
        else
        {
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

            // Close only finishes; unlike ActBarCalendar, no analytics event is sent.
            case R.id.close:
            {
                finish();
            }
            break;
        }
    }

    /**
     * Adapter callback: with no camera a toast is shown and the panel stays open.
     */
    @Override
    public void startCamera()
    {
        if(AHCameraUtil.deviceHasCamera(this))
        {
            Intent intent = new Intent(ActCalendarInfo.this, ActCameraLight.class);
            Bundle argBundle = new Bundle();
            argBundle.putBoolean("showPaperTimesheetQuestion", false);
            intent.putExtras(argBundle);
            startActivity(intent);
            ActCalendarInfo.this.finish();
        }
        else
        {
            Toast.makeText(ActCalendarInfo.this, "No Camera Available", Toast.LENGTH_LONG).show();
        }
    }
}
