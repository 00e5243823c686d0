package com.landemex.ui.fragments;

import android.view.View;

import com.landemex.actions.RegistrationPostDebitVerifyResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;

/**
 * Handles the final verification result. Both loading overlays close first; then the screen either
 * moves on or shows the error.
 */
final class PostDebitVerifyResponseListener implements Response.Listener{
	final FragSignupBankAccountWithSuggestion fragment;

	PostDebitVerifyResponseListener(FragSignupBankAccountWithSuggestion fragmentsignup)	{
		super();
		fragment = fragmentsignup;
	}

	@Override
	public void onResponse(Object responseObject) {
		RegistrationPostDebitVerifyResponse response = (RegistrationPostDebitVerifyResponse)responseObject;
		fragment.dismissFullScreenLoading();
		fragment.dismissFullScreenLoadingWithBar();
		if(response.isSuccess()) {
        	String serverVerifyStatus = response.DebitVerificationStatus;
        	// Stored before branching, so the next screen sees the new status. The tracking event
        	// below is sent for every successful response.
        	ActiveHours.getInstance().loggedInUser.saveDebitVerificationStatus(serverVerifyStatus);
        	// GA Tracking		
			AHTracking.TrackEvent("BankNumbersSubmitted", 
				new String[]{
					"bank_name", // Attribute name
					"debit_verification_status", // This is the attribute name: {"NotAttempted", "Successful", "Failed", "InProgress"}
					"routing_number_selection_method", // This is the attribute name for routing number selection method
					"account_number_selection_method", // This is the attribute name for account number selection method
					"AttributeKey_sub_event" }, // This is the attribute name for tracking cheque info - needs to set trackingSubEvent
				new String[]{
					fragment.bankName_String, // Attribute value
					serverVerifyStatus, // Attribute value
					fragment.routingSelectionMethod,
					fragment.accountSelectionMethod,
					fragment.trackingSubEvent });// Set to "none" by default, "cheque_info_tapped" when cheque info box is tapped
            // Only "Failed" keeps the user on this screen, showing the error box and renaming the
            // button "Submit Changes". Every other status, including unknown ones, calls
            // onBankAccount.
            if(serverVerifyStatus.equalsIgnoreCase("NotAttempted")) {
				fragment.actionListener.onBankAccount();
            } else if(serverVerifyStatus.equalsIgnoreCase("Successful")) {
				fragment.actionListener.onBankAccount();
            } else if(serverVerifyStatus.equalsIgnoreCase("Failed")) {
				// An empty ResultText falls back to the default message.
				if (response.ResultText.contentEquals("")) {
					fragment.topRedErrorText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
				} else {
					fragment.topRedErrorText.setText(response.ResultText);
				}
				fragment.errorTitleBox.setVisibility(View.VISIBLE);
				fragment.errorRedBox.setVisibility(View.VISIBLE);
				fragment.errorRedBox.startAnimation(fragment.animSideDown);
				fragment.yellowTitle.setVisibility(View.GONE);
				fragment.done.setText("Submit Changes");
				// GA Event - api failure - Bank Account Info
				AHGoogleAnalytics.GA_Event("api_dvFailed_BankAccount");
            } else if(serverVerifyStatus.equalsIgnoreCase("InProgress")) {
				fragment.actionListener.onBankAccount();
			} else {
				fragment.actionListener.onBankAccount();
            }
            // GA Event - btn_done - Bank Account info
	       	AHGoogleAnalytics.GA_Event("btn_done_BankAccount");
		} else {
			fragment.onServerError(response);
		}
	}
}
