/*
 * Shows the user's profile summary. initUIContent fills the daily and period used-versus-limit
 * amounts from the timesheet passed to newInstance. onResume rebuilds up to three address and
 * phone lines from the logged-in user each time the screen returns. The timesheet travels in the
 * arguments and saved state under a single key. Tapping the profile row asks the hosting activity,
 * through ActionListener, to open profile editing, and the info icon opens a Helpshift FAQ; both
 * taps are logged to analytics.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.customerservice.AHHelpshift;
import com.landemex.models.AHTimeSheetInfo;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;

public class FragSettingsProfile extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSettingsProfile.class.getSimpleName();
    /**
     * The one bundle key for the timesheet, shared by newInstance, onCreate and
     * onSaveInstanceState.
     */
    private static final String TIMESHEET = "com.landemex.timesheet";
    private ActionListener actionListener;

    private RelativeLayout   profileHolder;
    private AHTextView    dailyLimitsDisplay, message1, message2, message3, periodLimitsDisplay;
    private PhoneNumberFormattingTextWatcher phoneNumberWatcher;
    /**
     * Read only at API level 10 or below, where it keeps onResume from adding more than one
     * watcher per instance.
     */
    private boolean isPhoneNumberWatcherSet;
    private ImageView info;
    /**
     * Null when no timesheet was passed, in which case initUIContent shows every amount as zero.
     */
    private AHTimeSheetInfo timeSheetInfo;

    public interface ActionListener {
        public void toEditProfile();
    }

    public FragSettingsProfile() { super(); }

    public static FragSettingsProfile newInstance(final AHTimeSheetInfo timesheetInfo) {
        FragSettingsProfile f = new FragSettingsProfile();
        Bundle args = new Bundle();
        args.putParcelable(TIMESHEET, timesheetInfo);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments(savedInstanceState);
        this.timeSheetInfo = args.getParcelable(TIMESHEET);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(TIMESHEET, this.timeSheetInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupActionBar("Profile", true, true);

        // Read on each resume rather than once, so the lines reflect the logged-in user's values
        // at every return to this screen.
        String add1 = ActiveHours.getInstance().loggedInUser.getAddress1();
        String city = ActiveHours.getInstance().loggedInUser.getAddressCity();
        String state = ActiveHours.getInstance().loggedInUser.getAddressState();
        String zip = ActiveHours.getInstance().loggedInUser.getAddressZip();
        String phone = ActiveHours.getInstance().loggedInUser.getPhoneNumber();

        // True only when all five fields are empty. A user with just a zip code, for example,
        // still takes the else branch.
        boolean noNumber = add1.contentEquals("")&&city.contentEquals("")&&state.contentEquals("")&&zip.contentEquals("")&&phone.contentEquals("");

        if (noNumber) {

            this.message1.setText("Add address and phone number");
            this.message2.setVisibility(View.GONE);
            this.message3.setVisibility(View.GONE);
        }
        else {

            // DO SOME SHIT HERE SO IF THERE ARE EMPTY ITEMS YOU DON'T DISPLAY THEM
            if (!add1.equalsIgnoreCase("")) {
                this.message1.setText(add1);
                this.message1.setVisibility(View.VISIBLE);
            }
            else {
                this.message1.setVisibility(View.GONE);
            }

            // Builds the city, state and zip line. City "Springfield", state "IL" and zip "62701"
            // give "Springfield, IL 62701"; state alone gives "IL". A zip alone gives " 62701"
            // with a leading space, which is non-empty and therefore shown.
            String addressThree = "";
            if (!state.equalsIgnoreCase("")) {
                if (!city.equalsIgnoreCase("")) {
                    addressThree = city+", "+state;
                }
                else {
                    addressThree = state;
                }
            }
            else {
                if (!city.equalsIgnoreCase("")) {
                    addressThree = city;
                }
                else {
                    addressThree = "";
                }
            }

            if (!zip.equalsIgnoreCase("")) {
                addressThree += " "+zip;
            }

            if (!addressThree.equalsIgnoreCase("")) {
                this.message2.setText(addressThree);
                this.message2.setVisibility(View.VISIBLE);
            }
            else {
                this.message2.setVisibility(View.GONE);
            }

            // Above API 10 a fresh watcher replaces the previous one on every resume. At 10 or below, the flag
            // limits this to one attach for each fragment instance. initUIContent also attaches
            // one.
            if (Build.VERSION.SDK_INT > 10) {
                this.message3.removeTextChangedListener(this.phoneNumberWatcher);
            }
            phoneNumberWatcher = new PhoneNumberFormattingTextWatcher();
            int sdkVersion = Build.VERSION.SDK_INT;

            if (sdkVersion > 10) {
                new StringBuilder("new phones, API = ").append(String.valueOf(sdkVersion));
                this.message3.addTextChangedListener(this.phoneNumberWatcher);
            }
            else {
                new StringBuilder("old phones, API = ").append(String.valueOf(sdkVersion));

                if (!isPhoneNumberWatcherSet) {
                    this.message3.addTextChangedListener(this.phoneNumberWatcher);
                    isPhoneNumberWatcherSet = !isPhoneNumberWatcherSet;
                }
            }

            // Any exception while setting the phone text is caught and ignored, leaving message3
            // with its earlier text and visibility.
            try {
                if (!phone.equalsIgnoreCase("")) {
                    this.message3.setText(phone);
                    this.message3.setVisibility(View.VISIBLE);
                }
                else {
                    this.message3.setVisibility(View.GONE);
                }
            }
            catch (Exception e) {
                //DO NOTHING
            }
        }
    }

    @Override
    public final int getRootLayoutResId() {
        return 2130903161;
    }

    // 1. DO CREATE VIEW STUFF
    @Override
    public final void initUIContent(View rootView) {

        AHTextView profileTitleOne = (AHTextView)rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_SAVINGS_APP_TITLE);
        profileTitleOne.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

        AHTextView profileTitleTwo = (AHTextView)rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_SAVINGS_CASH_ON_HAND_TITLE);
        profileTitleTwo.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf"), Typeface.BOLD);

        dailyLimitsDisplay = (AHTextView)rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_SAVINGS_APP);
        periodLimitsDisplay = (AHTextView)rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_SAVINGS_CASH_ON_HAND);

        // These zero defaults make a missing timesheet display "$0 / $0" on both lines.
        float spentToday = 0;
        float dailyLimit = 0;
        float earnedTotal = 0;
        float cashLimit = 0;

        if (timeSheetInfo != null) {
            spentToday = (float)timeSheetInfo.dailyUsed;
            dailyLimit = (float)timeSheetInfo.dailyLimit;
            earnedTotal = (float)(timeSheetInfo.periodUsed);
            cashLimit = (float)(timeSheetInfo.periodLimit);
        }

        // Used amounts show cents only when they have a fraction: 12.0 gives "$12" and 12.5 gives
        // "$12.50". Limits always use whole dollars, so a daily limit of 100 produces "$12.50 /
        // $100".
        String sdxt = spentToday == Math.round(spentToday) ? "$%.0f" : "$%.2f";
        String sdtl = "$%.0f";
        String extl = earnedTotal == Math.round(earnedTotal) ? "$%.0f" : "$%.2f";
        String ctl = "$%.0f";

        // Show the used amounts against their limits
        dailyLimitsDisplay.setText(String.format(sdxt, spentToday)+" / "+String.format(sdtl, dailyLimit));
        periodLimitsDisplay.setText(String.format(extl, earnedTotal)+" / "+String.format(ctl, cashLimit));

        profileHolder = (RelativeLayout)rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE);
        message1 = (AHTextView) rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_MESSAGE1);
        message2 = (AHTextView) rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_MESSAGE2);
        message3 = (AHTextView) rootView.findViewById(R.id.ui_settings_profile_ROW_PROFILE_MESSAGE3);

        // Attaches a watcher once when the view is created. onResume may attach more, depending on
        // the API level.
        phoneNumberWatcher = new PhoneNumberFormattingTextWatcher();
        this.message3.addTextChangedListener(this.phoneNumberWatcher);

        profileHolder.setOnClickListener(this);

        // HACK TO FINK OUT INPUT FOCUS ON ALL EDITTEXTS OR WHATEVER
        LinearLayout fuckShit = (LinearLayout)rootView.findViewById(R.id.AH_fuck_edittext_focus_profile);
        // On any touch, hides the soft keyboard for the focused view's window and clears that
        // focus. Returning false leaves the event unconsumed so other handlers still get it.
        fuckShit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inpmgr;
                inpmgr = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inpmgr != null) {
                    // With nothing focused there is no window token to use, so the keyboard step
                    // is skipped.
                    if (getActivity().getCurrentFocus() != null) {
                        inpmgr.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                        getActivity().getCurrentFocus().clearFocus();
                    }
                }
                return false;
            }
        });

        info = (ImageView)rootView.findViewById(R.id.ui_e_signaturefragment_CASH_INFO);
        info.setOnClickListener(this);

        AHTracking.TrackScreen("SettingsProfileMain");
    }

    // 2. FINALIZE
    @Override
    public final void finalizeUIContent() {
        // The hosting activity must implement ActionListener, or this cast throws.
        this.actionListener = (ActionListener)getActivity();
    }

    public void onClick(View v) {

        // Both ids belong to views that initUIContent gave this fragment as click listener.
        switch (v.getId()) {

            case R.id.ui_settings_profile_ROW_PROFILE: this.actionListener.toEditProfile();
                AHGoogleAnalytics.GA_Event("row_editProfile_SettingsProfileMain");
                break;
            case R.id.ui_e_signaturefragment_CASH_INFO:
                // Opens one FAQ by a fixed id rather than a general help screen, using the current
                // activity as context.
                AHHelpshift.AHHelpshiftOpenSingleFAQ(getActivity(), "137");
                AHGoogleAnalytics.GA_Event("img_cashInfo_SettingsProfileMain");
                break;
        }
    }
}
