/*
 * View binding for a layout whose root is a FragmentContainerView, and getRoot returns that stored
 * root.
 */
package com.ralvorio.payperiodmax.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class PayPeriodMaxHomeActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;


  /**
   * The constructor is private, so instances can only be made inside this class.
   */
  private PayPeriodMaxHomeActivityBinding(
      FragmentContainerView rootView,
      FragmentContainerView secondaryHomeContainerView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
