/*
 * View binding for a layout rooted in a RelativeLayout; the root captured by the private
 * constructor is its only field and is what getRoot returns.
 */
package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActWebviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActWebviewBinding(RelativeLayout rootView, FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
