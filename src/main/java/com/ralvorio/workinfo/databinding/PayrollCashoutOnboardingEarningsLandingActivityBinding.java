/*
 * Wraps the root FragmentContainerView of the earnings landing layout for view binding; getRoot
 * returns that container exactly as it was passed to the private constructor.
 */
package com.ralvorio.workinfo.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class PayrollCashoutOnboardingEarningsLandingActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

   private PayrollCashoutOnboardingEarningsLandingActivityBinding(
      FragmentContainerView rootView,
      FragmentContainerView nav_host_fragment_container
   ) {
    this.rootView = rootView;
   }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
