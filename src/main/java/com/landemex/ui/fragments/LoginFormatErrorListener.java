/*
 * Passes errors from the login-format request, queued by RegistrationBankListener, to the
 * fragment's shared onErrorResponse handling.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LoginFormatErrorListener implements Response.ErrorListener {

    final FragSignupBrowseBankOlive fragment;

    LoginFormatErrorListener(FragSignupBrowseBankOlive fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        fragment.onErrorResponse(error);
    }
}
