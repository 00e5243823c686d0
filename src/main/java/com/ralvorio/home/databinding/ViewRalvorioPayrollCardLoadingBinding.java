/*
 * Implements ViewBinding with a private constructor that takes a ConstraintLayout and nine views
 * but stores none of them. The class declares no fields and no bind or inflate method.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewRalvorioPayrollCardLoadingBinding implements ViewBinding {

  private ViewRalvorioPayrollCardLoadingBinding(ConstraintLayout rootView, View progressBarChecked,
      View progressBarImageSmallLeft, View progressBarImageSmallRight, View progressBarInfoLeft,
      View progressBarInfoRight, View progressBarTextWays, View progressBarTitle,
      View progressBarTitleLine1, View progressBarTitleLine2) {
  }

  // This binding keeps no reference to its root view.
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
