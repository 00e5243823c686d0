/*
 * Implements ViewBinding with a private constructor that stores none of its six arguments, and
 * declares no bind or inflate method.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ViewBankCardLoadingBinding implements ViewBinding {

  private ViewBankCardLoadingBinding(ConstraintLayout rootView0, View imageLeft,
      View imageRight, View progressBar, TextView textInfo, CTAButton ctaButton) {
  }

  // This binding keeps no reference to its root view.
  @Override
  public ConstraintLayout getRoot() {
    return null;
  }
}
