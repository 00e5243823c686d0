/*
 * Typed holder for the email-and-password login layout's views, with getRoot exposing the
 * ConstraintLayout root as ViewBinding requires. The constructor is the only way to fill the
 * fields and checks nothing, so views must be passed in parameter order.
 */
package com.ralvorio.authentication.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class FragLoginPasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RalvorioTextInputLayout emailWidget;

  public final CTAButton forgotPassword;

  public final CTAButton login;

  public final RalvorioTextInputLayout passwordWidget;

  public final TextView versionLabel;

  /**
   * emailWidget and passwordWidget share a type, as do forgotPassword and login. Swapping either
   * pair compiles without error.
   */
  public FragLoginPasswordBinding(ConstraintLayout rootView,
      RalvorioTextInputLayout emailWidget, CTAButton forgotPassword,
      CTAButton login, RalvorioTextInputLayout passwordWidget,
      TextView versionLabel) {
    this.rootView = rootView;
    this.emailWidget = emailWidget;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.passwordWidget = passwordWidget;
    this.versionLabel = versionLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
