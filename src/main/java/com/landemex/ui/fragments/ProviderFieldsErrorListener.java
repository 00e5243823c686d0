/*
 * Forwards a network failure from the provider-fields request to the settings fragment's shared
 * onErrorResponse handling.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ProviderFieldsErrorListener implements Response.ErrorListener {
    final FragSettingsEmployer fragment;
    ProviderFieldsErrorListener(final FragSettingsEmployer fragSettingsEmployer) {
        fragment = fragSettingsEmployer;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.onErrorResponse(error);
    }
}
