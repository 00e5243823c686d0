/*
 * Keeps just the root ConstraintLayout for getRoot; the twelve guideline, text, image, toolbar and
 * button arguments passed to the constructor are accepted and then discarded.
 */
package com.ralvorio.earnings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActWevTsUpsellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private, and the class offers no static factory, so only code inside it could create an
   * instance; nothing but rootView survives construction.
   */
  private ActWevTsUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline1, @NonNull Guideline bottomGuideline2,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline4,
      @NonNull TextView phase2Title2, @NonNull TextView phase2Title1,
      @NonNull RalvorioToolbar toolbar, @NonNull ImageView accessaryIcon3,
      @NonNull ImageView accessaryIcon2, @NonNull ImageView accessaryIcon1,
      @NonNull CTAButton buttonPrimary, @NonNull CTAButton buttonSecondary) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
