/*
 * Inflates a layout whose root is a CoordinatorLayout, checks that both a FrameLayout container
 * and a RalvorioToolbar child exist, and exposes the root and the toolbar through public fields.
 */
package com.ralvorio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;
import androidx.viewbinding.ViewBindings;

public final class SettingsActivityBinding implements ViewBinding {
/** The root view of this binding. */
  public final CoordinatorLayout rootView;

  public final RalvorioToolbar toolbar;

  private SettingsActivityBinding(CoordinatorLayout rootView,
      FrameLayout container, RalvorioToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SettingsActivityBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(2131559000, null, false);
    // i holds the ID currently being looked up, so the error below names the view that was
    // missing. If the container is found but the toolbar is not, i has already been reassigned to
    // the toolbar's ID by the time the exception is built.
    int i = 2131362419;
    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, i);
    if (container != null) {
      i = 2131364107;
      RalvorioToolbar toolbar = (RalvorioToolbar) ViewBindings.findChildViewById(root, i);
      if (toolbar != null) {
        return new SettingsActivityBinding((CoordinatorLayout) root, container, toolbar);
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
