/*
 * Shows a greeting and the recognized username, plus one button that asks the server to reset the
 * credentials for that username with ResetPasswordRequest. On success it shows the API message,
 * clears the stored password hash and tells the hosting activity through onResetCredentials. A
 * failed response goes to the base class's onServerError, and transport errors go to this fragment
 * acting as the error listener. The hosting activity must implement ActionListener, which is cast
 * in finalizeUIContent.
 */
package com.landemex.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.ResetPasswordRequest;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;

public final class FragForgotBoth extends AbstractSystemFragment {

    public static final String TAG = FragForgotBoth.class.getSimpleName();

    /**
     * Null until finalizeUIContent casts the activity, so click callbacks depend on that step
     * having run.
     */
    ActionListener actionListener;

    public static FragForgotBoth newInstance() {
        FragForgotBoth fragment = new FragForgotBoth();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_forgot_both;
    }

    @Override
    public void initUIContent(View rootView) {
        View requestNewPin = rootView.findViewById(R.id.frag_forgot_both_request_new_pin_btn);
        requestNewPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset is keyed only on the recognized username; no password or PIN is
                // entered on this screen.
                sendNetRequest(new ResetPasswordRequest(
                        ActiveHours.getInstance().recognizeUser.getUserName(),
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                AHBaseResponse ahBaseResponse = (AHBaseResponse) response;
                                dismissFullScreenLoading();
                                if (ahBaseResponse.isSuccess()) {
                                    Toast.makeText(getActivity(), ahBaseResponse.getApiMessage(), Toast.LENGTH_LONG).show();
                                    // The cached password hash is dropped before the activity is
                                    // told, so the next screen does not see the old credentials.
                                    ActiveHours.getInstance().loggedInUser.clearPassHash();
                                    actionListener.onResetCredentials();
                                } else {
                                    // api error
                                    FragForgotBoth.super.onServerError(ahBaseResponse);
                                }
                            }
                        },
                        FragForgotBoth.this
                ));

                AHGoogleAnalytics.GA_Event("btn_reset_ForgotBoth");
            }
        });

        TextView titleView = (TextView) rootView.findViewById(R.id.header);
        TextView userName = (TextView) rootView.findViewById(R.id.frag_forgot_both_username_text);

        // Null names become empty strings, so the checks below only need to test for "".
        String firstName = ActiveHours.getInstance().loggedInUser.getFirstName() != null ? ActiveHours.getInstance().loggedInUser.getFirstName() : "";
        String lastName = ActiveHours.getInstance().loggedInUser.getLastName() != null ? ActiveHours.getInstance().loggedInUser.getLastName() : "";
        boolean validFirstName = !firstName.contentEquals("");
        boolean validLastName = !lastName.contentEquals("");

        // Both names must be non-empty for the personal greeting. For example, first name "Ann"
        // with a null last name shows "Welcome back!".
        if (validFirstName && validLastName) {
            titleView.setText("Hi, " + ActiveHours.getInstance().loggedInUser.getFirstName() + " " + ActiveHours.getInstance().loggedInUser.getLastName() + "!");
        } else {
            titleView.setText("Welcome back!");
        }

        userName.setText(ActiveHours.getInstance().recognizeUser.getUserName());

        AHTracking.TrackScreen("ForgotBoth");
    }

    @Override
    public void finalizeUIContent() {
        // Throws ClassCastException if the activity does not implement ActionListener.
        this.actionListener = (ActionListener)this.getActivity();
    }

    public interface ActionListener {
        void onResetCredentials();
    }
}
