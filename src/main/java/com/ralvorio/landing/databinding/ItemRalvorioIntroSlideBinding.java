package com.ralvorio.landing.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemRalvorioIntroSlideBinding implements ViewBinding {
  /**
   * Takes the root, guideline, title and image, yet stores none of them.
   */
  private ItemRalvorioIntroSlideBinding(ConstraintLayout constraintLayout, Guideline guideline,
      TextView ralvorioIntroSlideTitle, ImageView ralvorioIntroSlideImage) {
  }
}
