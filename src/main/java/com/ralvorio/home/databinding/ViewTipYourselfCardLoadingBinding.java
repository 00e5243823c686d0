/*
 * Wraps the loading placeholder for the tip-yourself card with a ConstraintLayout root. The
 * constructor takes a divider, a header loader, a CTA button and two text loaders, but only the
 * root is kept and returned by getRoot.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ViewTipYourselfCardLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewTipYourselfCardLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View headerLoader, @NonNull CTAButton ctaButton,
      @NonNull TextView textLoader1, @NonNull TextView textLoader2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
