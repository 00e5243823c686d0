/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor receives a CTAButton, an
 * AlphaTouchImageView and two TextViews but retains only the root, which getRoot returns as is.
 */
package com.landemex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class DialogPayrollSelectionExplainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private DialogPayrollSelectionExplainerBinding(ConstraintLayout rootView, CTAButton ctaButton,
      AlphaTouchImageView alphaTouchImageView, TextView textView, TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
