/*
 * Holds the root view of a landing slide item, which getRoot returns. The title, icon and
 * description views passed to the private constructor are not kept.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemLandingSlideBinding implements ViewBinding {
  private final View rootView;

  private ItemLandingSlideBinding(View rootView, TextView description, ImageView icon,
      TextView title) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
