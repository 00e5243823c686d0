package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.a;

/**
 * View binding in which both the root and the container are FrameLayouts.
 */
public final class ActivityTransparentAlertDialogBinding implements a {
  private ActivityTransparentAlertDialogBinding(FrameLayout rootView,
      FrameLayout container) {}
}
