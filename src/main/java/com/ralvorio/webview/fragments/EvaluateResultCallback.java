package com.ralvorio.webview.fragments;

import android.webkit.ValueCallback;

/**
 * Passes the string result of a JavaScript evaluation to the fragment's view model.
 */
public final class EvaluateResultCallback implements ValueCallback<String> {
    public final int mode;
    public final WebViewFragment fragment;

    public EvaluateResultCallback(WebViewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * A null value passes through to onPageFinished unchanged.
     */
    @Override
    public final void onReceiveValue(String result) {
        WebViewFragment fragment = this.fragment;
        int currentMode = this.mode;
        // Mode 0 and every other mode forward the result to the view model the same way.
        switch (currentMode) {
            case 0:
                WebViewFragment.Companion companion = WebViewFragment.Companion;
                fragment.getViewModel().onPageFinished(result);
                return;
            default:
                WebViewFragment.Companion defaultCompanion = WebViewFragment.Companion;
                fragment.getViewModel().onPageFinished(result);
                return;
        }
    }
}
