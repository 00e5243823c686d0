/*
 * Holds the views of a panel with an image, a title, a body text and a single CTA button under a
 * ConstraintLayout root. The constructor only stores them, and getRoot returns that root.
 */
package com.ralvorio.cashout.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragOneButtonUpsellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView oneButtonUpsellBodyTextView;

  @NonNull
  public final CTAButton oneButtonUpsellButton;

  @NonNull
  public final TextView oneButtonUpsellTitleTextView;

  /**
   * The body and title are both TextView, so only argument order decides which field each lands
   * in.
   */
  public FragOneButtonUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView oneButtonUpsellBodyTextView,
      @NonNull CTAButton oneButtonUpsellButton, @NonNull TextView oneButtonUpsellTitleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.oneButtonUpsellBodyTextView = oneButtonUpsellBodyTextView;
    this.oneButtonUpsellButton = oneButtonUpsellButton;
    this.oneButtonUpsellTitleTextView = oneButtonUpsellTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
