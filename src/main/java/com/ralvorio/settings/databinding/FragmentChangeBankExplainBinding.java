/*
 * Holds direct references to the views of a screen rooted in a ConstraintLayout: a call-to-action
 * button, an image and two text views. The constructor only stores what it is given, and getRoot
 * returns the root layout kept alongside them.
 */
package com.ralvorio.settings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentChangeBankExplainBinding implements ViewBinding {
  public final CTAButton mainButton;

  public final ImageView mainImageView;

  public final TextView subTitle;

  public final TextView title;

  public FragmentChangeBankExplainBinding(ConstraintLayout rootView,
      CTAButton mainButton, ImageView mainImageView, TextView subTitle,
      TextView title) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.mainImageView = mainImageView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public final ConstraintLayout rootView;
}
