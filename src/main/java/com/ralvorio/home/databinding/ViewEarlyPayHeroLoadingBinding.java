/*
 * Implements ViewBinding with a private constructor that stores none of its six arguments, and
 * declares no bind or inflate method.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewEarlyPayHeroLoadingBinding implements ViewBinding {

  private ViewEarlyPayHeroLoadingBinding(ConstraintLayout rootView, View progressBarAmount,
      View progressBarTopRight, View progressBarBottom, View progressBarMainBottom,
      View progressBarMainTop) {
  }

  // This binding keeps no reference to its root view.
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
