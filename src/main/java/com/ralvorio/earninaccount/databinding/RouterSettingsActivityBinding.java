/*
 * Inflates the router settings layout and binds it. It refuses to return a binding unless the
 * required FrameLayout child is present, and getRoot exposes the CoordinatorLayout root.
 */
package com.ralvorio.earninaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RouterSettingsActivityBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    private RouterSettingsActivityBinding(CoordinatorLayout rootView, FrameLayout settingsContainer) {
        this.rootView = rootView;
    }

    public static RouterSettingsActivityBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachment off, so the attaching branch is never taken.
        return inflate(inflater, null, false);
    }

    public static RouterSettingsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params, and attached only when asked.
        View rootView = inflater.inflate(2131558992, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        FrameLayout settingsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362419);
        if (settingsContainer != null) {
            // The cast assumes the layout's root is a CoordinatorLayout; otherwise it throws
            // ClassCastException.
            return new RouterSettingsActivityBinding((CoordinatorLayout) rootView, settingsContainer);
        }
        // A missing child ends inflation with a NullPointerException that names the id's resource
        // entry, rather than returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362419)));
    }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
