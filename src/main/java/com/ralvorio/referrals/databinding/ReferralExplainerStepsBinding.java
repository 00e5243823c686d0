/*
 * View binding for three step texts inside a ConstraintLayout root, built by bind from the root's
 * findViewById results.
 */
package com.ralvorio.referrals.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReferralExplainerStepsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textStep1;

  public final TextView textStep2;

  public final TextView textStep3;


    private ReferralExplainerStepsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
    this.rootView = constraintLayout;
    this.textStep1 = textView;
    this.textStep2 = textView2;
    this.textStep3 = textView3;
    }

  public static ReferralExplainerStepsBinding bind(android.view.View rootView) {
    // No lookup result is checked, so a step text whose id is absent leaves its field null instead
    // of throwing. findViewById also matches the root itself, and the root must be a
    // ConstraintLayout or the cast throws.
    return new ReferralExplainerStepsBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.ralvorio.referrals.R.id.text_step_1),
        rootView.findViewById(com.ralvorio.referrals.R.id.text_step_2),
        rootView.findViewById(com.ralvorio.referrals.R.id.text_step_3));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
