/*
 * Forwards a failed GetDebitVerify poll request to the bank fragment's own onErrorResponse, so
 * network errors while polling get the fragment's usual error handling.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error Listener for GetDebitVerify request
 */
final class DebitVerifyCheckErrorListener implements Response.ErrorListener {
	
	private final FragSignupBankAccountOlive fragment;
	
	DebitVerifyCheckErrorListener(FragSignupBankAccountOlive bankFragment) {
		fragment = bankFragment;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.onErrorResponse(error);
	}
}
