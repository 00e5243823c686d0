package com.ralvorio.authentication.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only the root is kept; the other views are not exposed.
   */
  private ActivityLoginBinding(LinearLayout linearLayout, FrameLayout frameLayout,
      RalvorioToolbar ralvorioToolbar) {
    this.rootView = linearLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
