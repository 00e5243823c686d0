/*
 * View binding for the work-home fragment. The private constructor stores its first FrameLayout as
 * the root, and getRoot returns that same view.
 */
package com.ralvorio.earninpayroll.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentWorkHomeBinding implements ViewBinding {
  private final FrameLayout rootView;

    private FragmentWorkHomeBinding(FrameLayout rootLayout, FrameLayout contentLayout) {
    this.rootView = rootLayout;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
