/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor receives two TextViews,
 * a CTAButton and an ImageView and keeps only the root, which getRoot hands back.
 */
package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragBankConnectionRevokeSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragBankConnectionRevokeSuccessBinding(ConstraintLayout rootView, TextView textView,
      CTAButton ctaButton, TextView textView2, ImageView imageView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
