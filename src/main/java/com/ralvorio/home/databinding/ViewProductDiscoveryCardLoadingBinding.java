/*
 * Wraps a loading placeholder layout whose root is a ConstraintLayout. The constructor takes five
 * child views, but it stores only the root, which getRoot returns.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewProductDiscoveryCardLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewProductDiscoveryCardLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
