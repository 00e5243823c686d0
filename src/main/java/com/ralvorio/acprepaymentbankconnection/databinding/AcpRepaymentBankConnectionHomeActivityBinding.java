/*
 * Wraps a fragment container view as a ViewBinding whose root is that container, so getRoot
 * returns the exact view stored when the binding was built.
 */
package com.ralvorio.acprepaymentbankconnection.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class AcpRepaymentBankConnectionHomeActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;


    private AcpRepaymentBankConnectionHomeActivityBinding(
            FragmentContainerView rootView, FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
