package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReferralExplainerStepsBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    /**
     * Only the first of the four views passed in is kept, as the root getRoot returns.
     */
    private ReferralExplainerStepsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
