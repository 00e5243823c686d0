package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding in which both the root and the container are FrameLayouts.
 */
public final class ActivityTransparentAlertDialogBinding implements ViewBinding {
  private ActivityTransparentAlertDialogBinding(FrameLayout rootView,
      FrameLayout container) {}
}
