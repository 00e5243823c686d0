/*
 * Handles the PostDebitVerify response that ends bank-account signup. On an API success it stores
 * the returned verification status on the logged-in user and tracks the submission with the bank
 * name, status and both selection methods. It then either keeps the user on the bank screen with
 * the red error box (status Failed) or advances through the fragment's actionListener. An
 * API-level failure goes to the fragment's onServerError instead.
 */
package com.landemex.ui.fragments;

import android.view.View;

import com.landemex.actions.RegistrationPostDebitVerifyResponse;
import com.landemex.core.ActiveHours;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.android.volley.Response;

/**
 * Step 3 - Instruct the debit service to verify the debit information
 * entered by the user
 */
final class DebitVerifyPostListener implements Response.Listener <RegistrationPostDebitVerifyResponse> {
	
	private final FragSignupBankAccountOlive fragment;
	private final String routingSelectionMethod;
	private final String accountSelectionMethod;
	
	DebitVerifyPostListener(FragSignupBankAccountOlive bankFragment, String routing, String account) {
		this.fragment = bankFragment;
		this.routingSelectionMethod = routing;
		this.accountSelectionMethod = account;
	}
	
	/**
	 * Set from the status on each successful response: true only for Failed.
	 */
	boolean dvFailed;
	
	@Override
	public void onResponse(RegistrationPostDebitVerifyResponse response) {

		// Both loaders are dismissed first, so the screen is usable whatever the outcome.
		fragment.dismissFullScreenLoading();
		fragment.dismissFullScreenLoadingWithBar();

		if (response.isSuccess() ) {

			String status = response.DebitVerificationStatus;
			ActiveHours.getInstance().loggedInUser.saveDebitVerificationStatus(status);
			
			AHTracking.TrackEvent("BankNumbersSubmitted", 
					new String[] { "bank_name", "debit_verification_status", "routing_number_selection_method", 
					"account_number_selection_method", "AttributeKey_sub_event"},
					new String[] { fragment.bankName_String, status, routingSelectionMethod, accountSelectionMethod,
					fragment.trackingSubEvent});
			
		
				// Status names are compared ignoring case; every status other than Failed,
				// including unrecognised ones, moves on through onBankAccount.
				if (status.equalsIgnoreCase("NotAttempted")) {
					dvFailed = false;
					fragment.actionListener.onBankAccount();
				} else if (status.equalsIgnoreCase("Successful")) {
					dvFailed = false;
					
					fragment.actionListener.onBankAccount();
					
					
				} else if (status.equalsIgnoreCase("Failed")) {
					dvFailed = true;
					
					// An empty ResultText falls back to the generic verify message; otherwise the
					// server's own text is shown.
					if(response.ResultText.contentEquals("")){
						
						fragment.errorRedText.setText("We could not verify your routing and/or account number at this time. Please try again later or contact us for assistance.");
					} else {
						
						fragment.errorRedText.setText(response.ResultText);
					}
					
					fragment.errorRedBox.setVisibility(View.VISIBLE);
					fragment.errorRedBox.startAnimation(fragment.animSideDown);
					// The button reads Submit Changes for the next attempt.
					fragment.submitBankNumbers.setText("Submit Changes");
					if (dvFailed){
						AHGoogleAnalytics.GA_Event("api_dvFailed_BankAccount");
					} else {
						AHGoogleAnalytics.GA_Event("api_bankAccountFailed_BankAccount");
					}
					
				} else if (status.equalsIgnoreCase("InProgress")) {
						dvFailed = false;
					fragment.actionListener.onBankAccount();
				} else {
					dvFailed = false;
					fragment.actionListener.onBankAccount();
				}
					// Logged for every API success, the Failed case included.
					AHGoogleAnalytics.GA_Event("btn_done_BankAccount");
						} else {
	 			// If errors occurred with our API
					fragment.onServerError(response);
	 			}
		}
	
	
}
