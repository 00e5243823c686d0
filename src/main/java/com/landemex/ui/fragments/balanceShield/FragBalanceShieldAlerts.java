/*
 * Shows and edits two Balance Shield settings: a cash-out protection switch and a low-balance
 * alert whose dollar threshold is picked on a seek bar. The DTO given to newInstance is read back
 * in onCreate, where saved instance state can override both switch values. onCreateView builds the
 * views from those values, and onResume attaches the toggle listeners. Alert changes are sent to
 * ShieldEnrollmentDataModel straight away, and so is turning cash-outs off. Turning cash-outs on
 * is handed to the host activity's tip setup through ActionListener, which also receives
 * navigation and support requests.
 */
package com.landemex.ui.fragments.balanceShield;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.landemex.R;
import com.landemex.models.datamodel.BalanceShieldStringsDataModel;
import com.landemex.models.datamodel.ShieldEnrollmentDataModel;
import com.landemex.models.viewmodel.SuperPowersToggleSettingsDto;
import com.landemex.tracking.AHEvent;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.AnalyticsParameter;
import com.landemex.tracking.UserModifiedBalanceShieldSetupParameter;
import com.landemex.tracking.UserViewedScreenParameters;
import com.landemex.ui.fragments.AbstractSupportFragment;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.landemex.util.extensions.ConvienienceExtensionsKt;
import com.landemex.zendesk.SupportSourceTracker;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Settings screen for Balance Shield cash-out protection and low-balance alerts.
 */

public class FragBalanceShieldAlerts extends AbstractSupportFragment implements View.OnClickListener,
      CompoundButton.OnCheckedChangeListener {

    public static final String TAG = FragBalanceShieldAlerts.class.getSimpleName();

    /**
     * Bundle keys that onSaveInstanceState writes and onCreate reads back after a configuration
     * change.
     */
    private static final String SWITCH_VALUE_KEY = "switchEnabled";
    private static final String ALERTS_ENABLED_KEY = "alertsEnabled";

    /**
     * Current cash-out switch state, set in onCreate or setData and updated when a turn-off
     * request returns; it is unboxed in onCreateView and onResume, so it must be set before them.
     */
    private Boolean switchValue;
    /**
     * Current alert switch state, set like switchValue and updated in the
     * updateAlertShieldSettings callback; saved and restored through ALERTS_ENABLED_KEY.
     */
    private Boolean alertsEnabled;
    /**
     * While true, a cash-out toggle turning on is ignored; shieldCashoutsToggled always sets it
     * back to false.
     */
    private boolean didReverseSwitchDecision = false;
    /**
     * Alert threshold in whole dollars; the DTO and the API use cents, so it is divided by 100 on
     * load and multiplied by 100 when sent.
     */
    protected Integer bankBalanceAlertThreshold;

    private SwitchCompat shieldCashoutsToggle, shieldAlertsToggle;
    private TextView shieldAlertMessage, shieldLegalText;
    private SeekBar shieldAlertsSeekbar;

    private RalvorioToolbar shieldBalanceToolbar;

    private SuperPowersToggleSettingsDto data;
    /**
     * Host activity cast in onActivityCreated; it is null until then, so callbacks that use it
     * must not run earlier.
     */
    private ActionListener mListener;
    private Group editTipGroup;

    public interface ActionListener {
        void onDebitTermsClicked(String url);
        void onFragBalanceShieldAlertsChangeTip ();
        void onBalanceShieldAlertsSupportClicked();
        void onScreensControllerPositionChange(boolean forward);
        void onFragShieldSettingsMainButton();
    }

    /**
     * Stores the DTO under "viewModel", the key onCreate reads it back from.
     */
    public static FragBalanceShieldAlerts newInstance(SuperPowersToggleSettingsDto data) {
        FragBalanceShieldAlerts cram = new FragBalanceShieldAlerts();
        final Bundle args = new Bundle();
        args.putParcelable("viewModel", data);
        cram.setArguments(args);
        return cram;
    }

    /**
     * Replaces the DTO and resets both switch values from it, discarding any values restored from
     * saved state.
     */
    public void setData(SuperPowersToggleSettingsDto data){
        this.data = data;
        switchValue = data.getSwitchValue();
        alertsEnabled = data.getAlertsEnabled();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.frag_balance_shield_alerts, container, false);

        // Needed for onPrepareOptionsMenu and onOptionsItemSelected below to be called.
        setHasOptionsMenu(true);
        super.setShouldAutoSetToolbarColor(false);

        shieldLegalText = root.findViewById(R.id.balance_shield_legal);
        // Without LinkMovementMethod, links in the HTML legal text would not respond to taps.
        shieldLegalText.setMovementMethod(LinkMovementMethod.getInstance());
        {
            shieldLegalText.setText(HtmlCompat.fromHtml(BalanceShieldStringsDataModel.INSTANCE.getFormattedShieldLegalText(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        shieldAlertsSeekbar = root.findViewById(R.id.shield_alerts_seekbar);

        shieldBalanceToolbar = root.findViewById(R.id.toolbar_ralvorio);

        shieldAlertsSeekbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(requireContext(), R.color.ralvorio_blue), PorterDuff.Mode.SRC_IN);
        shieldAlertsSeekbar.getThumb().setColorFilter(ContextCompat.getColor(requireContext(), R.color.ralvorio_blue), PorterDuff.Mode.SRC_IN);

        // The seek bar is shown only while alerts are on; onCheckedChanged shows and hides it
        // later.
        shieldAlertsSeekbar.setVisibility(alertsEnabled ? View.VISIBLE : View.GONE);

        // Progress is a 0 to 100 position within the alert range, not a dollar amount.
        shieldAlertsSeekbar.setMax(100);

        final int ALERTS_SEEKBAR_START = data.getAlertsMinimumAmount();
        // Despite its name, this is the width of the range (maximum minus minimum), not the
        // maximum.
        final int ALERTS_SEEKBAR_END = data.getAlertsMaximumAmount() - ALERTS_SEEKBAR_START;
        final int ALERTS_SEEKBAR_INCREMENT = data.getAlertsIncrementAmount();

        // Integer division drops cents, so 10050 cents becomes 100 dollars.
        bankBalanceAlertThreshold = data.getBankBalanceAlertThresholdInCents() / 100;
        // Inverse of the progress-to-amount mapping in onProgressChanged
        int progress = (bankBalanceAlertThreshold - ALERTS_SEEKBAR_START) * shieldAlertsSeekbar.getMax() / ALERTS_SEEKBAR_END;
        // For example, minimum 25 and maximum 325 give a width of 300, so a 100 dollar threshold
        // gives (100 - 25) * 100 / 300 = 25.
        shieldAlertsSeekbar.setProgress(progress);
        shieldAlertsSeekbar.setContentDescription("$" + bankBalanceAlertThreshold);
        // Attached after the initial setProgress, so loading the saved position does not run
        // onProgressChanged, which uses shieldAlertMessage before it is looked up further down.
        shieldAlertsSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The product and division are done in integers before the float cast, so the
                // result is already whole; with width 300 and minimum 25, progress 33 gives 99 +
                // 25 = 124.
                float alertsSeekbarValueScaled = (float)(seekBar.getProgress() * ALERTS_SEEKBAR_END / seekBar.getMax()) + ALERTS_SEEKBAR_START;
                // Rounds down to a multiple of the increment: 124 with an increment of 25 gives 4
                // * 25 = 100.
                bankBalanceAlertThreshold = ALERTS_SEEKBAR_INCREMENT * (int)Math.floor(alertsSeekbarValueScaled / ALERTS_SEEKBAR_INCREMENT);
                shieldAlertMessage.setText(formatAlertMessage(bankBalanceAlertThreshold));
                shieldAlertsSeekbar.setContentDescription("$" + bankBalanceAlertThreshold);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Logging and saving happen only when the finger lifts, so a drag sends one
                // request with the final threshold, converted back to cents.
                UserModifiedBalanceShieldSetupParameter eventSegmentData = new UserModifiedBalanceShieldSetupParameter(
                        UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.Alerts,
                        UserModifiedBalanceShieldSetupParameter.SetupStep.AlertAmount,
                        true,
                        null,
                        null,
                        null,
                        bankBalanceAlertThreshold.doubleValue()
                );            AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserModifiedBalanceShieldSetup, eventSegmentData);
                updateAlertShieldSettings(true, bankBalanceAlertThreshold * 100);
            }
        });

        shieldAlertMessage = root.findViewById(R.id.shield_alerts_message);
        // Uses the threshold computed above, so the on message shows the same amount as the seek
        // bar position.
        shieldAlertMessage.setText(alertsEnabled ? formatAlertMessage(bankBalanceAlertThreshold) : getResources().getString(R.string.shield_alerts_message_off));

        shieldAlertsToggle = root.findViewById(R.id.shield_alerts_toggle);
        shieldAlertsToggle.setTrackTintList(requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_track_color, requireContext().getTheme()));
        shieldAlertsToggle.setThumbTintList(requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_thumb_color, requireContext().getTheme()));
        // Set before any listener is attached, so this does not call onCheckedChanged or the API.
        shieldAlertsToggle.setChecked(alertsEnabled);

        editTipGroup = root.findViewById(R.id.editTipGroup);
        // The tip edit controls appear only while cash-out protection is on; shieldCashoutsToggled
        // updates this later.
        editTipGroup.setVisibility(switchValue ? View.VISIBLE : View.GONE);

        root.findViewById(R.id.shieldEditTipImageView).setOnClickListener(this);

        TextView shieldTipTextView = root.findViewById(R.id.shieldTipTextView);
        // Inserts the DTO's description value into the tip text resource.
        shieldTipTextView.setText(String.format(getResources().getString(R.string.shield_cashout_tip_text), data.getDescValue()));

        shieldCashoutsToggle = root.findViewById(R.id.shield_cashouts_toggle);
        shieldCashoutsToggle.setTrackTintList(requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_track_color, requireContext().getTheme()));
        shieldCashoutsToggle.setThumbTintList(requireContext().getResources().getColorStateList(R.color.balance_shield_toggle_thumb_color, requireContext().getTheme()));
        shieldCashoutsToggle.setChecked(switchValue);

        root.findViewById(R.id.shield_done_button).setOnClickListener(this);


        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement ActionListener.
        mListener = (ActionListener) getActivity();
    }

    /**
     * Builds the alerts-on message with the threshold and colours and bolds its tail in blueberry.
     */
    private Spannable formatAlertMessage(int bankBalanceAlertThreshold) {
        String alertMessage = String.format(getResources().getString(R.string.shield_alerts_message_on), String.valueOf(bankBalanceAlertThreshold));
        Spannable sb = new SpannableString(alertMessage);
        int thresholdLength = String.valueOf(bankBalanceAlertThreshold).length();
        // The span starts two characters before the number's digits and ends before the last
        // character; with a 30-character message and threshold 50, start is 30 - 2 - 2 = 26 and
        // end is 29.
        int start = alertMessage.length() - thresholdLength - 2;
        int end = alertMessage.length() - 1;
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blueberry)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Tells the screen controller it is moving back before returning false to the caller.
        mListener.onScreensControllerPositionChange(false);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; saved instance state, when present, takes
        // priority over the DTO for both switches.
        data = getArguments().getParcelable("viewModel");
        switchValue = savedInstanceState != null ? savedInstanceState.getBoolean(SWITCH_VALUE_KEY) : data.getSwitchValue();
        alertsEnabled = savedInstanceState != null ? savedInstanceState.getBoolean(ALERTS_ENABLED_KEY) : data.getAlertsEnabled();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so the colour is restored after returning from another screen.
        AHStatusBarUtil.changeStatusBarColor(requireActivity(), R.color.ralvorio_royal);

        displayActionBar();
        // Restores the cashout toggle with its listener detached until it is attached below, so
        // this does not trigger an API call.
        shieldCashoutsToggle.setOnCheckedChangeListener(null);
        shieldCashoutsToggle.setChecked(switchValue);

        // Setting the toggle listener here instead of onCreateView stops it from firing
        // on rotation of the device screen
        shieldAlertsToggle.setOnCheckedChangeListener(this);
        shieldCashoutsToggle.setOnCheckedChangeListener(this);

        // Logged on every resume, including returns from tip setup or support.
        AHTracking.logEvent(AnalyticsEvent.UserViewedScreen,
                new UserViewedScreenParameters(
                        UserViewedScreenParameters.ScreenName.BalanceShield,
                        ""
                ));
    }

    private void displayActionBar() {
        final AppCompatActivity activity = (AppCompatActivity)getActivity();
        // Installs this fragment's toolbar as the activity's action bar, with no title and the
        // close drawable as the up indicator.
        activity.setSupportActionBar(shieldBalanceToolbar);
        if (activity.getSupportActionBar() != null) {

            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {

                actionBar.setTitle(null);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.show();
                actionBar.setHomeAsUpIndicator(getCloseDrawable());
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the original customer service item and shows the v2 item in its place.
        this.showMenuItem(false, menu, R.id.menu_customerservice);
        this.showMenuItem(true, menu, R.id.menu_customerservice_v2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_customerservice_v2) {
            // The source is recorded first because the Zendesk context and the tracking call both
            // read it back through getLastSourceTracked.
            SupportSourceTracker.setLastSourceTracked(FragBalanceShieldAlerts.class);
            ConvienienceExtensionsKt.getActiveHours(this).getZendeskUtil().logScreenContext(SupportSourceTracker.getLastSourceTracked());
            AHTracking.logZendeskHelpButtonPressed(this.getClass().getSimpleName(), SupportSourceTracker.getLastSourceTracked());
            mListener.onBalanceShieldAlertsSupportClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the switch states through recreation; onCreate reads them back under the same
        // keys.
        outState.putBoolean(SWITCH_VALUE_KEY, switchValue);
        outState.putBoolean(ALERTS_ENABLED_KEY, alertsEnabled);
        super.onSaveInstanceState(outState);
    }

    // Turning on opens tip setup; turning off is sent to the API
    private void updateShieldSettings(final boolean newSwitchValue) {
        if (newSwitchValue) {
            // switchValue is not changed here; the tip setup flow handles enabling.
            mListener.onFragBalanceShieldAlertsChangeTip();
        }
        else {
            // Sends the stored tip amount with the new value; the callback dismisses the loading
            // screen and stores newSwitchValue whether or not the response has data, logging the
            // update event only when it does.
            new ShieldEnrollmentDataModel().putBalanceShieldModel(data.getShieldTipAmountInCents(), newSwitchValue, data -> {
                dismissSupportLoadingFragment();
                Timber.i("native api finished");
                if (data != null) {
                    AHTracking.logEvent(AnalyticsEvent.EventBalanceShieldEnableUpdated);
                    if (this.data.isAutoBalanceShieldSetup() && newSwitchValue){
                        mListener.onFragBalanceShieldAlertsChangeTip();
                    }
                }
                switchValue = newSwitchValue;
                return Unit.INSTANCE;
            });
            Timber.i("native api started");
            // Shown after the request starts and dismissed by its callback.
            showSupportLoadingFragment(null);
        }
    }

    private void updateAlertShieldSettings(final boolean newAlertsEnabled, final Integer newAlertsThreshold) {

        // The callback dismisses the loading screen, logs only when data is returned, and stores
        // newAlertsEnabled either way.
        new ShieldEnrollmentDataModel().putBalanceShieldAlertsModel(newAlertsEnabled, newAlertsThreshold, data -> {
            dismissSupportLoadingFragment();
            Timber.i("native api finished");
            if (data != null) {
                AHTracking.logEvent(AnalyticsEvent.EventBalanceShieldEnableUpdated);
            }
            alertsEnabled = newAlertsEnabled;
            return Unit.INSTANCE;
        });
        Timber.i("native api started");
        showSupportLoadingFragment(null);
    }

    // Alerts and cashout toggle listener
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The alert and cash-out toggles share this listener and are told apart by view id.
        switch (buttonView.getId()) {
            case R.id.shield_alerts_toggle:

                UserModifiedBalanceShieldSetupParameter eventSegmentData = new UserModifiedBalanceShieldSetupParameter(
                        UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.Alerts,
                        UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                        isChecked,
                        null,
                        null,
                        null,
                        bankBalanceAlertThreshold.doubleValue()
                );
                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserModifiedBalanceShieldSetup, eventSegmentData);

                if (isChecked) {
                    shieldAlertMessage.setText(formatAlertMessage(bankBalanceAlertThreshold));
                    // Both branches send the current threshold in cents, so turning alerts off
                    // keeps the chosen amount.
                    updateAlertShieldSettings(true, bankBalanceAlertThreshold * 100);
                    shieldAlertsSeekbar.setVisibility(View.VISIBLE);
                } else {
                    shieldAlertMessage.setText(R.string.shield_alerts_message_off);
                    updateAlertShieldSettings(false, bankBalanceAlertThreshold * 100);
                    shieldAlertsSeekbar.setVisibility(View.GONE);
                }
                break;
            case R.id.shield_cashouts_toggle:
                if (isChecked) {
                    // Skips the API call and events when the flag is set; no shown code sets it to
                    // true.
                    if (didReverseSwitchDecision) {
                        Timber.w("Decision cancelled in dialog. No action needed");
                    } else {
                        shieldCashoutsToggled(true);
                    }
                } else {
                    shieldCashoutsToggled(false);
                }
                break;
        }
    }

    protected final void shieldCashoutsToggled(boolean isChecked) {
        // Clears the flag so the next cash-out turn-on is handled normally.
        didReverseSwitchDecision = false;
        Timber.w("Shield Cashouts, update for api: %s", isChecked);
        updateShieldSettings(isChecked);
        // Becomes the Outcome parameter of the switch-flipped event.
        String onoff = isChecked ? "on" : "off";
        AHTracking.logEvent(new AHEvent(AnalyticsEvent.InputBalanceShieldSettingsSwitchFlipped)
                .putParam(AnalyticsParameter.Outcome, onoff));

        UserModifiedBalanceShieldSetupParameter eventSegmentData = new UserModifiedBalanceShieldSetupParameter(
                UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                UserModifiedBalanceShieldSetupParameter.SetupStep.Toggle,
                null,
                isChecked,
                null,
                null,
                null
        );
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserModifiedBalanceShieldSetup, eventSegmentData);

        // The tip edit controls change right away, before the API result arrives.
        if (isChecked) {
            editTipGroup.setVisibility(View.VISIBLE);
        }
        else {
            editTipGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
            case R.id.shield_done_button:
                // Moves the screen controller forward first, then reports the main button press.
                mListener.onScreensControllerPositionChange(true);
                mListener.onFragShieldSettingsMainButton();
                break;
            case R.id.shieldEditTipImageView:
                UserModifiedBalanceShieldSetupParameter eventSegmentData = new UserModifiedBalanceShieldSetupParameter(
                        UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                        UserModifiedBalanceShieldSetupParameter.SetupStep.EditSetup,
                        null,
                        true,
                        null,
                        null,
                        null
                );
                // Logs an EditSetup step with cash-outs on, then opens the tip setup.
                AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserModifiedBalanceShieldSetup, eventSegmentData);

                mListener.onFragBalanceShieldAlertsChangeTip();
        }
    }

}
