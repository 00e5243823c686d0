/*
 * Handles the reply to registering the chosen bank: on success it chains the login-format request,
 * whose listeners finish the selection, and logs an analytics event; on failure it dismisses the
 * loading layer and reports the server error.
 */
package com.landemex.ui.fragments;

import com.landemex.actions.RegistrationBankResponse;
import com.landemex.actions.RegistrationGetBankLoginFormatRequest;
import com.landemex.tracking.AHGoogleAnalytics;
import com.android.volley.Response;

final class RegistrationBankListener implements Response.Listener<RegistrationBankResponse> {

	final FragSignupBrowseBankOlive fragment;
	final boolean showLoadingLayer;

	RegistrationBankListener(FragSignupBrowseBankOlive fragment) {
		this.fragment = fragment;
		// Always true; it is passed on to LoginFormatListener as isListClick.
		this.showLoadingLayer = true;
	}

	@Override
	public final void onResponse(RegistrationBankResponse response) {
		if (response.isSuccess()) {
			// Fetch the login format of the chosen bank
			fragment.sendNetRequest(new RegistrationGetBankLoginFormatRequest(
					new LoginFormatListener(fragment, showLoadingLayer),
					new LoginFormatErrorListener(fragment)), false);
			AHGoogleAnalytics.GA_Event("row_entry_ChooseBank");
		} else {
			fragment.dismissFullScreenLoading();
			fragment.onServerError(response);
		}
	}
}
