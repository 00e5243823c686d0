/*
 * Wraps a FragmentContainerView as the root of a view binding. No child views are bound, and
 * getRoot returns the view stored at construction.
 */
package com.ralvorio.notificationcenter.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  private final FragmentContainerView rootView;

    private ActivityNotificationPreferencesBinding(FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
    this.rootView = fragmentContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
