/*
 * Wraps a ConstraintLayout as the root of a view binding; the constructor keeps only that root,
 * and getRoot hands the same instance back on every call.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActMpoValuePropBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActMpoValuePropBinding(ConstraintLayout rootView, FrameLayout contentContainer) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
