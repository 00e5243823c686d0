/*
 * Handles each GetDebitVerify poll response during bank-account signup. When the server reports
 * canVerify, or the fragment's moveOnDV flag is already set, it sends the PostDebitVerify request
 * handled by DebitVerifyPostListener and freezes the loading bar. Otherwise it sends another
 * GetDebitVerify request with a fresh copy of itself, so polling repeats until one of those
 * conditions holds. The two selection-method strings are carried unchanged to the post listener
 * for its tracking event.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.RegistrationGetDebitVerifyRequest;
import com.landemex.actions.RegistrationGetDebitVerifyResponse;
import com.landemex.actions.RegistrationPostDebitVerifyRequest;
import com.android.volley.Response;

/**
 * Step 2 - Check if the debit call is ready to be verified by the debit service
 */
 final class DebitVerifyCheckListener implements Response.Listener <RegistrationGetDebitVerifyResponse>{

	private final FragSignupBankAccountOlive fragment;
	private final String routingSelectionMethod;
	private final String accountSelectionMethod;
	
	DebitVerifyCheckListener(FragSignupBankAccountOlive bankFragment, String routing, String account) {
		this.fragment = bankFragment;
		this.routingSelectionMethod = routing;
		this.accountSelectionMethod = account;
	}

	@Override
	public void onResponse(RegistrationGetDebitVerifyResponse verifyResponse) {
			
		// moveOnDV was set on an earlier pass once the bar passed 25, so this posts without
		// looking at canVerify.
		if (fragment.moveOnDV) {
			RegistrationPostDebitVerifyRequest requestPost = new RegistrationPostDebitVerifyRequest(
					new DebitVerifyPostListener(fragment, routingSelectionMethod, accountSelectionMethod),
					new DebitVerifyPostErrorListener(fragment));
				fragment.sendNetRequest(requestPost, false);
				// Stops the loading bar's countdown timer and fixes the bar at 42 while the post
				// request runs.
				fragment.loadingFragmentWithBar.mCountDownTimer.cancel();
				fragment.loadingFragmentWithBar.mProgressBar.setProgress(42);

			} else {
		if (verifyResponse.canVerify) {
			RegistrationPostDebitVerifyRequest requestPost = new RegistrationPostDebitVerifyRequest(
					new DebitVerifyPostListener(fragment, routingSelectionMethod, accountSelectionMethod),
					new DebitVerifyPostErrorListener(fragment));
				fragment.sendNetRequest(requestPost, false);
				fragment.loadingFragmentWithBar.mCountDownTimer.cancel();
				fragment.loadingFragmentWithBar.mProgressBar.setProgress(42);
			} else {
					
					RegistrationGetDebitVerifyRequest request = new RegistrationGetDebitVerifyRequest(
								new DebitVerifyCheckListener(fragment, routingSelectionMethod, accountSelectionMethod),
								new DebitVerifyCheckErrorListener(fragment));
					
					// Past 25 the flag is set, so the next poll response posts whatever canVerify
					// says. For example, at progress 30 this pass still polls once more, and that
					// response then goes to the post step.
					if (fragment.loadingFragmentWithBar.mProgressBar.getProgress() > 25) {
						fragment.moveOnDV = true;
					}
					
					fragment.sendNetRequest(request, false);
				
			}// ENDIF
			
			
			
		}
	}
}
