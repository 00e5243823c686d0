/*
 * Shows the welcome-back screen for a returning signup user and, as soon as the layout is built,
 * fetches the bank login format for the bank they chose earlier. A successful response fills the
 * bank fields and saves the bank id and name on ActiveHours' loggedInUser, and the two buttons
 * become clickable only once a response arrives. Continue passes whatever was collected to the
 * host through ActionListener.onSignupReturn. Start over clears saved provider and pay-type
 * choices and asks the host to restart signup.
 */
package com.landemex.ui.fragments;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import com.landemex.R;
import com.landemex.actions.RegistrationGetBankLoginFormatRequest;
import com.landemex.actions.RegistrationGetBankLoginFormatResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHKeyboard;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class FragSignupReturn extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSignupReturn.class.getSimpleName();

    private ActionListener actionListener;
    Button done;
    AHTextView startOverSignup;

    // Box up the data that we have on the user for convenience
    String bankName;
    /**
     * When the request fails, bankId keeps its default 0 and bankName and the arrays stay null,
     * and Continue still passes those values on.
     */
    int bankId;
    String[] fieldLabels;
    boolean[] fieldRequired;
    /**
     * True only after a successful bank format response; false after a failed response or a
     * network error.
     */
    boolean didAlreadySelectBank;

    @Override
    public void onResume() {
        super.onResume();
        setupActionBar("Welcome back", false, false);

        // Hiding keyboard by default
        AHKeyboard.hideKeyboardKeepFocus(getActivity());
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_signup_return;
    }

    @Override
    public final void initUIContent(View rootView) {

        // Font tomfoolery
        AHTextView mHeader = (AHTextView) rootView.findViewById(R.id.header);

        Typeface lightFont = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Light.ttf");
        mHeader.setTypeface(lightFont, Typeface.BOLD);

        done = (Button) rootView.findViewById(R.id.done);
        done.setOnClickListener(this);
        // Both controls start unclickable so neither can act before the request answers; only the
        // response listener makes them clickable again, not the error listener.
        done.setClickable(false);

        startOverSignup = (AHTextView) rootView.findViewById(R.id.start_over);
        startOverSignup.setOnClickListener(this);
        startOverSignup.setClickable(false);

        // Track that we're viewing the welcome back page.
        AHTracking.TrackScreen("WelcomeBack");

        // Go collect the data that we need.
        RegistrationGetBankLoginFormatRequest request;

        request = new RegistrationGetBankLoginFormatRequest(new Response.Listener<RegistrationGetBankLoginFormatResponse>() {
            @Override
            public void onResponse(RegistrationGetBankLoginFormatResponse response) {

                dismissFullScreenLoading();

                if (response.isSuccess()) {

                    // Capture all of the required data
                    didAlreadySelectBank = true;
                    bankName = response.bankName;
                    bankId = response.bankId;
                    // Index 0, 1 and 2 of both arrays hold fields one, two and three, so labels
                    // and required flags line up by position.
                    fieldLabels = new String[3];
                    fieldLabels[0] = response.fieldOneLabel;
                    fieldLabels[1] = response.fieldTwoLabel;
                    fieldLabels[2] = response.fieldThreeLabel;
                    fieldRequired = new boolean[3];
                    fieldRequired[0] = response.fieldOneRequired;
                    fieldRequired[1] = response.fieldTwoRequired;
                    fieldRequired[2] = response.fieldThreeRequired;

                    // Save the bank values for later.
                    ActiveHours.getInstance().loggedInUser.saveBankId(bankId);
                    ActiveHours.getInstance().loggedInUser.saveBankName(bankName);

                } else {
                    // The request didn't succeed, so treat the bank as not selected.
                    didAlreadySelectBank = false;
                }

                // Made clickable on success and on server-reported failure alike; after a failure,
                // Continue reports the bank as not selected.
                done.setClickable(true);
                startOverSignup.setClickable(true);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                FragSignupReturn.this.onErrorResponse(error);
                didAlreadySelectBank = false;
            }
        });

        sendNetRequest(request, true);

    }

    @Override
    public final void finalizeUIContent() {
        // Throws ClassCastException if the host activity does not implement ActionListener.
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.done:
                AHTracking.TrackEvent("SignupReturned", new String[]{"method"}, new String[]{"continue"});

                // Let's show the next page. Data was collected already
                actionListener.onSignupReturn(didAlreadySelectBank, bankName, bankId, fieldRequired, fieldLabels);

                AHGoogleAnalytics.GA_Event("btn_next_WelcomeBack");

                break;

            // Clears the known-provider and supported-pay-type flags and empties the pay type
            // before restarting, so the new signup does not reuse earlier answers.
            case R.id.start_over:
                // Reset the saved signup choices.
                ActiveHours.getInstance().loggedInUser.saveHasKnownProviderAssociation(false);
                ActiveHours.getInstance().loggedInUser.saveHasSupportedPayType(false);
                ActiveHours.getInstance().loggedInUser.saveUserPayType("");

                AHTracking.TrackEvent("SignupReturned", new String[]{"method"}, new String[]{"start_over"});

                // At this point, we can start a new signup so we go back to the beginning.
                actionListener.onSignupRestart();

                AHGoogleAnalytics.GA_Event("btn_startover_WelcomeBack");

                break;

            default:
                break;

        }
    }

    /**
     * Implemented by the host activity, which receives either the collected bank data or the
     * restart request.
     */
    public interface ActionListener {

        void onSignupReturn(boolean didAlreadySelectBank, String bankName, int bankId, boolean[] fieldRequired, String[] fieldLabels);
        void onSignupRestart();

    }

}
