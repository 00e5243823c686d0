package com.ralvorio.notificationcenter.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

    /**
     * Keeps none of its four views, so this binding exposes nothing.
     */
    private ItemNotificationCenterBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
    this.rootView = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
