/*
 * Holds direct references to the views of one layout: a ConstraintLayout root, a CTAButton, an
 * ImageView and two TextViews. The owning screen can then use these views without looking them up
 * by id.
 */
package com.ralvorio.onboarding.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragBankExplainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CTAButton mainButton;

  public final ImageView mainImageView;

  public final TextView subTitle;

  public final TextView title;

  public FragBankExplainBinding(ConstraintLayout rootView, CTAButton mainButton,
      ImageView mainImageView, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.mainImageView = mainImageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Returns the stored root, which the owner attaches as its view. The other fields point at
   * children inside this same hierarchy.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
