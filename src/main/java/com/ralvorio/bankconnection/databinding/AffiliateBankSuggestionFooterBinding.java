/*
 * Wraps a footer layout rooted in a LinearLayout with two text views. The constructor keeps the
 * root, which getRoot returns for ViewBinding.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AffiliateBankSuggestionFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

    private AffiliateBankSuggestionFooterBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
    this.rootView = linearLayout;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
