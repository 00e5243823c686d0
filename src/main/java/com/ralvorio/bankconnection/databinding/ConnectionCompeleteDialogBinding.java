/*
 * Wraps a layout that is a single TextView. That text view is both the whole layout and the root
 * that getRoot returns.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ConnectionCompeleteDialogBinding implements ViewBinding {
  private final TextView rootView;

    private ConnectionCompeleteDialogBinding(TextView textView) {
    this.rootView = textView;
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
