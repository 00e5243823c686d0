/*
 * View binding whose root is a FragmentContainerView; getRoot() returns the first constructor
 * argument. The private constructor means instances can only be created from inside this class.
 */
package com.ralvorio.linkedaccounts.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class LinkedAccountsHomeActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private LinkedAccountsHomeActivityBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    this.rootView = fragmentContainerView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
