package com.ralvorio.balanceshield.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes two container views but keeps neither, so an instance holds no view
 * references.
 */
public final class BalanceShieldActivityBinding implements ViewBinding {
  private BalanceShieldActivityBinding(FragmentContainerView fragmentContainerView,
      FragmentContainerView fragmentContainerView2) {
  }
}
