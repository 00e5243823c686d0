/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor takes seven TextViews,
 * an ImageButton, a CTAButton and a plain View, stores only rootView, and getRoot returns it. The
 * TextViews are told apart only by their position in the argument list.
 */
package com.landemex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragCashOutSummaryBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragCashOutSummaryBottomSheetBinding(ConstraintLayout rootView, TextView textView,
      TextView textView2, ImageButton imageButton, CTAButton ctaButton, View view, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
