/*
 * Inflates a ConstraintLayout-rooted layout for ViewBinding and requires one FrameLayout child
 * before building the binding; that FrameLayout is checked but not stored, so the binding exposes
 * only the root.
 */
package com.landemex.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ActivitySplashBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
    View viewInflate = layoutInflater.inflate(2131558506, null, false);
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, 2131362419);
    if (frameLayout != null) {
      return new ActivitySplashBinding((ConstraintLayout) viewInflate, frameLayout);
    }
    // With a single lookup there is no tracking variable, so the searched ID is resolved directly
    // for the message; getResourceName throws Resources.NotFoundException if the ID is unknown.
    String resourceName = viewInflate.getResources().getResourceName(2131362419);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
