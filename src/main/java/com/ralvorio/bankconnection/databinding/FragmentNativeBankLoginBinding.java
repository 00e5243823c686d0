/*
 * Binds an inflated native bank login screen to typed references of its child views. The bind
 * method checks six children of the root in order and throws on the first missing one. Otherwise
 * it constructs the binding, which exposes the three text input layouts, the login button and the
 * root.
 */
package com.ralvorio.bankconnection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentNativeBankLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RalvorioTextInputLayout usernameLayout;

  public final RalvorioTextInputLayout passwordLayout;

  public final RalvorioTextInputLayout otherLayout;

  public final CTAButton loginButton;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private FragmentNativeBankLoginBinding(ConstraintLayout rootView, ImageView logoImage,
      RalvorioTextInputLayout usernameLayout, RalvorioTextInputLayout passwordLayout,
      RalvorioTextInputLayout otherLayout, FrameLayout loginContainer,
      CTAButton loginButton) {
    this.rootView = rootView;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.otherLayout = otherLayout;
    this.loginButton = loginButton;
  }

  /**
   * Each lookup is nested inside the success of the previous one, so the order of checks is also
   * the order in which a missing view is reported. With all six present, execution reaches the
   * return. With any absent, it reaches the throw.
   */
  public static FragmentNativeBankLoginBinding bind(View view) {
    // Each required child is looked up in turn; i holds the id of the one being checked.
    int i = 2131362050;
    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, 2131362050);
    if(logoImage != null) {
      i = 2131362714;
      RalvorioTextInputLayout usernameLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362714);
      if(usernameLayout != null) {
        i = 2131362715;
        RalvorioTextInputLayout passwordLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362715);
        if(passwordLayout != null) {
          i = 2131362716;
          RalvorioTextInputLayout otherLayout = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362716);
          if(otherLayout != null) {
            i = 2131363169;
            FrameLayout loginContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363169);
            if(loginContainer != null) {
              i = 2131363888;
              CTAButton loginButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363888);
              if(loginButton != null) {
                // The three RalvorioTextInputLayout arguments are adjacent and share a type, so
                // their order must match the constructor exactly or the fields would point at the
                // wrong inputs.
                return new FragmentNativeBankLoginBinding(((ConstraintLayout)view), logoImage, usernameLayout, passwordLayout, otherLayout, loginContainer, loginButton);
              }
            }
          }
        }
      }
    }
    // i holds the id of the lookup that failed, which getResourceName turns into a readable
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
