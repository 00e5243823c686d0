/*
 * Binds a ConstraintLayout screen that holds a fragment container frame and a progress bar. It
 * exposes both children as fields and the root through getRoot(). bind() checks the two children
 * in turn with nested ifs and wraps them only when both exist.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.home.R;

/**
 * Binding for fragment_notification_center_home: the frame the intercept fragment goes into
 * (container) and the loading indicator.
 */
public final class FragmentNotificationCenterHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  public final ProgressBar loading;

  private FragmentNotificationCenterHomeBinding(ConstraintLayout rootView, FrameLayout fragmentContainerView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = fragmentContainerView;
    this.loading = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds an inflated fragment_notification_center_home; a missing view throws. */
  public static FragmentNotificationCenterHomeBinding bind(View rootView) {
    // id is reassigned before the second lookup. When the throw is reached it therefore names
    // whichever view was missing: container if the first lookup failed, loading otherwise.
    int id = R.id.container;
    // findChildViewById is generic here, so the FrameLayout type is inferred and no explicit cast
    // appears.
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading != null) {
        return new FragmentNotificationCenterHomeBinding((ConstraintLayout) rootView, container, loading);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
