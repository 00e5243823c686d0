/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor receives four
 * CTAButtons, an AlphaTouchImageView, a TextView and a RecyclerView but keeps only the root, which
 * getRoot returns. The same-typed buttons are told apart only by their position in the argument
 * list.
 */
package com.landemex.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class ActSelectPayrollTransactionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActSelectPayrollTransactionBinding(ConstraintLayout rootView, CTAButton ctaButton,
      AlphaTouchImageView alphaTouchImageView, CTAButton ctaButton2, TextView textView,
      RecyclerView recyclerView, CTAButton ctaButton3, CTAButton ctaButton4) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
