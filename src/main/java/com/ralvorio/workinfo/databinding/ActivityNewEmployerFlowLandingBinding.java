package com.ralvorio.workinfo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewEmployerFlowLandingBinding implements ViewBinding {

  /**
   * Both views are accepted and dropped, so this binding exposes no fields.
   */
  private ActivityNewEmployerFlowLandingBinding(LinearLayout root, FrameLayout container) {
  }

}
