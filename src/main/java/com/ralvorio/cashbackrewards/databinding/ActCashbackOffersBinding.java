/*
 * View binding whose getRoot returns the ConstraintLayout handed to its private constructor,
 * giving callers the layout's top-level view.
 */
package com.ralvorio.cashbackrewards.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActCashbackOffersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActCashbackOffersBinding(ConstraintLayout rootView,
      FrameLayout offerFragmentContainerView) {
    this.rootView = rootView;}

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
