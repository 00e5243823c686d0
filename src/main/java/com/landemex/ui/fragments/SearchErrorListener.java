package com.landemex.ui.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network failure, reports the error and restores the popular bank list.
 */
final class SearchErrorListener implements Response.ErrorListener {

	final FragSignupBrowseBankOlive fragment;

	SearchErrorListener(FragSignupBrowseBankOlive fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		fragment.onErrorResponse(error);
		 fragment.setOriginalAdapter(fragment.defaultAdapter);
	}
}
