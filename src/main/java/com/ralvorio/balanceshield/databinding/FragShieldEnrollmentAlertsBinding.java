/*
 * Holds typed references to the twenty views of one layout plus its ConstraintLayout root. The
 * lookup itself is done by ShieldEnrollmentBindingFunction, which bind calls. The views it finds
 * reach this class through the public constructor and stay fixed in final fields. Callers read the
 * public fields directly and attach getRoot() themselves.
 */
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
  /**
   * Private, so the root is reached only through getRoot.
   */
  private final ConstraintLayout rootView;
  public final AlphaTouchImageView backButton;
  public final CTAButton confirmSetupButton;
  /**
   * Typed as CTAButton, not TextView, so code must use it as a button.
   */
  public final CTAButton confirmSetupEditTipTextView;
  public final TextView confirmSetupLegalTextView;
  public final TextView confirmSetupMessageTextView;
  public final TextView confirmSetupTitleTextView;
  public final ImageButton confirmationSetupCloseButton;
  public final ConstraintLayout confirmationSetupLayout;
  public final AlphaTouchImageView customerServiceButton;
  public final ImageView dialCover;
  public final AHTipDialView dialView;
  /**
   * This field, heartEmitter and heartEmitterCenter are plain Views, so only View methods are
   * available on them without a cast.
   */
  public final View disabledLayer;
  public final View heartEmitter;
  public final View heartEmitterCenter;
  /**
   * An AppCompatCheckBox, so its checked state is read through isChecked().
   */
  public final AppCompatCheckBox legalCheckbox;
  public final CTAButton mainButton;
  public final TextView superpowerFlowText1;
  public final TextView superpowerFlowText2;
  public final ImageView ticMark;
  public final RelativeLayout topSection;

  /**
   * Stores each argument as given with no null check; the parameters mirror the field order, from
   * backButton to topSection.
   */
  public FragShieldEnrollmentAlertsBinding(ConstraintLayout rootView,
      AlphaTouchImageView backButton, CTAButton confirmSetupButton,
      CTAButton confirmSetupEditTipTextView, TextView confirmSetupLegalTextView,
      TextView confirmSetupMessageTextView, TextView confirmSetupTitleTextView,
      ImageButton confirmationSetupCloseButton, ConstraintLayout confirmationSetupLayout,
      AlphaTouchImageView customerServiceButton, ImageView dialCover, AHTipDialView dialView,
      View disabledLayer, View heartEmitter, View heartEmitterCenter,
      AppCompatCheckBox legalCheckbox, CTAButton mainButton, TextView superpowerFlowText1,
      TextView superpowerFlowText2, ImageView ticMark, RelativeLayout topSection) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmSetupButton = confirmSetupButton;
    this.confirmSetupEditTipTextView = confirmSetupEditTipTextView;
    this.confirmSetupLegalTextView = confirmSetupLegalTextView;
    this.confirmSetupMessageTextView = confirmSetupMessageTextView;
    this.confirmSetupTitleTextView = confirmSetupTitleTextView;
    this.confirmationSetupCloseButton = confirmationSetupCloseButton;
    this.confirmationSetupLayout = confirmationSetupLayout;
    this.customerServiceButton = customerServiceButton;
    this.dialCover = dialCover;
    this.dialView = dialView;
    this.disabledLayer = disabledLayer;
    this.heartEmitter = heartEmitter;
    this.heartEmitterCenter = heartEmitterCenter;
    this.legalCheckbox = legalCheckbox;
    this.mainButton = mainButton;
    this.superpowerFlowText1 = superpowerFlowText1;
    this.superpowerFlowText2 = superpowerFlowText2;
    this.ticMark = ticMark;
    this.topSection = topSection;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to the constructor on every call.
    return rootView;
  }

  /** Looks every view up in the inflated layout; throws when one is missing. */
  public static FragShieldEnrollmentAlertsBinding bind(View rootView) {
    // Delegates to the shared function object, so this class holds no lookup code; its result is
    // returned as is, so any failure for a missing view comes from that function.
    return ShieldEnrollmentBindingFunction.INSTANCE.invoke(rootView);
  }
}
