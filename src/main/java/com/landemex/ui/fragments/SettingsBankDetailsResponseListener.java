/*
 * Handles the bank-details reply requested after an update verified as successful or in progress.
 * It closes both loading overlays. On success it notifies the host activity through the fragment's
 * ActionListener and toasts the text it was given; otherwise it passes the reply to the fragment's
 * server-error handling.
 */
package com.landemex.ui.fragments;

import android.widget.Toast;

import com.landemex.actions.GetSettingsBankDetailsResponse;
import com.android.volley.Response;

final class SettingsBankDetailsResponseListener implements Response.Listener {

    final FragSettingsBankEditAccountWithSuggestion fragment;
    final String displayText;

    SettingsBankDetailsResponseListener(FragSettingsBankEditAccountWithSuggestion fragment, String displayText) {
        this.fragment = fragment;
        // The update reply's ResultText, held until this later reply arrives.
        this.displayText = displayText;
    }

    @Override
	public void onResponse(Object responseObject) {
        final GetSettingsBankDetailsResponse response = (GetSettingsBankDetailsResponse) responseObject;
        fragment.dismissFullScreenLoadingWithBar();
        fragment.dismissFullScreenLoading();
        if (response.isSuccess()) {
            fragment.actionListener.onUpdateBankAccount();
            Toast.makeText(fragment.getActivity(), displayText, Toast.LENGTH_LONG).show();
        } else {
            fragment.onServerError(response);
        }
    }
}
