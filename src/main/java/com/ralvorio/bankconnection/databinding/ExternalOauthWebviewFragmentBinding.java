/*
 * Binds a ConstraintLayout-rooted layout holding a spinner, a toolbar and a WebView, and exposes
 * all three as fields. bind finds each child by id in that order and stops at the first one it
 * cannot find, so a returned binding never has a null field.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class ExternalOauthWebviewFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final RalvorioSpinner progressSpinner;
    public final RalvorioToolbar toolbar;
    public final WebView webView;

    private ExternalOauthWebviewFragmentBinding(ConstraintLayout constraintLayout, RalvorioSpinner ralvorioSpinner, RalvorioToolbar ralvorioToolbar, WebView webView) {
    this.rootView = constraintLayout;
        this.progressSpinner = ralvorioSpinner;
        this.toolbar = ralvorioToolbar;
        this.webView = webView;
    }

    public static ExternalOauthWebviewFragmentBinding bind(View view) {
        // i is reassigned before every lookup so the failure message reports the right view. For
        // example, if the spinner is found but the toolbar is not, i still holds the toolbar's id
        // when the throw runs.
        int i = 2131363850;
        RalvorioSpinner ralvorioSpinner = (RalvorioSpinner) ViewBindings.findChildViewById(view, 2131363850);
        if (ralvorioSpinner != null) {
            i = 2131364107;
            RalvorioToolbar ralvorioToolbar = (RalvorioToolbar) ViewBindings.findChildViewById(view, 2131364107);
            if (ralvorioToolbar != null) {
                i = 2131364277;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131364277);
                if (webView != null) {
                    return new ExternalOauthWebviewFragmentBinding((ConstraintLayout) view, ralvorioSpinner, ralvorioToolbar, webView);
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing id in i
        // into a readable name for the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
