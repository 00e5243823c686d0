/*
 * ViewBinding holder for a RelativeLayout root; the private constructor is given a LinearLayout
 * and a TextView but keeps only the root, which getRoot returns.
 */
package com.landemex.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CellNewUserSetupActionDetailsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private CellNewUserSetupActionDetailsBinding(RelativeLayout rootView, LinearLayout linearLayout,
      TextView textView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
