/*
 * Keeps direct references to the views of one layout: a ConstraintLayout root holding body text, a
 * close image, a RalvorioCardView, a CTAButton and a secondary title. The static bind method
 * resolves them once from an inflated root, so callers reach each widget through a field instead
 * of repeated lookups.
 */
package com.ralvorio.card.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.card.widgets.RalvorioCardView;
import com.ralvorio.core.design.widgets.CTAButton;

public final class BottomSheetActivationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RalvorioCardView ralvorioCardView;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView secondaryTitleTextView;

  /**
   * Stores each argument as given, and getRoot later returns the rootView passed here.
   */
  public BottomSheetActivationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView closeButton,
      @NonNull RalvorioCardView ralvorioCardView, @NonNull CTAButton mainButton,
      @NonNull TextView secondaryTitleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.closeButton = closeButton;
    this.ralvorioCardView = ralvorioCardView;
    this.mainButton = mainButton;
    this.secondaryTitleTextView = secondaryTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires the view passed in to be a ConstraintLayout. Each child is found by findViewById with
   * an id from com.landemex.R and cast to its field's type, so changing a widget's class in the
   * layout breaks that cast when bind runs.
   */
  @NonNull
  public static BottomSheetActivationSuccessBinding bind(@NonNull View view) {
    return new BottomSheetActivationSuccessBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.body_text_view),
        (ImageView) view.findViewById(com.landemex.R.id.close_button),
        (RalvorioCardView) view.findViewById(com.landemex.R.id.ralvorio_card_view),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.secondary_title_text_view));
  }
}
