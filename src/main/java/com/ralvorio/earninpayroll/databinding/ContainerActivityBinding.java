/*
 * View binding whose root is a FragmentContainerView. The private constructor records its first
 * argument as the root, and getRoot returns that same view each time.
 */
package com.ralvorio.earninpayroll.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ContainerActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private ContainerActivityBinding(FragmentContainerView containerView, FragmentContainerView secondaryContainerView) {
    this.rootView = containerView;
    }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
