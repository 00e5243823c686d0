/*
 * Typed holder for the phone-number login layout: a debug button, forgot-password and login
 * buttons, password and phone inputs, and a version label under a ConstraintLayout root. The final
 * fields are set once by the constructor, which does no lookup or null check.
 */
package com.ralvorio.authentication.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class FragPhoneLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * debugMenu is a plain Button, unlike the CTAButton actions, so code using it can only call
   * Button members.
   */
  public final Button debugMenu;

  /**
   * forgotPassword and login are both CTAButton, so these two constructor arguments can also be
   * swapped without a compile error.
   */
  public final CTAButton forgotPassword;

  public final CTAButton login;

  public final RalvorioTextInputLayout passwordWidget;

  public final RalvorioTextInputLayout phoneNumberWidget;

  public final TextView versionLabel;

  /**
   * passwordWidget comes before phoneNumberWidget here, and both are RalvorioTextInputLayout.
   * Swapped arguments compile but bind the wrong inputs.
   */
  public FragPhoneLoginBinding(ConstraintLayout rootView, Button debugMenu,
      CTAButton forgotPassword, CTAButton login,
      RalvorioTextInputLayout passwordWidget,
      RalvorioTextInputLayout phoneNumberWidget, TextView versionLabel) {
    this.rootView = rootView;
    this.debugMenu = debugMenu;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.passwordWidget = passwordWidget;
    this.phoneNumberWidget = phoneNumberWidget;
    this.versionLabel = versionLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
