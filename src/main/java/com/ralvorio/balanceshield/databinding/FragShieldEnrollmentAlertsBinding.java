package com.ralvorio.balanceshield.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.balanceshieldV3.ui.ShieldEnrollmentBindingFunction;
import com.ralvorio.core.design.widgets.CTAButton;
import com.landemex.ui.widgets.AHTipDialView;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

/**
 * The constructor takes every view of the layout in a fixed positional order. Many
 * parameters share a type, so swapped arguments still compile.
 */
public final class FragShieldEnrollmentAlertsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final AlphaTouchImageView backButton;
  public final CTAButton confirmSetupButton;
  public final CTAButton confirmSetupEditTipTextView;
  public final TextView confirmSetupLegalTextView;
  public final TextView confirmSetupMessageTextView;
  public final TextView confirmSetupTitleTextView;
  public final ImageButton confirmationSetupCloseButton;
  public final ConstraintLayout confirmationSetupLayout;
  public final AlphaTouchImageView customerServiceButton;
  public final ImageView dialCover;
  public final AHTipDialView dialView;
  public final View disabledLayer;
  public final View heartEmitter;
  public final View heartEmitterCenter;
  public final AppCompatCheckBox legalCheckbox;
  public final CTAButton mainButton;
  public final TextView superpowerFlowText1;
  public final TextView superpowerFlowText2;
  public final ImageView ticMark;
  public final RelativeLayout topSection;

  public FragShieldEnrollmentAlertsBinding(ConstraintLayout constraintLayout,
      AlphaTouchImageView alphaTouchImageView, CTAButton ctaButton, CTAButton ctaButton2,
      TextView textView, TextView textView2, TextView textView3, ImageButton imageButton,
      ConstraintLayout constraintLayout2, AlphaTouchImageView alphaTouchImageView2,
      ImageView imageView, AHTipDialView aHTipDialView, View view, View view2, View view3,
      AppCompatCheckBox appCompatCheckBox, CTAButton ctaButton3, TextView textView4,
      TextView textView5, ImageView imageView2, RelativeLayout relativeLayout) {
    this.rootView = constraintLayout;
    this.backButton = alphaTouchImageView;
    this.confirmSetupButton = ctaButton;
    this.confirmSetupEditTipTextView = ctaButton2;
    this.confirmSetupLegalTextView = textView;
    this.confirmSetupMessageTextView = textView2;
    this.confirmSetupTitleTextView = textView3;
    this.confirmationSetupCloseButton = imageButton;
    this.confirmationSetupLayout = constraintLayout2;
    this.customerServiceButton = alphaTouchImageView2;
    this.dialCover = imageView;
    this.dialView = aHTipDialView;
    this.disabledLayer = view;
    this.heartEmitter = view2;
    this.heartEmitterCenter = view3;
    this.legalCheckbox = appCompatCheckBox;
    this.mainButton = ctaButton3;
    this.superpowerFlowText1 = textView4;
    this.superpowerFlowText2 = textView5;
    this.ticMark = imageView2;
    this.topSection = relativeLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks every view up in the inflated layout; throws when one is missing. */
  public static FragShieldEnrollmentAlertsBinding bind(View rootView) {
    return ShieldEnrollmentBindingFunction.INSTANCE.invoke(rootView);
  }
}
