package com.ralvorio.balanceshield.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AHTipDialView;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

/**
 * The constructor takes every view of the layout in a fixed positional order and stores none. Many
 * parameters share a type, so swapped arguments still compile.
 */
public final class FragShieldEnrollmentAlertsBinding implements ViewBinding {
  private FragShieldEnrollmentAlertsBinding(ConstraintLayout constraintLayout,
      AlphaTouchImageView alphaTouchImageView, CTAButton ctaButton, CTAButton ctaButton2,
      TextView textView, TextView textView2, TextView textView3, ImageButton imageButton,
      ConstraintLayout constraintLayout2, AlphaTouchImageView alphaTouchImageView2,
      ImageView imageView, AHTipDialView aHTipDialView, View view, View view2, View view3,
      AppCompatCheckBox appCompatCheckBox, CTAButton ctaButton3, TextView textView4,
      TextView textView5, ImageView imageView2, RelativeLayout relativeLayout) {
  }
}
