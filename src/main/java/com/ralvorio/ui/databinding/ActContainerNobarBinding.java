package com.ralvorio.ui.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.a;

/**
 * View binding with a LinearLayout root and a FrameLayout container.
 */
public final class ActContainerNobarBinding implements a {
  private ActContainerNobarBinding(LinearLayout rootView, FrameLayout container) {}
}
