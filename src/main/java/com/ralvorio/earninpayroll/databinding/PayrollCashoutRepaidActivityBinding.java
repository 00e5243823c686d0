/*
 * View binding for the cashout-repaid activity. The private constructor stores its first
 * FragmentContainerView as the root, and getRoot returns that same view.
 */
package com.ralvorio.earninpayroll.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class PayrollCashoutRepaidActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private PayrollCashoutRepaidActivityBinding(FragmentContainerView containerView, FragmentContainerView secondaryContainerView) {
    this.rootView = containerView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
