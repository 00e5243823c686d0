/*
 * Holds references to a dialog layout's views under a ConstraintLayout root: a close image, a
 * description, a CTAButton, a subtitle and a title. bind fills them from an inflated view, and
 * getRoot returns the root.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class DialogOnboardingKycSoftFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments in the order given. description, subTitle and title share the TextView
   * type, so swapping them at a call site still compiles but binds the wrong widgets.
   */
  public DialogOnboardingKycSoftFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView description, @NonNull CTAButton mainButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.mainButton = mainButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves ids from com.landemex.R. The view passed must be the layout's ConstraintLayout root,
   * or the first cast fails.
   */
  @NonNull
  public static DialogOnboardingKycSoftFailBinding bind(@NonNull View view) {
    return new DialogOnboardingKycSoftFailBinding((ConstraintLayout) view,
        (ImageView) view.findViewById(com.landemex.R.id.close),
        (TextView) view.findViewById(com.landemex.R.id.description),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
