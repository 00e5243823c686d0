/*
 * Holds the root FrameLayout of a view binding, and getRoot returns that same stored view on every
 * call.
 */
package com.ralvorio.notificationcenter.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationCenterBinding implements ViewBinding {
  private final FrameLayout rootView;

    private ActivityNotificationCenterBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
    this.rootView = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
