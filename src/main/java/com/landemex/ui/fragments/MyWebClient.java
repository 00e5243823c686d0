/*
 * Loads every link in the same WebView, and after each finished page waits 500 ms on a one-shot
 * timer before dismissing the given loading fragment.
 */
package com.landemex.ui.fragments;

import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/* Keeps navigation inside the WebView and dismisses the loading fragment shortly after a page has finished loading. */
final class MyWebClient extends WebViewClient {

	FragLoading loadingFragment;

	public MyWebClient(FragLoading fsLoadingFragment) {
		super();
		loadingFragment = fsLoadingFragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		// Returning true after loadUrl tells the WebView the URL is handled, so links never open
		// in another app.
		view.loadUrl(url);
		return true;
		
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
		// A new timer starts for every finished page, so redirects can call dismiss more than
		// once. Any exception that dismiss throws is swallowed.
		new CountDownTimer(500, 500) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				
				if (loadingFragment != null) {
					try {
						loadingFragment.dismiss();
					} catch (Exception e) {

					}
				}
				
			}
		}.start();

	}

}
