package com.landemex.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

/**
 * ViewBinding over a LinearLayout root that holds a FrameLayout and an RalvorioToolbar.
 */
public final class ActivityManagePinBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActivityManagePinBinding(LinearLayout rootView, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
