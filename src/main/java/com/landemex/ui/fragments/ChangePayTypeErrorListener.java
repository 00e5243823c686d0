/*
 * Forwards a failed pay-type change request from Volley to the paycheck signup fragment's own
 * error handler, adding no handling of its own.
 */
package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ChangePayTypeErrorListener implements Response.ErrorListener {
    final FragSignupPaycheck fragment;

    ChangePayTypeErrorListener(FragSignupPaycheck fragSignupPaycheck) {
        this.fragment = fragSignupPaycheck;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.onErrorResponse(error);
    }
}
