/*
 * ViewBinding holder for a RelativeLayout root; the private constructor takes a LinearLayout, four
 * TextViews and two ImageViews in a fixed order but stores only the root, which getRoot returns
 * unchanged.
 */
package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CellSetupProgressCategoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private CellSetupProgressCategoryBinding(RelativeLayout rootView, LinearLayout linearLayout,
      TextView textView, ImageView imageView, ImageView imageView2, TextView textView2,
      TextView textView3, TextView textView4) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
