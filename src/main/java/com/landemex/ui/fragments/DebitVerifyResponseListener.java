/*
 * Handles each debit-verification status poll for the bank-account signup fragment. It either
 * posts the final debit verification or queues another poll with a fresh listener pair, so polling
 * repeats until one of the two post conditions holds. Posting also stops the fragment's
 * loading-bar countdown timer and sets the bar to 42.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.RegistrationGetDebitVerifyRequest;
import com.landemex.actions.RegistrationGetDebitVerifyResponse;
import com.landemex.actions.RegistrationPostDebitVerifyRequest;
import com.android.volley.Response;

final class DebitVerifyResponseListener implements Response.Listener{
	final FragSignupBankAccountWithSuggestion fragment;

	DebitVerifyResponseListener(FragSignupBankAccountWithSuggestion fragmentsignup)	{
		super();
		fragment = fragmentsignup;
	}

	@Override
	public void onResponse(Object responseObject) {
		RegistrationGetDebitVerifyResponse response = (RegistrationGetDebitVerifyResponse)responseObject;
		// When the progress bar has passed 25% or the server can verify, post the
		// debit verification; otherwise poll again
		if (fragment.moveOnDV)
			{
	    	RegistrationPostDebitVerifyRequest postRequest = new RegistrationPostDebitVerifyRequest(
	    			new PostDebitVerifyResponseListener(fragment),
	        		new PostDebitVerifyErrorListener(fragment));
	        fragment.sendNetRequest(postRequest, false);
	    	fragment.loadingFragmentWithBar.mCountDownTimer.cancel();
	    	fragment.loadingFragmentWithBar.mProgressBar.setProgress(42);
		} else if (response.canVerify) {
					RegistrationPostDebitVerifyRequest postRequest = new RegistrationPostDebitVerifyRequest(
							new PostDebitVerifyResponseListener(fragment),
			        		new PostDebitVerifyErrorListener(fragment));
					fragment.sendNetRequest(postRequest, false);
					fragment.loadingFragmentWithBar.mCountDownTimer.cancel();
					fragment.loadingFragmentWithBar.mProgressBar.setProgress(42);
				} else {
		    RegistrationGetDebitVerifyRequest request = new RegistrationGetDebitVerifyRequest(
		    		new DebitVerifyResponseListener(fragment),
					new DebitVerifyErrorListener(fragment));
		    // Checked before this poll is sent. For example, a bar at 26 sets the flag, so the
		    // next response takes the first branch and posts whatever canVerify says.
		    if (fragment.loadingFragmentWithBar.mProgressBar.getProgress() > 25) {
            	fragment.moveOnDV = true;
            }
			fragment.sendNetRequest(request, false);
				}
	}
	
}
