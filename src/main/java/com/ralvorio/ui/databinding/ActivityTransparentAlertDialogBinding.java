/*
 * View binding for a layout whose root is a FrameLayout; getRoot hands back the root stored by the
 * private constructor, which is the class's one field.
 */
package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityTransparentAlertDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityTransparentAlertDialogBinding(FrameLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
