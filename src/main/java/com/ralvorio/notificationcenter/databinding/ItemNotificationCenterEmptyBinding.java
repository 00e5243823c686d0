/*
 * Holds the root LinearLayout of a view binding with no bound children, and getRoot returns the
 * view stored at construction.
 */
package com.ralvorio.notificationcenter.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

    private ItemNotificationCenterEmptyBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
    this.rootView = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
