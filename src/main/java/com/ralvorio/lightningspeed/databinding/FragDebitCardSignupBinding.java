/*
 * Holds typed references to every view of the debit-card signup layout, so the screen can reach
 * them without looking views up by id. The constructor only stores the views it is given, and
 * getRoot hands back the top ConstraintLayout as the view to display. The views are in three
 * groups: text and images, the card entry controls (Stripe's card widget, a checkbox with its
 * terms text, and three CTA buttons), and layout helpers (guidelines, a group and the scroll
 * container).
 */
package com.ralvorio.lightningspeed.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioSpinner;
import com.stripe.android.view.CardInputWidget;

public final class FragDebitCardSignupBinding implements ViewBinding {
  /**
   * Returned by getRoot, so this is the view that the screen attaches; all the other fields are
   * views inside it.
   */
  public final ConstraintLayout rootView;

  public final CTAButton addDebitCardOnboardingButton;

  /**
   * Stripe's card input widget, where the user types card number, expiry and CVC in one field.
   */
  public final CardInputWidget cardInputWidgetOnboarding;

  public final TextView enterCardSubTitleOnboarding;

  public final TextView enterCardTitleOnboarding;

  /**
   * Guidelines are invisible anchors that ConstraintLayout positions other views against; they
   * take no input and show nothing, so changing one only moves the views constrained to it.
   */
  public final Guideline headerGuideline;

  public final Guideline horizontalMidGuidelineOnboarding;

  public final Guideline iconGuideline;

  public final Guideline iconTopGuideline;

  public final ImageView lightningSpeedIcon;

  public final CheckBox lsEnterCardCheckBoxOnboarding;

  public final TextView lsEnterCardCheckTosOnboarding;

  public final CTAButton lsEnterCardSkip;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so hiding it hides the terms checkbox area together.
   */
  public final Group lsEnterCardTosGroupOnboarding;

  public final ScrollView overallOnboarding;

  public final CTAButton scanCard;

  public final RalvorioSpinner spinner;

  /**
   * Performs no null checks or validation; each argument is stored as given, so callers must pass
   * the views in this exact parameter order.
   */
  public FragDebitCardSignupBinding(ConstraintLayout rootView,
      CTAButton addDebitCardOnboardingButton, CardInputWidget cardInputWidgetOnboarding,
      TextView enterCardSubTitleOnboarding, TextView enterCardTitleOnboarding,
      Guideline headerGuideline, Guideline horizontalMidGuidelineOnboarding, Guideline iconGuideline,
      Guideline iconTopGuideline, ImageView lightningSpeedIcon, CheckBox lsEnterCardCheckBoxOnboarding,
      TextView lsEnterCardCheckTosOnboarding, CTAButton lsEnterCardSkip,
      Group lsEnterCardTosGroupOnboarding, ScrollView overallOnboarding, CTAButton scanCard,
      RalvorioSpinner spinner) {
    this.rootView = rootView;
    this.addDebitCardOnboardingButton = addDebitCardOnboardingButton;
    this.cardInputWidgetOnboarding = cardInputWidgetOnboarding;
    this.enterCardSubTitleOnboarding = enterCardSubTitleOnboarding;
    this.enterCardTitleOnboarding = enterCardTitleOnboarding;
    this.headerGuideline = headerGuideline;
    this.horizontalMidGuidelineOnboarding = horizontalMidGuidelineOnboarding;
    this.iconGuideline = iconGuideline;
    this.iconTopGuideline = iconTopGuideline;
    this.lightningSpeedIcon = lightningSpeedIcon;
    this.lsEnterCardCheckBoxOnboarding = lsEnterCardCheckBoxOnboarding;
    this.lsEnterCardCheckTosOnboarding = lsEnterCardCheckTosOnboarding;
    this.lsEnterCardSkip = lsEnterCardSkip;
    this.lsEnterCardTosGroupOnboarding = lsEnterCardTosGroupOnboarding;
    this.overallOnboarding = overallOnboarding;
    this.scanCard = scanCard;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
