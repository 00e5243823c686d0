package com.ralvorio.kyc.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class KycActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Private; only the ConstraintLayout root is kept, the FrameLayout is not stored.
     */
    private KycActivityBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
