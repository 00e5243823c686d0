/*
 * Wraps a ConstraintLayout root as a ViewBinding. The private constructor keeps only that root,
 * and getRoot hands it back.
 */
package com.ralvorio.landing.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActThemeBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * Only the root is kept, so instances expose no other views.
   */
  private ActThemeBinding(ConstraintLayout root, FrameLayout flContainer, RalvorioToolbar toolbar) {
    this.rootView = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
