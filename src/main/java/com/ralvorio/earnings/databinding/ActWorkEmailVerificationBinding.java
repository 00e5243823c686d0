/*
 * Wraps a root ConstraintLayout for getRoot; the fragment container and toolbar passed to the
 * private constructor are not stored, and the class exposes no way to build an instance.
 */
package com.ralvorio.earnings.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActWorkEmailVerificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActWorkEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RalvorioToolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
