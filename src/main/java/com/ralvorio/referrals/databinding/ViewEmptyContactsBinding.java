/*
 * View binding whose getRoot returns the ConstraintLayout root it was built with.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ViewEmptyContactsBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * The call-to-action button, the image and the two text views passed in are not kept; only the
     * root is.
     */
    private ViewEmptyContactsBinding(ConstraintLayout constraintLayout, CTAButton ctaButton, ImageView imageView, TextView textView, TextView textView2) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
