/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor is handed two
 * ImageViews, three TextViews and a RecyclerView, interleaved, but keeps only the root returned by
 * getRoot.
 */
package com.landemex.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragSetupProgressSubcategoriesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragSetupProgressSubcategoriesBinding(ConstraintLayout rootView, ImageView imageView,
      TextView textView, ImageView imageView2, TextView textView2, RecyclerView recyclerView,
      TextView textView3) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
