/*
 * Holds direct references to the views of the cash-out confirmation screen, so code can use them
 * without looking each one up by ID. Four members are themselves bindings for nested layouts (the
 * header, the molecules block, and the one-button and two-button upsell panels), and each exposes
 * its own views. The constructor only stores what it is given, and getRoot returns the top
 * ConstraintLayout that the screen displays.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.databinding.MoleculesBinding;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.ralvorio.ui.widgets.AlphaTouchImageView;

public final class FragCashOutConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackgroundView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * A nested binding rather than a view: reach the header's views through this object's fields.
   */
  @NonNull
  public final FragCashOutConfirmationHeaderBinding headerLayout;

  @NonNull
  public final AlphaTouchImageView helpButton;

  @NonNull
  public final View loadingBackgroundView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding or
   * showing it toggles those views together; the layout decides which views they are.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final RalvorioSpinner loadingSpinner;

  @NonNull
  public final MoleculesBinding moleculesLayout;

  @NonNull
  public final Space oneButtonMargin;

  @NonNull
  public final FragOneButtonUpsellBinding oneButtonUpsellLayout;

  @NonNull
  public final CTAButton primaryButton;

  @NonNull
  public final Space space;

  @NonNull
  public final Space twoButtonMargin;

  @NonNull
  public final FragTwoButtonUpsellBinding twoButtonUpsellLayout;

  public FragCashOutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackgroundView, @NonNull LinearLayout contentLinearLayout,
      @NonNull ScrollView contentScrollView,
      @NonNull FragCashOutConfirmationHeaderBinding headerLayout,
      @NonNull AlphaTouchImageView helpButton, @NonNull View loadingBackgroundView,
      @NonNull Group loadingGroup, @NonNull RalvorioSpinner loadingSpinner,
      @NonNull MoleculesBinding moleculesLayout, @NonNull Space oneButtonMargin,
      @NonNull FragOneButtonUpsellBinding oneButtonUpsellLayout,
      @NonNull CTAButton primaryButton, @NonNull Space space,
      @NonNull Space twoButtonMargin, @NonNull FragTwoButtonUpsellBinding twoButtonUpsellLayout) {
    this.rootView = rootView;
    this.bottomBackgroundView = bottomBackgroundView;
    this.contentLinearLayout = contentLinearLayout;
    this.contentScrollView = contentScrollView;
    this.headerLayout = headerLayout;
    this.helpButton = helpButton;
    this.loadingBackgroundView = loadingBackgroundView;
    this.loadingGroup = loadingGroup;
    this.loadingSpinner = loadingSpinner;
    this.moleculesLayout = moleculesLayout;
    this.oneButtonMargin = oneButtonMargin;
    this.oneButtonUpsellLayout = oneButtonUpsellLayout;
    this.primaryButton = primaryButton;
    this.space = space;
    this.twoButtonMargin = twoButtonMargin;
    this.twoButtonUpsellLayout = twoButtonUpsellLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
