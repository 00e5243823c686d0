/*
 * Holds the LinearLayout root of the new-employer landing layout. The private constructor stores
 * only that root, and getRoot hands it back unchanged.
 */
package com.ralvorio.workinfo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewEmployerFlowLandingBinding implements ViewBinding {
  private final LinearLayout rootView;


  /**
   * Only the root is kept; the container is dropped.
   */
  private ActivityNewEmployerFlowLandingBinding(LinearLayout root, FrameLayout container) {
    this.rootView = root;
  }


  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
