/*
 * Holds typed, final references to a layout's root ConstraintLayout and its child views, all set
 * once in the constructor. Callers reach the views through these fields instead of looking them
 * up, and getRoot returns the root to meet the ViewBinding contract.
 */
package com.ralvorio.landing.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragReturningLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button debugMenu;

  @NonNull
  public final CTAButton loginButton;

  @NonNull
  public final ImageView moneyEarnings;

  @NonNull
  public final TextView welcomeGreeting;

  /**
   * Every argument is marked NonNull and stored as given, and no view is inflated or created here.
   */
  public FragReturningLandingBinding(@NonNull ConstraintLayout rootView, @NonNull Button debugMenu,
      @NonNull CTAButton loginButton, @NonNull ImageView moneyEarnings,
      @NonNull TextView welcomeGreeting) {
    this.rootView = rootView;
    this.debugMenu = debugMenu;
    this.loginButton = loginButton;
    this.moneyEarnings = moneyEarnings;
    this.welcomeGreeting = welcomeGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
