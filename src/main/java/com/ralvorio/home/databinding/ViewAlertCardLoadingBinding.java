/*
 * Holds the ConstraintLayout root of an alert-card loading layout for getRoot(). The private
 * constructor also takes three separator views but exposes none of them.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertCardLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ViewAlertCardLoadingBinding(ConstraintLayout rootView, View separator1, View separator2,
      View separator3) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
