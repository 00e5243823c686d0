/*
 * Inflates a layout whose root is a CoordinatorLayout, checks that a required FrameLayout child
 * exists, and wraps the root so it can be reached through getRoot().
 */
package com.ralvorio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ManualPaymentActivityBinding implements ViewBinding {
/** The root view of this binding. */
  public final CoordinatorLayout rootView;

  private ManualPaymentActivityBinding(CoordinatorLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ManualPaymentActivityBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and with attachToRoot false, so the caller must add
    // the root to a view hierarchy itself.
    View root = inflater.inflate(2131558843, null, false);
    int i = 2131362419;
    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, i);
    if (container == null) {
      String missingId = root.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires the layout's root element to be a CoordinatorLayout, or it throws
    // ClassCastException.
    return new ManualPaymentActivityBinding((CoordinatorLayout) root, container);
  }
}
