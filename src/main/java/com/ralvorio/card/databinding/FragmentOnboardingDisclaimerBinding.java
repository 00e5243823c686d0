/*
 * Holds the views of a layout under a ConstraintLayout root: a card image, a title and
 * description, a main and a secondary CTAButton, and start and end guidelines. bind resolves them
 * once from the root, and getRoot returns it.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentOnboardingDisclaimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView description;

  /**
   * Guidelines draw nothing. They are anchors that other views constrain to, so moving one shifts
   * every view tied to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CTAButton mainCtaButton;

  @NonNull
  public final CTAButton secondaryCtaButton;

  @NonNull
  public final TextView title;

  /**
   * mainCtaButton and secondaryCtaButton are both CTAButton, and guidelineEnd and guidelineStart
   * are both Guideline. Each pair sits side by side in the parameter list, so swapped arguments
   * compile unnoticed.
   */
  public FragmentOnboardingDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView description, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull CTAButton mainCtaButton,
      @NonNull CTAButton secondaryCtaButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainCtaButton = mainCtaButton;
    this.secondaryCtaButton = secondaryCtaButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the root to ConstraintLayout, then looks up each child with an id from com.landemex.R
   * and casts it to its field's type.
   */
  @NonNull
  public static FragmentOnboardingDisclaimerBinding bind(@NonNull View view) {
    return new FragmentOnboardingDisclaimerBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.landemex.R.id.card_image),
        (TextView) view.findViewById(com.landemex.R.id.description),
        (Guideline) view.findViewById(com.landemex.R.id.guideline_end),
        (Guideline) view.findViewById(com.landemex.R.id.guideline_start),
        (CTAButton) view.findViewById(com.landemex.R.id.main_cta_button),
        (CTAButton) view.findViewById(com.landemex.R.id.secondary_cta_button),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
