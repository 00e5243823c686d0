/*
 * View binding for a layout rooted in a ConstraintLayout. The private constructor stores only the
 * root, which getRoot returns.
 */
package com.ralvorio.ui.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertToastBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * rootView and panel share the type ConstraintLayout but are separate parameters; only rootView
   * is kept.
   */
  private ViewAlertToastBinding(ConstraintLayout rootView,
      ConstraintLayout panel, TextView contentText, Barrier barrier,
      ImageView leftIndicator, ImageView rightIndicator,
      ImageView closeIcon) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
