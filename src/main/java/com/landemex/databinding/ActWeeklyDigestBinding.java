/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor takes fifteen child
 * views (two CTAButtons, two CardViews, two plain Views, two ImageViews, two AlphaTouchImageViews
 * and five TextViews) yet stores only rootView, which getRoot returns. Arguments of the same type
 * are told apart only by position.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class ActWeeklyDigestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActWeeklyDigestBinding(ConstraintLayout rootView, CTAButton ctaButton, CardView cardView,
      CardView cardView2, View view, View view2, ImageView imageView,
      AlphaTouchImageView alphaTouchImageView, AlphaTouchImageView alphaTouchImageView2,
      ImageView imageView2, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, CTAButton ctaButton2, TextView textView5) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
