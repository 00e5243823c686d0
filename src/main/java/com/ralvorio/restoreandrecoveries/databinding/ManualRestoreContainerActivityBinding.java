/*
 * Gives typed access to a layout whose root is a FragmentContainerView, and getRoot returns the
 * root view stored by the private constructor.
 */
package com.ralvorio.restoreandrecoveries.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ManualRestoreContainerActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;


  private ManualRestoreContainerActivityBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
