/*
 * ViewBinding holder for a ConstraintLayout root; the private constructor is handed two ImageViews
 * and a RecyclerView but stores only the root, which getRoot returns unchanged.
 */
package com.landemex.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragSetupProgressCategoriesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragSetupProgressCategoriesBinding(ConstraintLayout rootView, ImageView imageView,
      RecyclerView recyclerView, ImageView imageView2) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
