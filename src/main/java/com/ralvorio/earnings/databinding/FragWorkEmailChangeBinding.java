/*
 * Holds only the root ConstraintLayout returned by getRoot; the scroll container, two guidelines,
 * two buttons and two text views given to the constructor are not kept.
 */
package com.ralvorio.earnings.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragWorkEmailChangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Private, with no factory in this class, so only code inside it can construct an instance.
   */
  private FragWorkEmailChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView container, @NonNull Guideline guideline,
      @NonNull CTAButton buttonPrimary, @NonNull Guideline additionalGuideline,
      @NonNull CTAButton buttonSecondary, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
