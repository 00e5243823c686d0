/*
 * Wraps a promo-card loading placeholder with a ConstraintLayout root. The constructor receives
 * seven placeholder views, but it keeps only the root, so getRoot is the single accessor.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewPromoCardLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewPromoCardLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View textLoader1, @NonNull View textLoader2, @NonNull View textLoader3,
      @NonNull View textLoader4, @NonNull View textLoader5, @NonNull View textLoader6,
      @NonNull View textLoader7) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
