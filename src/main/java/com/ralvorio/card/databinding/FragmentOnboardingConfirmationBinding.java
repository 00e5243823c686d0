/*
 * Binds the views of a confirmation layout under a ConstraintLayout root. These include four check
 * boxes (all agreements, autopay, cardholder and privacy) with their text, agreement and terms
 * text views, an address display with an edit control, an inner ConstraintLayout, a CTAButton, and
 * a title and subtitle. bind resolves all sixteen children by id from com.landemex.R, and getRoot
 * returns the root. Nothing here links the all-agreements check box to the other three.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentOnboardingConfirmationBinding implements ViewBinding {
  /**
   * A static int set to 8, so every instance shares one mutable value.
   */
  public static int $stable = 8;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementsReviewTitle;

  /**
   * Separate from autopayCheckBox, cardholderCheckBox and privacyCheckBox. Checking this box
   * changes none of them unless a listener does so.
   */
  @NonNull
  public final CheckBox allAgreementsCheckBox;

  @NonNull
  public final TextView allAgreementsText;

  @NonNull
  public final TextView autopayAgreementsText;

  @NonNull
  public final CheckBox autopayCheckBox;

  @NonNull
  public final CheckBox cardholderCheckBox;

  @NonNull
  public final TextView consentTosTextView;

  /**
   * A nested ConstraintLayout found by id, not the root. It is the root itself only if the root
   * carries the constraint_layout id, since findViewById also tests the view it is called on.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView editHomeAddress;

  @NonNull
  public final TextView enableAutoPayText;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final TextView privacyTosTextView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The sixteen children follow the root in field order. Ten are TextView and four are CheckBox,
   * so arguments of one type placed in the wrong order still compile and bind the wrong widgets.
   */
  public FragmentOnboardingConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementsReviewTitle, @NonNull CheckBox allAgreementsCheckBox,
      @NonNull TextView allAgreementsText, @NonNull TextView autopayAgreementsText,
      @NonNull CheckBox autopayCheckBox, @NonNull CheckBox cardholderCheckBox,
      @NonNull TextView consentTosTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView editHomeAddress, @NonNull TextView enableAutoPayText,
      @NonNull TextView fullAddress, @NonNull CTAButton mainButton,
      @NonNull CheckBox privacyCheckBox, @NonNull TextView privacyTosTextView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementsReviewTitle = agreementsReviewTitle;
    this.allAgreementsCheckBox = allAgreementsCheckBox;
    this.allAgreementsText = allAgreementsText;
    this.autopayAgreementsText = autopayAgreementsText;
    this.autopayCheckBox = autopayCheckBox;
    this.cardholderCheckBox = cardholderCheckBox;
    this.consentTosTextView = consentTosTextView;
    this.constraintLayout = constraintLayout;
    this.editHomeAddress = editHomeAddress;
    this.enableAutoPayText = enableAutoPayText;
    this.fullAddress = fullAddress;
    this.mainButton = mainButton;
    this.privacyCheckBox = privacyCheckBox;
    this.privacyTosTextView = privacyTosTextView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the passed view to ConstraintLayout as the root. Every id comes from com.landemex.R, and
   * a layout widget of another class under any id fails its cast with ClassCastException when bind
   * runs.
   */
  @NonNull
  public static FragmentOnboardingConfirmationBinding bind(@NonNull View view) {
    return new FragmentOnboardingConfirmationBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.agreements_review_title),
        (CheckBox) view.findViewById(com.landemex.R.id.all_agreements_check_box),
        (TextView) view.findViewById(com.landemex.R.id.all_agreements_text),
        (TextView) view.findViewById(com.landemex.R.id.autopay_agreements_text),
        (CheckBox) view.findViewById(com.landemex.R.id.autopay_check_box),
        (CheckBox) view.findViewById(com.landemex.R.id.cardholder_check_box),
        (TextView) view.findViewById(com.landemex.R.id.consent_tos_text_view),
        (ConstraintLayout) view.findViewById(com.landemex.R.id.constraint_layout),
        (TextView) view.findViewById(com.landemex.R.id.edit_home_address),
        (TextView) view.findViewById(com.landemex.R.id.enable_auto_pay_text),
        (TextView) view.findViewById(com.landemex.R.id.full_address),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (CheckBox) view.findViewById(com.landemex.R.id.privacy_check_box),
        (TextView) view.findViewById(com.landemex.R.id.privacy_tos_text_view),
        (TextView) view.findViewById(com.landemex.R.id.subtitle),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
