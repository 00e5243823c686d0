package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout whose root is a ConstraintLayout.
 */
public final class ActMpoValuePropBinding implements ViewBinding {
  private ActMpoValuePropBinding(ConstraintLayout rootView, FrameLayout contentContainer) {
  }
}
