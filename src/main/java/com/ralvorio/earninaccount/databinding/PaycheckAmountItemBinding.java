package com.ralvorio.earninaccount.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for one paycheck amount row. itemLayout is a separate field from rootView, although
 * both are ConstraintLayouts.
 */
public final class PaycheckAmountItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView amount;

  public final ConstraintLayout itemLayout;

  public final TextView subTitle;

  public PaycheckAmountItemBinding(ConstraintLayout rootView, TextView amount,
      ConstraintLayout itemLayout, TextView subTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.itemLayout = itemLayout;
    this.subTitle = subTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
