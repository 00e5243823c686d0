/*
 * View binding whose getRoot returns the ConstraintLayout root it was built with.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class ViewAddressBookRationaleBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * None of the image, call-to-action button and four text views passed in is stored; only the
     * root is kept after construction.
     */
    private ViewAddressBookRationaleBinding(ConstraintLayout constraintLayout, ImageView imageView, CTAButton ctaButton, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
