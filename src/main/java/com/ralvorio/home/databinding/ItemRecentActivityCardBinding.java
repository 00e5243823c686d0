/*
 * Holds the ConstraintLayout root of a recent-activity card item for getRoot(). The constructor is
 * private and exposes no child views as fields.
 */
package com.ralvorio.home.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecentActivityCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ItemRecentActivityCardBinding(ConstraintLayout rootView, TextView titleView,
      TextView subtitleView, ConstraintLayout contentLayout, TextView amountView, ImageView iconView,
      TextView dateView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
