/*
 * Declares a ViewBinding type for a layout of a ConstraintLayout root that holds one FrameLayout
 * fragment container, and its private constructor stores nothing.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActRalvorioCardActivationBinding implements ViewBinding {
  private ActRalvorioCardActivationBinding(ConstraintLayout rootView,
      FrameLayout cardActivationFragmentContainer) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
