/*
 * Volley error listener that passes a failed bank-details request to the fragment's own
 * onErrorResponse, giving it the same handling as the fragment's other requests.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SettingsBankDetailsErrorListener implements Response.ErrorListener {

    final FragSettingsBankEditAccountWithSuggestion fragment;

    SettingsBankDetailsErrorListener(FragSettingsBankEditAccountWithSuggestion fragment) {

        this.fragment = fragment;
    }

    @Override
	public void onErrorResponse(VolleyError error) {
        fragment.onErrorResponse(error);
    }
}
