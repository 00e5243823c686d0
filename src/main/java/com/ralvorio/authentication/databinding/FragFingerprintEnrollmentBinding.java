/*
 * Typed holder for the fingerprint enrollment screen's views: an icon, two text views and two CTA
 * buttons under a ConstraintLayout root. Instances come only from the constructor, which stores
 * its arguments as given without null checks.
 */
package com.ralvorio.authentication.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragFingerprintEnrollmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView fingerprintIcon;

  public final TextView fingerprintText;

  public final TextView manageFingerprintContent;

  public final CTAButton manageFingerprintMainButton;

  public final CTAButton manageFingerprintSecondaryButton;

  /**
   * Order matters because the parameter types repeat. The two CTAButton parameters and the two
   * TextView parameters can each be swapped and still compile, binding the wrong views.
   */
  public FragFingerprintEnrollmentBinding(ConstraintLayout rootView,
      ImageView fingerprintIcon, TextView fingerprintText,
      TextView manageFingerprintContent,
      CTAButton manageFingerprintMainButton,
      CTAButton manageFingerprintSecondaryButton) {
    this.rootView = rootView;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintText = fingerprintText;
    this.manageFingerprintContent = manageFingerprintContent;
    this.manageFingerprintMainButton = manageFingerprintMainButton;
    this.manageFingerprintSecondaryButton = manageFingerprintSecondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
