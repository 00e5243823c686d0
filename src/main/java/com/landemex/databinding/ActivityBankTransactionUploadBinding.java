/*
 * ViewBinding holder whose root is itself a FragmentContainerView; the constructor also receives a
 * second FragmentContainerView but keeps only the root that getRoot returns.
 */
package com.landemex.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityBankTransactionUploadBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  private ActivityBankTransactionUploadBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

}
