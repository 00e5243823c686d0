/*
 * View binding that pairs a ConstraintLayout root with four plain View children. It hands out the
 * root through getRoot and the children through public fields.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptureLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

    /**
     * The four child views are kept beside the root.
     */
    public CaptureLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView) {
      // Arguments are stored as given. The @NonNull marks are annotations only, and no check
      // happens here.
      this.rootView = rootView;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
