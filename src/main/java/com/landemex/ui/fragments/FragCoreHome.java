/*
 * Shows the core home screen: it inflates a header, a main button, bank and activation cells and
 * an add-hours footer, then fills them from a screen-data request sent on every resume. The
 * response callback stores the home-screen and globals info, binds their texts and formats to the
 * views, and switches the main button between an enabled state with a listener and a disabled
 * state without one. Taps are routed to the hosting activity through ActionListener. The main
 * button acts only after a response has set hasActivationsResponse. The options menu shows the
 * cancel-transaction item only when the globals report pending transactions.
 */
package com.landemex.ui.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.GetCoreScreensRequest;
import com.landemex.actions.GetCoreScreensResponse;
import com.landemex.models.AHCoreGlobalsInfo;
import com.landemex.models.AHCoreHomeScreenInfo;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHText;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragCoreHome extends AbstractSupportFragment implements View.OnClickListener {
    public static final String TAG = FragCoreHome.class.getSimpleName();


    /**
     * Every navigation call from this screen goes through this host reference, which is assigned
     * in onActivityCreated.
     */
    private ActionListener actionListener;

    /**
     * Set when the first screen response arrives and never reset here; the main button listener
     * returns early until then.
     */
    private boolean hasActivationsResponse = false;

    /**
     * Replaced by each successful response and may be null; while null, views keep their previous
     * text and click handlers fall back to defaults.
     */
    private AHCoreHomeScreenInfo coreHomeScreenInfo;
    /**
     * Read by onPrepareOptionsMenu to decide whether the cancel-transaction item is shown; while
     * null, that item stays hidden.
     */
    private AHCoreGlobalsInfo coreGlobalsInfo;

    private TextView headline;
    private TextView subHead;

    private Button mainButton;
    private TextView bankText1;
    private TextView bankText2;
    private TextView bankAmount;
    private TextView activationText1;
    private TextView activationText2;
    private ImageView activationInfo;
    private TextView activationAmount;
    private TextView addHoursText;
    private ImageView addHoursImage;

    // True while the fragment is resumed; the loading screen is only dismissed from callbacks then.
    private boolean isValidState = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_core_home, container, false);
        View headerView = rootView.findViewById(R.id.home_header_container);

        // The headline and subhead sit inside the header container, so they are looked up from
        // headerView rather than from rootView.
        headline = (TextView) headerView.findViewById(R.id.cell_headline_rendering);
        subHead = (TextView) headerView.findViewById(R.id.cell_subhead_rendering);

        AHText.setRobotoLight(headline);
        AHText.setRobotoLight(subHead);

        // No click listener is attached to the main button here; one is attached only when a
        // response reports the button as enabled.
        mainButton = (Button) rootView.findViewById(R.id.home_main_button);
        setPrimaryRippleEffect(mainButton);

        AHText.setRobotoBold(mainButton);

        // Middle option - Bank cell
        bankText1 = (TextView) rootView.findViewById(R.id.home_bank_info_text1);
        AHText.setRobotoMedium(bankText1);

        bankText2 = (TextView) rootView.findViewById(R.id.home_bank_info_text2);
        AHText.setRobotoRegular(bankText2);

        bankAmount = (TextView) rootView.findViewById(R.id.home_bank_info_amount);
        AHText.setRobotoLight(bankAmount);

        // Middle option - Activations cell
        activationText1 = (TextView) rootView.findViewById(R.id.home_activation_info_text1);
        AHText.setRobotoMedium(activationText1);

        activationText2 = (TextView) rootView.findViewById(R.id.home_activation_info_text2);
        AHText.setRobotoRegular(activationText2);

        activationInfo = (ImageView) rootView.findViewById(R.id.home_activation_info_infoimage);

        activationAmount = (TextView) rootView.findViewById(R.id.home_activation_info_amount);
        AHText.setRobotoLight(activationAmount);

        // Footer option Add Hours
        addHoursText = (TextView) rootView.findViewById(R.id.home_addhours_text);
        AHText.setRobotoRegular(addHoursText);

        addHoursImage = (ImageView) rootView.findViewById(R.id.home_add_hours_image);

        // Add listeners for Add Hours and Activation Limits.
        activationText2.setOnClickListener(this);
        activationInfo.setOnClickListener(this);

        addHoursText.setOnClickListener(this);
        addHoursImage.setOnClickListener(this);

        // The whole cell is clickable as well as its text and image; onClick tells them apart by
        // view id only to choose the tracking label.
        ViewGroup addHoursCell = (ViewGroup) rootView.findViewById(R.id.add_hours_cell_layout);
        addHoursCell.setOnClickListener(this);

        ViewGroup activationCell = (ViewGroup) rootView.findViewById(R.id.home_activations_cell);
        activationCell.setOnClickListener(this);


        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cast here from the host activity; a host that does not implement ActionListener throws
        // ClassCastException at this point.
        actionListener = (ActionListener) this.getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dismiss any loading screen that is still showing.
        dismissSupportLoadingFragment();

        AHTracking.TrackScreen("Screen_Core_Home");

        // Assumes the host is an AppCompatActivity, or the cast throws; the title is cleared so
        // this screen shows no action-bar title.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (ab != null) {
            ab.setTitle("");
        }

        // Lets this fragment take part in the options menu, so onPrepareOptionsMenu runs and
        // adjusts the items.
        setHasOptionsMenu(true);

        // Set before the request is sent, so a response that arrives while the fragment is resumed
        // can dismiss the loading screen.
        isValidState = true;

        // Then after we setup all the UI, make the request to get data loaded.
        getCoreScreensRequest();
    }

    @Override
    public void onPause() {
        super.onPause();






        // Cleared on pause; a response arriving after this still binds its data but leaves the
        // loading screen alone.
        isValidState = false;
    }

    /**
     * Empty body with no super call, so nothing is written to the saved-state bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        // Example: globals with hasPendingTransactions true show the cancel-transaction item;
        // before any response coreGlobalsInfo is null and the item stays hidden.
        boolean showCancelTransaction = (coreGlobalsInfo != null) ? coreGlobalsInfo.hasPendingTransactions : false;

        showMenuItem(showCancelTransaction, menu, R.id.menu_item_home_cancel_transaction);
        // Support center is always shown and feedback always hidden on this screen.
        showMenuItem(true, menu, R.id.menu_item_core_support_center);
        showMenuItem(false, menu, R.id.menu_item_core_feedback);

        // Unlike the success screen, the overflow items stay visible here.
        showOverflowMenuItems(true, menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_add_hours_image:
            case R.id.home_addhours_text:
                // Example: tapping home_addhours_text logs "Tapped Text" and tapping the image
                // logs "Tapped Image"; both then go through actionAddHours.
                boolean isTextClick = (v.getId() == R.id.home_addhours_text);
                AHTracking.TrackEvent("touch_homescreen_addHours_tap", new String[]{"add_hours_selection_method"}, new String[]{(isTextClick) ? "Tapped Text" : "Tapped Image"});
                actionAddHours();
                break;

            case R.id.home_activation_info_text2:
            case R.id.home_activation_info_infoimage:
                boolean isActivationTextClick = (v.getId() == R.id.home_activation_info_text2);
                AHTracking.TrackEvent("touch_homescreen_limitInfo_tap", new String[]{"limit_info_selection_method"}, new String[]{(isActivationTextClick) ? "Tapped Text" : "Tapped Image"});
                // Limit info opens only once screen data has arrived; before that the tap is
                // tracked and nothing else happens.
                if (coreHomeScreenInfo != null) {
                    actionListener.onFragCoreHomeSeeLimitInfo();
                }
                break;
            // A tap on the activation cell itself is only tracked, with the "Tapped Cell" label.
            case R.id.home_activations_cell:
                AHTracking.TrackEvent("touch_homescreen_limitInfo_tap", new String[]{"limit_info_selection_method"}, new String[]{"Tapped Cell"});
                break;
            case R.id.add_hours_cell_layout:
                AHTracking.TrackEvent("touch_homescreen_addHours_tap", new String[]{"add_hours_selection_method"}, new String[]{"Tapped Cell"});
                actionAddHours();
                break;
        }

        return;
    }


    private void actionAddHours() {

        // Falls back to "no_action" while no info object exists; when info is present, its
        // addHoursAction must be non-null for the comparisons below.
        String addHoursAction = (coreHomeScreenInfo != null) ? coreHomeScreenInfo.addHoursAction : "no_action";

        // Matched case-insensitively; "camera" and "lyft" both open the add-timesheet flow, and
        // any other value, including "no_action", does nothing.
        if (addHoursAction.equalsIgnoreCase("camera")) {
            actionListener.onFragCoreAddTimesheet();
        } else if (addHoursAction.equalsIgnoreCase("lyft")) {
            actionListener.onFragCoreAddTimesheet();
        }
    }

    /**
     * Handles taps on the main button according to the action sent by the server.
     */
    AHDebouncedOnClickListener mainButtonClickListener = new AHDebouncedOnClickListener() {
        @Override
        public final void onDebouncedClick(View v) {
            switch (v.getId()) {
                case R.id.home_main_button:
                    // Tracked before the guards, so every tap is logged; e.g. a tap before data
                    // arrives logs "Fail no data" with button_action "unknown".
                    AHTracking.TrackEvent("touch_homescreen_mainbutton_tap",
                            new String[]{"tap_result", "button_action"},
                            new String[]{
                                    (hasActivationsResponse) ? "Successful tap" : "Fail no data",
                                    (coreHomeScreenInfo == null) ? "unknown" : coreHomeScreenInfo.buttonAction
                            }
                    );

                    // Ignore the click until the screen data has arrived.
                    if (!hasActivationsResponse) {
                        return;
                    }

                    // Example: buttonEnabled true with buttonAction "CASH_OUT" calls
                    // onFragCoreHomeCompleted, "camera" opens add-timesheet, and any other action
                    // does nothing.
                    if (coreHomeScreenInfo != null && coreHomeScreenInfo.buttonEnabled) {
                        if (coreHomeScreenInfo.buttonAction.equalsIgnoreCase("cash_out")) {
                            actionListener.onFragCoreHomeCompleted();
                        } else if (coreHomeScreenInfo.buttonAction.equalsIgnoreCase("camera")) {
                            actionListener.onFragCoreAddTimesheet();
                        }
                    } else {
                        return;
                    }
                    break;
            }
        }
    };


    @Override
    public final boolean onFragmentBackPressed() {
        // Returns false after tracking, unlike the success screen, which returns true after
        // handling back itself.
        AHTracking.TrackEvent("touch_homescreen_back_button");
        return false;
    }


    /******************************************
     * Network calls
     */

    public final void getCoreScreensRequest() {
        // Builds the request with success and error listeners and hands it to sendRequest; it runs
        // from every onResume, so each return to the screen refreshes the data.
        GetCoreScreensRequest actionRequest = new GetCoreScreensRequest(
                new Response.Listener() {
                    @Override
                    public final void onResponse(final Object response) {
                        // The listener is untyped, so the response is cast; a response of any
                        // other type throws ClassCastException.
                        final GetCoreScreensResponse screensResponse = (GetCoreScreensResponse) response;
                        // The loading screen is dismissed only while resumed, but the data below
                        // is stored and bound either way.
                        if (isValidState) {
                            dismissSupportLoadingFragment();
                        }

                        // The host receives the full response before this fragment replaces its
                        // own fields.
                        actionListener.onHaveCoreScreensResponse(screensResponse);
                        // Marks data as present even when homeScreenInfo is null; in that case no
                        // listener is attached, so main-button taps still do nothing.
                        hasActivationsResponse = true;
                        coreHomeScreenInfo = screensResponse.homeScreenInfo;
                        coreGlobalsInfo = screensResponse.globalsInfo;

                        // Without home-screen info, the views keep whatever text they had and the
                        // button state is unchanged.
                        if (coreHomeScreenInfo != null) {
                            AHText.setText(headline, coreHomeScreenInfo.headlineText, coreHomeScreenInfo.headlineTextFormat, null);
                            AHText.setText(subHead, coreHomeScreenInfo.subheadText, coreHomeScreenInfo.subheadTextFormat, null);

                            AHText.setText(mainButton, coreHomeScreenInfo.buttonText);

                            AHText.setText(activationText1, coreHomeScreenInfo.employerName, coreHomeScreenInfo.employerNameFormat, null);
                            AHText.setText(activationText2, coreHomeScreenInfo.maxAvailable, coreHomeScreenInfo.maxAvailableFormat, null);
                            AHText.setText(activationAmount, coreHomeScreenInfo.accruedEarnings, coreHomeScreenInfo.accruedEarningsFormat, null);

                            AHText.setText(addHoursText, coreHomeScreenInfo.addHoursDisplayText);

                            AHText.setText(bankText1, coreHomeScreenInfo.bankName, coreHomeScreenInfo.bankNameFormat, null);
                            AHText.setText(bankText2, coreHomeScreenInfo.bankBalanceTimeElapsed, coreHomeScreenInfo.bankBalanceTimeElapsedFormat, null);
                            AHText.setText(bankAmount, coreHomeScreenInfo.bankBalance, coreHomeScreenInfo.bankBalanceFormat, null);

                            mainButton.setText(coreHomeScreenInfo.buttonText);

                            if (coreHomeScreenInfo.buttonEnabled) {
                                // Set the click listener to work.
                                mainButton.setEnabled(true);
                                mainButton.setOnClickListener(mainButtonClickListener);

                                // getActivity() is null once the fragment is detached, so resource
                                // lookups are skipped if the response arrives after that.
                                if (getActivity() != null) {
                                    // setBackground exists from API 16; lower levels use the older
                                    // setBackgroundDrawable.
                                    if (Build.VERSION.SDK_INT > 16) {
                                        mainButton.setBackground(getActivity().getResources().getDrawable(R.drawable.activehours_button_square_primary));
                                    } else {
                                        mainButton.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.activehours_button_square_primary));
                                    }
                                }

                                mainButton.setTextColor(Color.WHITE);
                            } else {
                                // Remove the click listener and set button as disabled.
                                mainButton.setEnabled(false);
                                // With the listener cleared, a disabled button ignores taps before
                                // the hasActivationsResponse check is ever reached.
                                mainButton.setOnClickListener(null);

                                if (getActivity() != null) {
                                    mainButton.setBackgroundColor(getActivity().getResources().getColor(R.color.ah_support_take_photo_button_disabled));
                                }

                                mainButton.setTextColor(Color.WHITE);
                            }


                        }

                        if (getActivity() != null) {
                            // Rebuilds the options menu so onPrepareOptionsMenu reads the new
                            // coreGlobalsInfo.
                            getActivity().invalidateOptionsMenu();
                        }
                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(final VolleyError error) {


                        // Errors go to the inherited onErrorResponse; the stored data and
                        // hasActivationsResponse keep their previous values.
                        FragCoreHome.this.onErrorResponse(error);
                    }
                });
        sendRequest(actionRequest);
    }

    /**
     * Implemented by the host activity; each method is a hook this fragment calls on a tap or on a
     * new response.
     */
    public interface ActionListener {
        void onFragCoreAddTimesheet();

        void onFragCoreHomeSeeLimitInfo();

        void onFragCoreHomeCompleted();

        /**
         * Called with every successful response, before this fragment binds it.
         */
        void onHaveCoreScreensResponse(GetCoreScreensResponse coreScreens);
    }

}
