/*
 * Gives typed access to the views of a PIN setup success screen: a title, a subtitle, a main image
 * and a main button under a ConstraintLayout root. bind collects them from an inflated view.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPinSetupSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public FragmentPinSetupSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTAButton mainButton, @NonNull ImageView mainImage, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.mainImage = mainImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinSetupSuccessBinding bind(@NonNull View view) {
    // Follows the same steps as the other bind methods here: cast the root, look up each child by
    // its id, and hand the children to the constructor in declaration order, mainButton first and
    // title last.
    return new FragmentPinSetupSuccessBinding((ConstraintLayout) view,
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (ImageView) view.findViewById(com.landemex.R.id.main_image),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
