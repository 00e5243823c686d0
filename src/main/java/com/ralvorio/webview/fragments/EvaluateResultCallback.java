package com.ralvorio.webview.fragments;

import android.webkit.ValueCallback;

/**
 * Passes the string result of a JavaScript evaluation to the fragment's view model.
 */
public final class EvaluateResultCallback implements ValueCallback<String> {
    public final int mode;
    public final WebViewFragment fragment;

    public EvaluateResultCallback(WebViewFragment webViewFragment, int mode) {
        this.mode = mode;
        this.fragment = webViewFragment;
    }

    /**
     * A null value passes through to onPageFinished unchanged.
     */
    @Override
    public final void onReceiveValue(String obj) {
        WebViewFragment webViewFragment = this.fragment;
        int currentMode = this.mode;
        String str = obj;
        // Mode 0 and every other mode forward the result to the view model the same way.
        switch (currentMode) {
            case 0:
                WebViewFragment.Companion companion = WebViewFragment.Companion;
                webViewFragment.getViewModel().onPageFinished(str);
                return;
            default:
                WebViewFragment.Companion defaultCompanion = WebViewFragment.Companion;
                webViewFragment.getViewModel().onPageFinished(str);
                return;
        }
    }
}
