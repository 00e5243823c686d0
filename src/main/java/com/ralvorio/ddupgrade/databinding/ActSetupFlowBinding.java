/*
 * Holds a ConstraintLayout as a view binding's root; the private constructor stores just that
 * root, and getRoot returns the same instance each time it is called.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActSetupFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActSetupFlowBinding(ConstraintLayout rootView, FrameLayout contentContainer) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
