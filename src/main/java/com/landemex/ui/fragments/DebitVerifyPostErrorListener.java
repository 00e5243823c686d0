/*
 * Forwards a failed PostDebitVerify request to the bank fragment's onErrorResponse, giving the
 * final verification step the fragment's common error handling.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error Listener for PostDebitVerify request
 */
final class DebitVerifyPostErrorListener implements Response.ErrorListener {
	
	private final FragSignupBankAccountOlive fragment;
	
	DebitVerifyPostErrorListener(FragSignupBankAccountOlive bankFragment) {
		fragment = bankFragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.onErrorResponse(error);
	}
}
