/*
 * View binding for a layout rooted in a RelativeLayout; only the root is stored, so getRoot is the
 * single accessor this object offers.
 */
package com.ralvorio.ui.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FragFullscreenProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private FragFullscreenProgressBinding(RelativeLayout rootView,
      TextView messageText, ProgressBar progress) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
