/*
 * Holds the spinner and WebView of a ConstraintLayout-rooted layout. The static bind finds both
 * children with findViewById, builds the binding, then records the root so getRoot can return it.
 */
package com.ralvorio.bankconnection.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioSpinner;

public final class FragDirectIntegrationBinding implements ViewBinding {
    public final RalvorioSpinner spinner;

    public final WebView webView;

    private FragDirectIntegrationBinding(ConstraintLayout constraintLayout, RalvorioSpinner ralvorioSpinner, WebView webView) {
        this.spinner = ralvorioSpinner;
        this.webView = webView;
    }

  /**
   * Not final, because bind assigns it after the constructor runs; the constructor does not store
   * its ConstraintLayout argument.
   */
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Looks up the views of R.layout.frag_direct_integration by the ids named after the constructor's parameters. */
  public static FragDirectIntegrationBinding bind(android.view.View view) {
    // These lookups are not checked against null. A missing id leaves that field null instead of
    // throwing, as the ViewBindings-based bind methods do.
    FragDirectIntegrationBinding binding = new FragDirectIntegrationBinding((ConstraintLayout) view,
        (RalvorioSpinner) view.findViewById(com.landemex.R.id.ralvorio_spinner),
        (WebView) view.findViewById(com.landemex.R.id.web_view));
    binding.root = (ConstraintLayout) view;
    return binding;
  }
}
