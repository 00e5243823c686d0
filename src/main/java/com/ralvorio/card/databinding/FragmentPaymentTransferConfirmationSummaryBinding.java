/*
 * Holds the five views of a transfer confirmation summary screen so a fragment can reach them
 * through typed fields instead of repeated lookups. The views are a title, a description, an image
 * and a main call-to-action button under a ConstraintLayout root. bind builds the binding from a
 * root that has already been inflated.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaymentTransferConfirmationSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView title;

  public FragmentPaymentTransferConfirmationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageView, @NonNull CTAButton mainButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageView = imageView;
    this.mainButton = mainButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTransferConfirmationSummaryBinding bind(@NonNull View view) {
    // The root is cast, so a root of any other type throws ClassCastException. Each child is then
    // found by id under that root and passed straight to the constructor in its parameter order.
    return new FragmentPaymentTransferConfirmationSummaryBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.description),
        (ImageView) view.findViewById(com.landemex.R.id.image_view),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
