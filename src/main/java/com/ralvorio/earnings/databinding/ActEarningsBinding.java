/*
 * Inflates a layout by resource id and wraps its root and three required child views in typed,
 * final fields, so callers reach them without further lookups. inflate checks each child in a
 * fixed order and stops at the first absent one, throwing with that view's resource name.
 * Otherwise getRoot returns the same ConstraintLayout that was inflated.
 */
package com.ralvorio.earnings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

public final class ActEarningsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RalvorioToolbar toolbar;

  private ActEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull RalvorioToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns the inflated root itself, detached, so the caller
    // must add getRoot() to a hierarchy.
    View root = inflater.inflate(2131558440, null, false);
    int id;
    // Each lookup sets id before testing it, so when a break leaves the block, id still holds the
    // resource id of the missing view; for example, a missing shimmer view exits with id
    // 2131363146.
    missingId: {
      id = 2131362419;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363146;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = 2131364107;
      RalvorioToolbar toolbar = (RalvorioToolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActEarningsBinding((ConstraintLayout) root, container, shimmerLayout, toolbar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
