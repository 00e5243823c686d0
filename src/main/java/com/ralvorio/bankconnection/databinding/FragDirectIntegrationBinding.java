package com.ralvorio.bankconnection.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioSpinner;

/**
 * The constructor is private, so only this class can create it from the spinner and web view.
 */
public final class FragDirectIntegrationBinding implements ViewBinding {
    private FragDirectIntegrationBinding(ConstraintLayout constraintLayout, RalvorioSpinner ralvorioSpinner, WebView webView) {
    }
}
