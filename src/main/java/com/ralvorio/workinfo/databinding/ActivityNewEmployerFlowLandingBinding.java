package com.ralvorio.workinfo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewEmployerFlowLandingBinding implements ViewBinding {
  private final LinearLayout rootView;


  /**
   * Both views are accepted and dropped, so this binding exposes no fields.
   */
  private ActivityNewEmployerFlowLandingBinding(LinearLayout root, FrameLayout container) {
    this.rootView = root;
  }


  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
