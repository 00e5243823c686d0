/*
 * Passes any Volley error from a debit-verification status poll straight to the onErrorResponse of
 * the signup fragment given at construction.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class DebitVerifyErrorListener implements Response.ErrorListener{
	final FragSignupBankAccountWithSuggestion fragment;

	DebitVerifyErrorListener(FragSignupBankAccountWithSuggestion fragmentsignup)	{
		super();
		fragment = fragmentsignup;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		fragment.onErrorResponse(error);
	}
}
