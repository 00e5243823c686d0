/*
 * Binds the views of a payment-confirmation layout under a ConstraintLayout root. These are a
 * CTAButton, a plain View top divider, and eleven TextViews for the card account, payment source,
 * pending date and text, posted-date prompt, and the transaction name, amount, date and date
 * prompt. bind resolves the thirteen children by id from com.landemex.R, and getRoot returns the
 * root.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAccountNumber;

  @NonNull
  public final TextView cardAccountPrompt;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView paymentFromAccount;

  @NonNull
  public final TextView paymentSourcePrompt;

  @NonNull
  public final TextView pendingDate;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView postedDatePrompt;

  /**
   * Typed as plain View. bind passes its lookup without a cast, so any widget class under
   * top_divider binds.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDatePrompt;

  @NonNull
  public final TextView transactionName;

  /**
   * The thirteen children follow the root in field order. Eleven share the TextView type, so a
   * pair such as pendingDate and pendingText can be swapped at a call site without a compile
   * error.
   */
  public FragmentPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAccountNumber, @NonNull TextView cardAccountPrompt,
      @NonNull CTAButton mainButton, @NonNull TextView paymentFromAccount,
      @NonNull TextView paymentSourcePrompt, @NonNull TextView pendingDate,
      @NonNull TextView pendingText, @NonNull TextView postedDatePrompt, @NonNull View topDivider,
      @NonNull TextView transactionAmount, @NonNull TextView transactionDate,
      @NonNull TextView transactionDatePrompt, @NonNull TextView transactionName) {
    this.rootView = rootView;
    this.cardAccountNumber = cardAccountNumber;
    this.cardAccountPrompt = cardAccountPrompt;
    this.mainButton = mainButton;
    this.paymentFromAccount = paymentFromAccount;
    this.paymentSourcePrompt = paymentSourcePrompt;
    this.pendingDate = pendingDate;
    this.pendingText = pendingText;
    this.postedDatePrompt = postedDatePrompt;
    this.topDivider = topDivider;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionDatePrompt = transactionDatePrompt;
    this.transactionName = transactionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts the passed view to ConstraintLayout as the root, and casts every other lookup to its
   * field's type. A class mismatch in the layout throws ClassCastException when bind runs, and
   * findViewById returns null for an id that no view in the tree has.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
    return new FragmentPaymentConfirmationBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.card_account_number),
        (TextView) view.findViewById(com.landemex.R.id.card_account_prompt),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.payment_from_account),
        (TextView) view.findViewById(com.landemex.R.id.payment_source_prompt),
        (TextView) view.findViewById(com.landemex.R.id.pending_date),
        (TextView) view.findViewById(com.landemex.R.id.pending_text),
        (TextView) view.findViewById(com.landemex.R.id.posted_date_prompt),
        view.findViewById(com.landemex.R.id.top_divider),
        (TextView) view.findViewById(com.landemex.R.id.transaction_amount),
        (TextView) view.findViewById(com.landemex.R.id.transaction_date),
        (TextView) view.findViewById(com.landemex.R.id.transaction_date_prompt),
        (TextView) view.findViewById(com.landemex.R.id.transaction_name));
  }
}
