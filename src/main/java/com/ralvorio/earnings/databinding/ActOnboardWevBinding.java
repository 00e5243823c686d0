/*
 * Holds only the root ConstraintLayout of a screen; the constructor takes eight child views but
 * keeps none of them, and getRoot returns the stored root.
 */
package com.ralvorio.earnings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class ActOnboardWevBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private, and the class has no static factory, so instances can only be built from inside it;
   * every child argument is dropped.
   */
  private ActOnboardWevBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTAButton buttonPrimary, @NonNull AlphaTouchImageView closeButton,
      @NonNull AlphaTouchImageView backButton, @NonNull ImageView icon,
      @NonNull TextView subtitle, @NonNull CTAButton buttonSecondary,
      @NonNull TextView title, @NonNull TextView message) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
