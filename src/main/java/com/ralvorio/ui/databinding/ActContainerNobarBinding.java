/*
 * View binding for a layout whose root is a LinearLayout; the private constructor records that
 * root, and getRoot returns that same instance on every call.
 */
package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActContainerNobarBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActContainerNobarBinding(LinearLayout rootView, FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
