/*
 * Inflates the screen's layout, checks that its fragment container child exists, and wraps the
 * root as a ConstraintLayout for getRoot.
 */
package com.ralvorio.balanceshield.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityBashV4Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  private ActivityBashV4Binding(ConstraintLayout constraintLayout,
      FragmentContainerView fragmentContainerView) {
    this.rootView = constraintLayout;
  }

  public static ActivityBashV4Binding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must attach
    // getRoot() itself, for example through setContentView.
    View rootView = inflater.inflate(2131558470, null, false);
    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131362078);
    if (fragmentContainerView == null) {
      String missingId = rootView.getResources().getResourceName(2131362078);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ActivityBashV4Binding((ConstraintLayout) rootView, fragmentContainerView);
  }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
