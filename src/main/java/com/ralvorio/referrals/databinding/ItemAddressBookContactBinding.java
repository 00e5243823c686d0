package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemAddressBookContactBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * None of the ten views passed in, including the root, is stored, and this binding exposes
     * nothing.
     */
    private ItemAddressBookContactBinding(ConstraintLayout constraintLayout, Barrier barrier, TextView textView, CTAButton ctaButton, TextView textView2, CTAButton ctaButton2, TextView textView3, ShimmerFrameLayout shimmerFrameLayout, CTAButton ctaButton3, ConstraintLayout constraintLayout2) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
