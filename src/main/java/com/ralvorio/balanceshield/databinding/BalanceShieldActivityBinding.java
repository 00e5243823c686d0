/*
 * Holds a FragmentContainerView as the root view and hands it back from getRoot; instances come
 * only through the private constructor, which stores its first argument.
 */
package com.ralvorio.balanceshield.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class BalanceShieldActivityBinding implements ViewBinding {
    private final FragmentContainerView rootView;

  private BalanceShieldActivityBinding(FragmentContainerView fragmentContainerView,
      FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
  }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
