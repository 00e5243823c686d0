/*
 * Forwards a network failure from the associate-post request to the settings fragment's shared
 * onErrorResponse handler, so this request's errors are handled like every other request on that
 * screen.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AssociatePostErrorListener implements Response.ErrorListener {
    final FragSettingsEmployer fragment;
    AssociatePostErrorListener(final FragSettingsEmployer fragSettingsEmployer) {
        fragment = fragSettingsEmployer;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.onErrorResponse(error);
    }
}
