/*
 * Implements ViewBinding with a private constructor that stores none of its six arguments, and
 * declares no bind or inflate method.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewHeroCardLoadingBinding implements ViewBinding {

  private ViewHeroCardLoadingBinding(CardView rootView0, View keysFeatureView,
      View paymentFeatureView, View tipFeatureView, View badgeFeatureView, View hiddenFeatureView) {
  }

  // This binding keeps no reference to its root view.
  @Override
  public CardView getRoot() {
    return null;
  }
}
