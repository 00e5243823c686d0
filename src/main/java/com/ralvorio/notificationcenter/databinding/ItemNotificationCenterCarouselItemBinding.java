package com.ralvorio.notificationcenter.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ItemNotificationCenterCarouselItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Stores none of the five views passed in, so this binding exposes no views.
     */
    private ItemNotificationCenterCarouselItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, CTAButton ctaButton, TextView textView2) {
    this.rootView = constraintLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
