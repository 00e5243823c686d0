/*
 * Wraps a layout rooted in a LinearLayout. The constructor takes only that root, and getRoot
 * returns it for the ViewBinding contract.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogBankCompleteBinding implements ViewBinding {
  private final LinearLayout rootView;

    private DialogBankCompleteBinding(LinearLayout linearLayout) {
    this.rootView = linearLayout;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
