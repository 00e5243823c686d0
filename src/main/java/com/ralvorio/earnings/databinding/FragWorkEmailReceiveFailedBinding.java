/*
 * Stores nothing but the root ConstraintLayout; the nine child views handed to the constructor
 * (texts, a scroll container, guidelines and a button) are discarded.
 */
package com.ralvorio.earnings.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragWorkEmailReceiveFailedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The constructor is private and no static method here calls it, so instances cannot be created
   * from outside the class.
   */
  private FragWorkEmailReceiveFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footer, @NonNull ScrollView containerInfo,
      @NonNull Guideline firstGuideline, @NonNull TextView firstOption,
      @NonNull TextView secondOption, @NonNull Guideline guideline,
      @NonNull CTAButton buttonPrimary, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
