/*
 * Lets a user drag a seek bar to choose a dollar amount in half-dollar steps, converts it to hours
 * at an hourly rate, and sends a request to reserve those hours. Arguments packed by newInstance
 * are read in onCreate and written back in onSaveInstanceState; initUIContent binds the views and
 * finalizeUIContent fills them, taking one of two paths depending on whether the user is fully
 * registered. getMaxHours computes the dollar cap and the limit message, which onProgressChanged
 * and onStopTrackingTouch use to keep the slider in range. onClick sends an initial-activation or
 * a validate request and reports success to the hosting activity through ActionListener, while
 * registered users also get refreshed balance and timesheet data through updateBankBalanceInfo.
 */
package com.landemex.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.SeekBar;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.InitialActivationRequest;
import com.landemex.actions.InitialActivationResponse;
import com.landemex.actions.ValidateRequest;
import com.landemex.actions.ValidateResponse;
import com.landemex.core.AHBankBalanceObservers;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHBankBalanceInfo;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.models.AHTipObject;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHButton;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHCalendarUtil;
import com.landemex.util.AHMath;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

/**
 * The fragment that displays the visual slider bar for the
 * user to "pull" to choose the number
 * of hours to reserve (aka activate)
 */
public class FragSlider extends AbstractSystemFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        BankBalanceInfoListener {
    public static final String TAG = FragSlider.class.getSimpleName();

    /**
     * Implemented by the hosting activity; finalizeUIContent casts getActivity() to this type, so
     * an activity that does not implement it causes a ClassCastException there.
     */
    public interface ActionListener {
        /**
         * Receives the validated hours, the formatted text of the amount display, the tips from
         * the validate response and the registration flag.
         */
        void onValidate(final double amountActivated, final String amountActivatedStr, final List<AHTipObject> tipObjectListArray, boolean isFullyRegistered);
        /**
         * Called after a successful initial activation on the not-yet-registered path.
         */
        void onContinueSignup();
    }

    /**
     * Chooses the branch in almost every method: the unregistered path uses self-entered rate and
     * hours with fixed caps, the registered path uses the timesheet limits.
     */
    boolean fullyRegistered;
    private boolean CanActivationBeInstant;

    ActionListener actionListener;
    private AHBankBalanceInfo bankBalanceInfo;
    private AHTimeSheetInfo timeSheetInfo;
    private AHTextView bankBalanceDisplay;
    private AHTextView unpaidHoursDisplay;
    private AHTextView limitMessage;
    private AHTextView bankBalanceTitle;
    /**
     * Set in onStopTrackingTouch and read one second later by the delayed runnable, so it reflects
     * the most recent release.
     */
    private boolean didSeekBarPullBack;
    private AHTextView bankBalanceTimeElasped;
    AHButton onRequestHours;
    AHTextView activateAmountDisplay;
    private SeekBar seekBar;
    /**
     * Hours for the current slider position; reset to zero by nanCase and finalizeUIContent and
     * read by onClick.
     */
    private double hoursToActivate;
    /**
     * Dollars; compared with progress / 2.0 because each slider step is half a dollar.
     */
    private double maxAmountToCashOut; // hold the max allowable amount for this cashout instance
    private double bankBalanceValue;
    private double hourlyRateValue;
    /**
     * Unpaid hours minus the hours held back for a negative balance, kept at zero or above; drives
     * both the remaining-hours display and the snap-back in onProgressChanged.
     */
    private double adjustedUnpaidHoursValue;
    /**
     * Filled only on the unregistered path; the strings are shown as typed and the doubles are
     * used for arithmetic.
     */
    private String selfInputHours, selfInputRate;
    private Double selfInputHoursDouble, selfInputRateDouble;

    /**
     * The bundle keys used here must match those read in onCreate and written in
     * onSaveInstanceState.
     */
    public static FragSlider newInstance(AHBankBalanceInfo balance, AHTimeSheetInfo sheet, boolean CanActivationBeInstant, boolean isFullyRegistered) {
        FragSlider fragS = new FragSlider();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.landemex.balance", balance);
        bundle.putParcelable("com.landemex.timesheet", sheet);
        bundle.putBoolean("com.landemex.CanActivationBeInstant", CanActivationBeInstant);
        bundle.putBoolean("com.landemex.registered", isFullyRegistered);
        fragS.setArguments(bundle);
        return fragS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments(savedInstanceState);
        bankBalanceInfo = bundle.getParcelable("com.landemex.balance");
        timeSheetInfo = bundle.getParcelable("com.landemex.timesheet");
        // The default is the field's current value, which is false on a fresh instance.
        CanActivationBeInstant = bundle.getBoolean("com.landemex.CanActivationBeInstant", CanActivationBeInstant);
        fullyRegistered = bundle.getBoolean("com.landemex.registered", fullyRegistered);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("com.landemex.timesheet", timeSheetInfo);
        outState.putParcelable("com.landemex.balance", bankBalanceInfo);
        outState.putBoolean("com.landemex.CanActivationBeInstant", CanActivationBeInstant);
        outState.putBoolean("com.landemex.registered", fullyRegistered);
    }

    @Override
    public final int getRootLayoutResId() { return 2130903185; }

    @Override
    public final void initUIContent(View rootView) {
        bankBalanceTitle = (AHTextView)rootView.findViewById(R.id.bankBalanceTitle);
        unpaidHoursDisplay = (AHTextView)rootView.findViewById(R.id.unpaidHoursDisplay);
        bankBalanceDisplay = (AHTextView)rootView.findViewById(R.id.bankBalanceDisplay);
        activateAmountDisplay = (AHTextView)rootView.findViewById(R.id.activateAmountDisplay);
        seekBar = (SeekBar)rootView.findViewById(R.id.seekBar);
        onRequestHours = (AHButton)rootView.findViewById(R.id.reserveHours);
        limitMessage = (AHTextView)rootView.findViewById(R.id.limitMessage);
        bankBalanceTimeElasped = (AHTextView)rootView.findViewById(R.id.bankBalanceTimeElasped);

        // Records a screen view each time the views are bound.
        AHTracking.TrackScreen("Slider");
    }

    @Override
    public final void finalizeUIContent() {
        // Must run before any request is sent, because the response callbacks use this listener.
        actionListener = (ActionListener) getActivity();

        // Unregistered users have no real balance, so it is shown as +$0.00 in a different color
        // with no time-elapsed line and no icon.
        if (!fullyRegistered) {
            bankBalanceTitle.setTextColor(getResources().getColor(2131492940));
            bankBalanceDisplay.setTextColor(getResources().getColor(2131492940));
            bankBalanceTimeElasped.setVisibility(View.GONE);
            int topPadding = 0;
            // A resource id of 0 removes the left drawable.
            bankBalanceDisplay.setCompoundDrawablesWithIntrinsicBounds(topPadding, 0, 0, 0);
            bankBalanceDisplay.setText("+$0.00");
            // Falls back to "15" when no rate was entered; the next line falls back to 15.0 when
            // the text does not parse as a number.
            selfInputRate = ActiveHours.getInstance().loggedInUser.getDummyRate() != null ? ActiveHours.getInstance().loggedInUser.getDummyRate() : "15";
            try { selfInputRateDouble = Double.parseDouble(selfInputRate); } catch (NumberFormatException e) { selfInputRateDouble = 15.0; }
            selfInputHours = ActiveHours.getInstance().loggedInUser.getDummyHours() != null ? ActiveHours.getInstance().loggedInUser.getDummyHours() : "20";
            try { selfInputHoursDouble = Double.parseDouble(selfInputHours); } catch (NumberFormatException e) { selfInputHoursDouble = 20.0; }
            // Must run after both parsed doubles are set, because getMaxHours reads them.
            getMaxHours();
            // Runs after getMaxHours, so on this path the message starts hidden and both controls
            // enabled whatever getMaxHours set.
            limitMessage.setVisibility(View.INVISIBLE);
            seekBar.setOnSeekBarChangeListener(this);
            onRequestHours.setOnClickListener(this);
            seekBar.setEnabled(true);
            onRequestHours.setEnabled(true);
        } else {
            int topPadding = 2130837854;
            bankBalanceDisplay.setCompoundDrawablesWithIntrinsicBounds(topPadding, 0, 0, 0);
            // Registers for balance updates so that updateBankBalanceInfo can refresh this screen
            // with new data.
            AHBankBalanceObservers.register(this);

            if (bankBalanceInfo != null) { // display balance and "time ago" date
                bankBalanceValue = bankBalanceInfo.balance;
                // bankBalanceStatus must be non-null here; any status other than "Successful"
                // hides the time-elapsed line.
                if(bankBalanceInfo.bankBalanceStatus.equalsIgnoreCase("Successful")) {
                    String timeElapsedStr = AHCalendarUtil.getDisplayDateAndTime(bankBalanceInfo.date);
                    bankBalanceTimeElasped.setVisibility(View.VISIBLE);
                    bankBalanceTimeElasped.setText(timeElapsedStr);
                } else {
                    bankBalanceTimeElasped.setVisibility(View.GONE);
                }
            } else {
                bankBalanceValue = 0.0;
                bankBalanceTimeElasped.setVisibility(View.GONE);
            }
            // An exact zero, including the case with no balance info, shows the fixed text "0.00".
            if (bankBalanceValue == 0.0) {
                bankBalanceDisplay.setText("0.00");
            } else {
                bankBalanceDisplay.setText(String.valueOf(AHMath.truncateFloorTwoDecimals(bankBalanceValue)));
            }

            // getMaxHours dereferences timeSheetInfo, so a missing sheet or NaN unpaid hours go to
            // nanCase instead.
            if (timeSheetInfo != null && !Double.isNaN(timeSheetInfo.unpaidHours))
                getMaxHours();
            else
                nanCase(); //this will disable SeekBar and button

            // Runs after getMaxHours so the chosen amount starts at zero.
            hoursToActivate = 0.0;
            activateAmountDisplay.setText("$0.00");
            seekBar.setOnSeekBarChangeListener(this);
            onRequestHours.setOnClickListener(this);
            // determine if the user can access Slider and disable if necessary; this will override the enables/disables under nanCase()
            String DVStatus = ActiveHours.getInstance().loggedInUser.getDebitVerificationStatus();
            String UserStatus = ActiveHours.getInstance().loggedInUser.getUserStatus();
            // Failing either check disables both controls and replaces any limit message that
            // getMaxHours or nanCase set.
            if (!DVStatus.equalsIgnoreCase("Successful") || !UserStatus.equalsIgnoreCase("Active")) {
                seekBar.setEnabled(false);
                onRequestHours.setEnabled(false);
                limitMessage.setVisibility(View.VISIBLE);
                limitMessage.setText("You'll be able to cash in hours once your account is fully set up.");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TAG.concat(".onResume, CanActivationBeInstant = ").concat(String.valueOf(CanActivationBeInstant));
        setupActionBar("Cash hours", false, false);
        // If progress was not already zero, setProgress triggers onProgressChanged, which redraws
        // the displays for a zero amount.
        seekBar.setProgress(0);
    }

    @Override
    public final void updateBankBalanceInfo(AHBankBalanceInfo bank, AHTimeSheetInfo sheet) {
        bankBalanceInfo = bank;
        timeSheetInfo = sheet;
        // Reset before recomputing so the displays do not show an amount chosen under the old
        // limits.
        seekBar.setProgress(0);
        if (!isDetached()) {
            bankBalanceValue = bank != null ? bank.balance : 0.0;
            if (Double.isNaN(sheet.unpaidHours))
                nanCase(); //this will disable SeekBar and button
            else
                getMaxHours();
            if (bank != null) { // display balance and date
                if(bank.bankBalanceStatus.equalsIgnoreCase("Successful")) {
                    String timeElapsedStr = AHCalendarUtil.getDisplayDateAndTime(bank.date);
                    bankBalanceTimeElasped.setVisibility(View.VISIBLE);
                    bankBalanceTimeElasped.setText(timeElapsedStr);
                } else {
                    bankBalanceTimeElasped.setVisibility(View.GONE);
                }
            } else {
                bankBalanceTimeElasped.setVisibility(View.GONE);
            }
            if (bankBalanceValue == 0.0) {
                bankBalanceDisplay.setText("0.00");
            } else {
                bankBalanceDisplay.setText(String.valueOf(AHMath.truncateFloorTwoDecimals(bankBalanceValue)));
            }
        }
    }

    /**
     * Used when unpaid hours are unknown: zeroes the amount, disables both controls and shows the
     * no-unpaid-hours message.
     */
    private void nanCase() {
        hoursToActivate = 0.0;
        unpaidHoursDisplay.setText("0.0");
        seekBar.setEnabled(false);
        onRequestHours.setEnabled(false);
        limitMessage.setText(getString(2131099915));
        limitMessage.setVisibility(View.VISIBLE);
    }

    private void getMaxHours() { // computes the max allowable cash-out amount; 3 caps: period limit, daily limit, and then unpaid hours
        if (!fullyRegistered) {
            double HoursLeft = selfInputHoursDouble;
            double rate = selfInputRateDouble;
            // The 50 daily cap is always below this 100 period cap, so the result is the smaller
            // of 50 and rate times hours; rate 15 with 20 hours gives 300, so the cap is 50 with
            // the daily message, while 2 hours gives 30 with the unpaid message.
            double loanCapInDollars = 100;
            double unpaidPortionLeft = rate * HoursLeft;
            maxAmountToCashOut = loanCapInDollars; // pre-fill it with the period limit constraint
            limitMessage.setText(getString(2131099921)); //first make the default message; checks below will change it if necessary
            if (maxAmountToCashOut > 50) { // check daily limit vs. period limit
                maxAmountToCashOut = 50;
                limitMessage.setText(getString(2131099756)); // make this message the new default
            }
            if (maxAmountToCashOut > unpaidPortionLeft) { // compare with unpaid Hours
                maxAmountToCashOut = unpaidPortionLeft;
                limitMessage.setText(getString(2131099916)); // make this message the new default
            }
            // Equality with zero happens only when rate times hours is zero, and only then are the
            // controls disabled.
            if (maxAmountToCashOut == 0) { // nothing can be cashed out, so show a new message.
                if (unpaidPortionLeft <= 0.0) {
                    limitMessage.setText(getString(2131099915));
                    seekBar.setEnabled(false);
                    onRequestHours.setEnabled(false);
                }
                limitMessage.setVisibility(View.VISIBLE);
            }
            unpaidHoursDisplay.setText(selfInputHours);
            // 100 half-dollar steps reach 50 dollars, the fixed daily cap; a lower cap is enforced
            // by the pull-back in onStopTrackingTouch.
            seekBar.setMax(100);
        } else { // with case the user is fully registered
            double unpaidHoursValue = timeSheetInfo.unpaidHours; //starting point to subtract the balance adjustment
            hourlyRateValue = timeSheetInfo.ratePerHour;
            double periodLimitValue = timeSheetInfo.periodLimit;
            double periodUsedValue = timeSheetInfo.periodUsed;
            // Period and daily amounts are compared directly with a dollar amount below, so they
            // are in the same unit as rate times hours.
            double periodLeftValue = periodLimitValue - periodUsedValue;
            double dailyLimitValue = timeSheetInfo.dailyLimit;
            double dailyUsedValue = timeSheetInfo.dailyUsed;
            double dailyLeftValue = dailyLimitValue - dailyUsedValue;

            // Example: balance -20 at rate 15 gives (20 + 11) / 15 ≈ 2.067 hours before the
            // two-decimal rounding, so 10 unpaid hours leave about 7.93.
            if (bankBalanceValue < 0) { // hold back enough unpaid hours to bring a negative bank balance back up, plus a buffer
                double balanceCever = 11.0;
                double hoursToBringUpBankBalanceValue = AHMath.truncateCeilTwoDecimals((Math.abs(bankBalanceValue) + balanceCever ) / hourlyRateValue);
                TAG.concat(".getMaxHours: unpaidHoursValue before = ").concat(String.valueOf(unpaidHoursValue));
                TAG.concat(".getMaxHours: hoursToBringUpBankBalanceValue = ").concat(String.valueOf(hoursToBringUpBankBalanceValue));
                adjustedUnpaidHoursValue = unpaidHoursValue - hoursToBringUpBankBalanceValue;
                if(adjustedUnpaidHoursValue < 0.0) {
                    adjustedUnpaidHoursValue = 0.0;
                }
                TAG.concat(".getMaxHours: adjustedUnpaidHoursValue after = ").concat(String.valueOf(adjustedUnpaidHoursValue));
            } else {
                adjustedUnpaidHoursValue = unpaidHoursValue;
            }

            // Dollars obtainable from the adjusted hours, e.g. 7.93 × 15 = 118.95.
            double totalAmountLeft = AHMath.truncateFloorTwoDecimals(adjustedUnpaidHoursValue * hourlyRateValue);
            TAG.concat(".getMaxHours, totalAmountLeft = ").concat(String.valueOf(totalAmountLeft));

            // The cap ends as the smallest of period left, daily left and total left; with 200,
            // 100 and 118.95 it becomes 100 with the daily message.
            maxAmountToCashOut = periodLeftValue; // pre-fill it with the period limit constraint
            limitMessage.setText(getString(2131099921)); //first make the default message; checks below will change it if necessary

            if (maxAmountToCashOut > dailyLeftValue) { // check daily limit vs. period limit
                maxAmountToCashOut = dailyLeftValue;
                limitMessage.setText(getString(2131099756)); // make this message the new default
            }
            if (maxAmountToCashOut > totalAmountLeft) { // compare with unpaid Hours
                maxAmountToCashOut = totalAmountLeft;
                limitMessage.setText(getString(2131099916)); // make this message the new default
            }
            // The order of checks decides which limit is named: unpaid hours first, then daily,
            // then period; only the unpaid case disables the controls, and in the others a cap of
            // zero makes onStopTrackingTouch pull the slider back to zero.
            if (maxAmountToCashOut == 0) { // nothing can be cashed out, so show a message explaining which limit was hit.
                if (totalAmountLeft <= 0) {
                    limitMessage.setText(getString(2131099915));
                    seekBar.setEnabled(false);
                    onRequestHours.setEnabled(false);
                } else if (dailyLeftValue <= 0) {
                    limitMessage.setText(getString(2131099757));
                } else if (periodLeftValue <= 0) {
                    limitMessage.setText(getString(2131099922));
                }
                limitMessage.setVisibility(View.VISIBLE);
            }
            // The truncated cap is what onProgressChanged and onStopTrackingTouch multiply by 2 to
            // get a progress value.
            maxAmountToCashOut = AHMath.truncateFloorTwoDecimals(maxAmountToCashOut);
            TAG.concat(".getMaxHours, maxAmountToCashOut = " + maxAmountToCashOut);
            unpaidHoursDisplay.setText(String.valueOf(AHMath.truncateFloorOneDecimals(adjustedUnpaidHoursValue)));
            // The cast applies to dailyLimit before the shift, so the maximum is twice its integer
            // part, e.g. 100.0 gives 200 steps; the slider spans the whole daily limit, not the
            // remaining cap.
            seekBar.setMax((int)timeSheetInfo.dailyLimit << 1);
        }
        // Resetting here triggers onProgressChanged when progress was nonzero, so the displays
        // match the new cap.
        seekBar.setProgress(0);
    }

    @Override //approximates all values with floor calculations
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fullyRegistered) {
            // progress / 2.0 gives the dollar amount in half-dollar steps; e.g.
            // progress 25 gives 12.50 dollars, and at rate 15 that is about 0.83 hours.
            hoursToActivate = progress / 2.0 / selfInputRateDouble;
            // NaN here comes only from a zero amount over a zero rate, or from a NaN rate.
            if (Double.isNaN(hoursToActivate)) {
                unpaidHoursDisplay.setText("0.0");
                bankBalanceDisplay.setText("+$0.00");
                activateAmountDisplay.setText("$0.00");
            } else {
                unpaidHoursDisplay.setText(String.valueOf(AHMath.truncateFloorOneDecimals(selfInputHoursDouble - hoursToActivate)));
                bankBalanceDisplay.setText("+$" + String.valueOf(AHMath.truncateFloorTwoDecimals((hoursToActivate * selfInputRateDouble))));
                activateAmountDisplay.setText("$" + String.format("%.2f", AHMath.truncateFloorTwoDecimals((hoursToActivate * selfInputRateDouble))));
            }
            // On this path every change hides the message and enables the button, even at zero.
            limitMessage.setVisibility(View.INVISIBLE);
            onRequestHours.setEnabled(true);
        } else {
            // Same half-dollar step as the unregistered branch. The result is NaN only when
            // progress / 2.0 is 0 and the rate is 0, or when the rate itself is NaN; other zero-rate
            // cases give Infinity.
            hoursToActivate = AHMath.truncateFloorTwoDecimals(progress / 2.0 / hourlyRateValue);
            if (Double.isNaN(hoursToActivate)) {
                unpaidHoursDisplay.setText("0.0");
                bankBalanceDisplay.setText("+$0.00");
                activateAmountDisplay.setText("$0.00");
            } else {
                // Shows the hours left after this amount and the balance that would result from
                // adding it.
                unpaidHoursDisplay.setText(String.valueOf(AHMath.truncateFloorOneDecimals(adjustedUnpaidHoursValue - hoursToActivate)));
                bankBalanceDisplay.setText(String.valueOf(AHMath.truncateFloorTwoDecimals((bankBalanceValue + (hoursToActivate * hourlyRateValue)))));
                activateAmountDisplay.setText("$" + String.format("%.2f", AHMath.truncateFloorTwoDecimals((hoursToActivate * hourlyRateValue))));
            }
            // The message shows only when the half-dollar amount equals the cap exactly, so a cap
            // with other cents never matches here.
            limitMessage.setVisibility((progress / 2.0 == maxAmountToCashOut) ? View.VISIBLE : View.INVISIBLE);
            if(hoursToActivate > adjustedUnpaidHoursValue) {
                seekBar.setProgress((int)(maxAmountToCashOut * 2));
            }
            // The button is enabled only for a nonzero amount, which onClick also checks.
            onRequestHours.setEnabled(progress > 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reaching the cap exactly also counts as a pull-back and later shows the message; the
        // target is truncated to an int, so a cap of 30.25 gives 60.5, a release at 61 qualifies
        // and the slider animates back to 60.
        if (seekBar.getProgress() >= (maxAmountToCashOut * 2)) {
            ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", (int) (maxAmountToCashOut * 2));
            animation.setDuration(800); // 0.8 seconds
            animation.setInterpolator(new DecelerateInterpolator(0.75f));
            animation.start();
            didSeekBarPullBack = true;
        } else {
            didSeekBarPullBack = false;
        }

        // The Handler posts to the looper of the calling thread; the 1000 ms delay lets the 800 ms
        // pull-back animation finish before the message appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if(didSeekBarPullBack) {
                    limitMessage.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
    }

    /**
     * Handles click events like the onRequestHours button
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reserveHours: {
                TAG.concat(".onClick, hoursToActivate = ").concat(String.valueOf(AHMath.truncateFloorTwoDecimals(hoursToActivate)));

                // On this path a NaN or sub-0.01 amount is replaced by 1.0 hour, so the request
                // always carries a positive amount.
                if (!fullyRegistered) {
                    double finalHoursToActivate = Double.isNaN(hoursToActivate) ? 1.0 : AHMath.truncateFloorTwoDecimals(hoursToActivate);
                    if (finalHoursToActivate < 0.01) {
                        finalHoursToActivate = 1.0;
                    }

                    // Sends the self-entered rate and hours with the chosen amount; success
                    // continues the signup flow and failures go to the shared server-error and
                    // network-error handlers.
                    sendNetRequest(new InitialActivationRequest(selfInputRateDouble, selfInputHoursDouble, finalHoursToActivate, new Response.Listener() {

                        @Override
                        public final void onResponse(Object response) {
                            InitialActivationResponse rawData = (InitialActivationResponse) response;

                            dismissFullScreenLoading(); //stop the loading dialog

                            if (rawData.isSuccess()) {
                                actionListener.onContinueSignup();
                            } else {
                                onServerError(rawData);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public final void onErrorResponse(VolleyError error) {
                            FragSlider.this.onErrorResponse(error);
                        }
                    }));
                } else {
                    // NaN is treated as zero, and a zero amount only shows a toast without sending
                    // anything.
                    final double finalHoursToActivate;
                    if (Double.isNaN(hoursToActivate)) {
                        finalHoursToActivate = 0.0;
                    } else {
                        finalHoursToActivate = AHMath.truncateFloorTwoDecimals(hoursToActivate);
                    }

                    if (finalHoursToActivate == 0.0) {
                        Toast.makeText(getActivity(), "Select some hours to cash in!", Toast.LENGTH_LONG).show();
                    } else { //detach the click listener to prevent 2+ requests
                        onRequestHours.setOnClickListener(null);
                        sendNetRequest(new ValidateRequest(finalHoursToActivate, new Response.Listener() {

                            @Override
                            public final void onResponse(Object response) {
                                ValidateResponse rawData = (ValidateResponse) response;

                                dismissFullScreenLoading(); //stop the loading dialog

                                if (rawData.isSuccess()) {
                                    if (actionListener != null) {
                                        // The display text is passed so the receiver gets the
                                        // formatted amount the user saw; the null check skips the
                                        // callback and the analytics event when no listener is
                                        // set.
                                        actionListener.onValidate(finalHoursToActivate, activateAmountDisplay.getText().toString(), rawData.tipObjectListArray, fullyRegistered);
                                        AHGoogleAnalytics.GA_Event("btn_realValidate_Slider");
                                    }
                                } else {
                                    onServerError(rawData);
                                }

                                // Reattached after both success and server error, and in the
                                // network-error callback below, so the user can send another
                                // request.
                                onRequestHours.setOnClickListener(FragSlider.this);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public final void onErrorResponse(VolleyError error) {
                                FragSlider.this.onErrorResponse(error);

                                onRequestHours.setOnClickListener(FragSlider.this);
                            }
                        }));
                    }
                }
                break;
            }
            // Clicks on any other view are ignored.
            default:
                break;
        }
    }
}
