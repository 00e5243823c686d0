/*
 * Declares a ViewBinding type for a layout with a ConstraintLayout root, a ComposeView and a
 * FrameLayout fragment container.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActRalvorioCardOnboardingBinding implements ViewBinding {
  /**
   * In the parameter order, the ComposeView comes before the container, which differs from the
   * sibling bindings.
   */
  private ActRalvorioCardOnboardingBinding(ConstraintLayout rootView,
      ComposeView ralvorioCardOnboardingComposeView, FrameLayout fragmentContainer) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
