/*
 * Passes any Volley error from the final debit-verification post to the onErrorResponse of the
 * signup fragment given at construction.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PostDebitVerifyErrorListener implements Response.ErrorListener{
	final FragSignupBankAccountWithSuggestion fragment;

	PostDebitVerifyErrorListener(FragSignupBankAccountWithSuggestion fragmentsignup)	{
		super();
		fragment = fragmentsignup;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.onErrorResponse(error);
	}
}
