/*
 * Binds the upgrade flow activity layout: a CoordinatorLayout root holding a FrameLayout container
 * and a toolbar. inflate builds the layout and can add it to a parent. bind() finds the two
 * children by id and keeps them in final fields, with getRoot() returning the root.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class UpgradeFlowActivityBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * The container gets no content from this binding; whatever screens the flow shows must be
   * placed in it by other code.
   */
  public final FrameLayout container;

  public final RalvorioToolbar toolbar;

  public UpgradeFlowActivityBinding(CoordinatorLayout rootView,
      FrameLayout container, RalvorioToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** Looks up the views of R.layout.upgrade_flow_activity by the ids named after the constructor's parameters. */
  public static UpgradeFlowActivityBinding bind(android.view.View view) {
    return new UpgradeFlowActivityBinding((CoordinatorLayout) view,
        (FrameLayout) view.findViewById(com.landemex.R.id.container),
        (RalvorioToolbar) view.findViewById(com.landemex.R.id.toolbar));
  }

  /**
   * Inflates with no parent; the activity then uses getRoot() as its content view.
   */
  public static UpgradeFlowActivityBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UpgradeFlowActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by hand only when requested, so attachToParent
    // with a null parent throws NullPointerException at addView.
    android.view.View root = inflater.inflate(com.landemex.R.layout.upgrade_flow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
