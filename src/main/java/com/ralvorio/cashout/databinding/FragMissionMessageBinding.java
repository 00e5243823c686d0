package com.ralvorio.cashout.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

/**
 * Fields are set once in the constructor. getRoot hands back the ConstraintLayout passed in, not a
 * copy.
 */
public final class FragMissionMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AlphaTouchImageView backImageView;

  public final TextView bodyTextView;

  public final CTAButton primaryButton;

  public final TextView titleTextView;

  public FragMissionMessageBinding(ConstraintLayout rootView,
      AlphaTouchImageView backImageView, TextView bodyTextView,
      CTAButton primaryButton, TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bodyTextView = bodyTextView;
    this.primaryButton = primaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
