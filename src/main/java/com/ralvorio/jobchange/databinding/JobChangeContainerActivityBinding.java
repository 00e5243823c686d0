/*
 * View binding whose root is a FragmentContainerView.
 */
package com.ralvorio.jobchange.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class JobChangeContainerActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private JobChangeContainerActivityBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    }


  /**
   * Satisfies ViewBinding by returning the rootView passed to the private constructor, typed as
   * FragmentContainerView rather than View.
   */
  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
