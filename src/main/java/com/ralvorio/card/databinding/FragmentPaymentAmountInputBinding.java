/*
 * Holds the views of an amount-entry layout under a ConstraintLayout root: a
 * RalvorioTextInputLayout for the amount, card balance text, a divider, a prompt and a primary
 * CTAButton. Only the constructor builds it, so the caller supplies every view, and getRoot
 * returns the root.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;

public final class FragmentPaymentAmountInputBinding implements ViewBinding {
  /**
   * Declared without an initialiser, so it starts at 0. It is static, and every instance shares
   * it.
   */
  public static int $stable;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RalvorioTextInputLayout amountTextLayout;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardBalanceAmount;

  /**
   * A plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ralvorioCard;

  @NonNull
  public final CTAButton primaryButton;

  @NonNull
  public final TextView promptTextView;

  /**
   * cardBalance, cardBalanceAmount, ralvorioCard and promptTextView are all TextView. Only argument
   * order ties each to its field.
   */
  public FragmentPaymentAmountInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalvorioTextInputLayout amountTextLayout, @NonNull TextView cardBalance,
      @NonNull TextView cardBalanceAmount, @NonNull View divider, @NonNull TextView ralvorioCard,
      @NonNull CTAButton primaryButton, @NonNull TextView promptTextView) {
    this.rootView = rootView;
    this.amountTextLayout = amountTextLayout;
    this.cardBalance = cardBalance;
    this.cardBalanceAmount = cardBalanceAmount;
    this.divider = divider;
    this.ralvorioCard = ralvorioCard;
    this.primaryButton = primaryButton;
    this.promptTextView = promptTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
