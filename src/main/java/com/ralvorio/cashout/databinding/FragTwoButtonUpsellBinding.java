/*
 * Holds the views of a panel with a title, a body text, a negative and a positive CTA button, and
 * a horizontal and a vertical divider view. The constructor only stores the references, and
 * getRoot returns the ConstraintLayout root.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragTwoButtonUpsellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View horizontalDividerView;

  @NonNull
  public final TextView twoButtonUpsellBodyTextView;

  @NonNull
  public final CTAButton twoButtonUpsellNegativeButton;

  @NonNull
  public final CTAButton twoButtonUpsellPositiveButton;

  @NonNull
  public final TextView twoButtonUpsellTitleTextView;

  @NonNull
  public final View verticalDividerView;

  /**
   * The arguments come in same-typed pairs: the two dividers are View, body and title are
   * TextView, and negative and positive are CTAButton. Swapping either member of a pair would
   * compile but bind the wrong view.
   */
  public FragTwoButtonUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDividerView, @NonNull TextView twoButtonUpsellBodyTextView,
      @NonNull CTAButton twoButtonUpsellNegativeButton,
      @NonNull CTAButton twoButtonUpsellPositiveButton,
      @NonNull TextView twoButtonUpsellTitleTextView, @NonNull View verticalDividerView) {
    this.rootView = rootView;
    this.horizontalDividerView = horizontalDividerView;
    this.twoButtonUpsellBodyTextView = twoButtonUpsellBodyTextView;
    this.twoButtonUpsellNegativeButton = twoButtonUpsellNegativeButton;
    this.twoButtonUpsellPositiveButton = twoButtonUpsellPositiveButton;
    this.twoButtonUpsellTitleTextView = twoButtonUpsellTitleTextView;
    this.verticalDividerView = verticalDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
