/*
 * Pairs a WebView with its fragment so one key handler can check the view's history and reach the
 * fragment's activity.
 */
package com.ralvorio.webview.fragments;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * On back key down, goes back in the web history or finishes the activity when there is none.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public final WebViewFragment fragment;

    public BackKeyListener(WebView webView, WebViewFragment webViewFragment) {
        this.webView = webView;
        this.fragment = webViewFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        WebViewFragment.Companion companion = WebViewFragment.Companion;
        // Action 0 is KeyEvent.ACTION_DOWN and key code 4 is KEYCODE_BACK, so key-up events and
        // all other keys return false and go on to other handlers.
        if (keyEvent.getAction() != 0 || keyCode != 4) {
            return false;
        }
        WebView currentWebView = this.webView;
        if (currentWebView.canGoBack()) {
            currentWebView.goBack();
        } else {
            WebViewFragment webViewFragment = this.fragment;
            Activity activity = webViewFragment.getActivity();
            // getActivity returns null when the fragment is detached, and then the key is still
            // consumed but nothing closes.
            if (activity != null) {
                activity.finish();
            }
        }
        return true;
    }
}
