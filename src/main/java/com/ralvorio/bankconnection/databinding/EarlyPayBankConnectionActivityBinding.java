/*
 * Wraps a layout whose root is a FragmentContainerView, with a second container passed alongside.
 * The constructor keeps the root, which getRoot returns for ViewBinding.
 */
package com.ralvorio.bankconnection.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class EarlyPayBankConnectionActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private EarlyPayBankConnectionActivityBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    this.rootView = fragmentContainerView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
