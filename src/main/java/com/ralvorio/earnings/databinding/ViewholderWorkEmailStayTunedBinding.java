/*
 * Holds only the root ConstraintLayout of the stay-tuned work-email item, which getRoot returns.
 * The icon, subtitle and title views passed to the private constructor are not stored.
 */
package com.ralvorio.earnings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewholderWorkEmailStayTunedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ViewholderWorkEmailStayTunedBinding(ConstraintLayout rootView, ImageView icon,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
