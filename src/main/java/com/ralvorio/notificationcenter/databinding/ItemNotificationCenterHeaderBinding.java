/*
 * A binding whose root is a single TextView with no bound children, and getRoot returns that
 * TextView as stored.
 */
package com.ralvorio.notificationcenter.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterHeaderBinding implements ViewBinding {
  private final TextView rootView;

    private ItemNotificationCenterHeaderBinding(TextView textView) {
    this.rootView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
