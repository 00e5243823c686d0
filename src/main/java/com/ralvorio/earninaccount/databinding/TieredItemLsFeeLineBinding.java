package com.ralvorio.earninaccount.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one fee table line, with three text columns and a divider.
 */
public final class TieredItemLsFeeLineBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View divider;

  public final TextView item1;

  public final TextView item2;

  public final TextView item3;

  /**
   * Views are stored as passed in, and none is checked for null.
   */
  public TieredItemLsFeeLineBinding(ConstraintLayout rootView, View divider,
      TextView item1, TextView item2, TextView item3) {
    this.rootView = rootView;
    this.divider = divider;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
