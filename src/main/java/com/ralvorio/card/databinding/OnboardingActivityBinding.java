/*
 * Wraps an onboarding layout that holds a content container and a toolbar. inflate both creates
 * the view tree and checks and binds its two children, so a caller needs only a LayoutInflater.
 */
package com.ralvorio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvorio.card.R;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * The root is a CoordinatorLayout. container is a FrameLayout and toolbar an RalvorioToolbar, and
 * both are fixed at construction.
 */
public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RalvorioToolbar toolbar;

  public OnboardingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull RalvorioToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates onboarding_activity detached; both child views are required.
   */
  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached. Its layout_
    // attributes are not applied, since there is no parent to build layout params from, and the
    // caller decides where the tree goes.
    View root = inflater.inflate(R.layout.onboarding_activity, null, false);
    // id tracks the current lookup so that a failure reports the first missing child, with
    // container checked before toolbar.
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(root, id);
    if (container != null) {
      id = R.id.toolbar;
      RalvorioToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar != null) {
        return new OnboardingActivityBinding((CoordinatorLayout) root, container, toolbar);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
