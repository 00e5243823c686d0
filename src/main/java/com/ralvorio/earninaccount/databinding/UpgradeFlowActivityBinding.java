package com.ralvorio.earninaccount.databinding;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * View binding for the upgrade flow activity. container is the FrameLayout that hosts the flow's
 * content, below the toolbar.
 */
public final class UpgradeFlowActivityBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FrameLayout container;

  public final RalvorioToolbar toolbar;

  public UpgradeFlowActivityBinding(CoordinatorLayout rootView,
      FrameLayout container, RalvorioToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * The root is a CoordinatorLayout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
