/*
 * Forwards a network failure from the user-provider status request to the settings fragment's
 * shared onErrorResponse handling.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserProvidersErrorListener implements Response.ErrorListener {
    final FragSettingsEmployer fragment;
    UserProvidersErrorListener(final FragSettingsEmployer fragSettingsEmployer) {
        fragment = fragSettingsEmployer;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.onErrorResponse(error);
    }
}
