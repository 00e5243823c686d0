/*
 * Typed holder for a PIN entry layout: a digit indicator, a pin pad, a functional key, a title
 * switcher and a guideline under a ConstraintLayout root. Code using this layout reads its views
 * from these final fields instead of searching the hierarchy.
 */
package com.ralvorio.authentication.databinding;

import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.authentication.views.InputDigitIndicatorView;
import com.ralvorio.authentication.views.PinPadView;
import com.ralvorio.core.design.widgets.CTAButton;

public final class FragPinBaseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final InputDigitIndicatorView digitIndicator;

  public final CTAButton functionalKey;

  public final PinPadView pinpad;

  /**
   * The title is a TextSwitcher, so new text is set through the switcher, which swaps between its
   * child views.
   */
  public final TextSwitcher titleCreatePin;

  /**
   * vcenter is a Guideline, which only positions other children and draws nothing itself.
   */
  public final Guideline vcenter;

  public FragPinBaseBinding(ConstraintLayout rootView,
      InputDigitIndicatorView digitIndicator, CTAButton functionalKey,
      PinPadView pinpad, TextSwitcher titleCreatePin,
      Guideline vcenter) {
    this.rootView = rootView;
    this.digitIndicator = digitIndicator;
    this.functionalKey = functionalKey;
    this.pinpad = pinpad;
    this.titleCreatePin = titleCreatePin;
    this.vcenter = vcenter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
