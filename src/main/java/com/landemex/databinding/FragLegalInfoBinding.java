/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor takes a RalvorioToolbar,
 * two nested ConstraintLayouts, four TextViews and a plain View but keeps only the root, which
 * getRoot returns.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class FragLegalInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragLegalInfoBinding(ConstraintLayout rootView, TextView textView, RalvorioToolbar toolbar,
      ConstraintLayout constraintLayout, TextView textView2, ConstraintLayout constraintLayout2,
      TextView textView3, TextView textView4, View view) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
