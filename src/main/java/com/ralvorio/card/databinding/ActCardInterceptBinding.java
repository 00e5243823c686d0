/*
 * Declares a ViewBinding type for a layout made of a ConstraintLayout root and one FrameLayout,
 * and its private constructor keeps none of its arguments.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActCardInterceptBinding implements ViewBinding {
  private ActCardInterceptBinding(ConstraintLayout rootView, FrameLayout cardIntercept) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
