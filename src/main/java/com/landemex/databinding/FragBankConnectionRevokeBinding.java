package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioSpinner;

/**
 * ViewBinding with a ConstraintLayout root that includes a Group and an RalvorioSpinner. Its
 * same-typed TextViews are matched by position only.
 */
public final class FragBankConnectionRevokeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragBankConnectionRevokeBinding(ConstraintLayout rootView, TextView textView, TextView textView2,
      CTAButton ctaButton, TextView textView3, TextView textView4, ImageView imageView, Group group,
      RalvorioSpinner ralvorioSpinner) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
