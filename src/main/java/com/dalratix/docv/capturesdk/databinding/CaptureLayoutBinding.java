package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CaptureLayoutBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

    /**
     * rootView is accepted but not stored; only the four child views are kept.
     */
    public CaptureLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView, @NonNull View fourthView) {
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
    }

}
