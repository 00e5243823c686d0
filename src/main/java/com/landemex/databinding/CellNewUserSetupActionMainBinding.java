/*
 * ViewBinding holder for a RelativeLayout root; the constructor receives two ImageViews and two
 * TextViews in alternating order and keeps only the root that getRoot returns.
 */
package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CellNewUserSetupActionMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private CellNewUserSetupActionMainBinding(RelativeLayout rootView, ImageView imageView, TextView textView,
      ImageView imageView2, TextView textView2) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
