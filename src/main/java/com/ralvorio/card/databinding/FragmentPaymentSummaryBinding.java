/*
 * Holds references to the views of a payment-summary layout under a ConstraintLayout root. These
 * are a confirm-payment text, a main CTAButton, prompt and value TextViews for pay-from, pay-to
 * account and payment date, and a payment amount. bind fills them from the inflated root, and
 * getRoot returns it.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmPaymentText;

  @NonNull
  public final CTAButton mainButton;

  @NonNull
  public final TextView payFrom;

  @NonNull
  public final TextView payFromPrompt;

  @NonNull
  public final TextView payToAccount;

  @NonNull
  public final TextView payToPrompt;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDatePrompt;

  /**
   * Eight of the nine children are TextView, so argument order is the only thing tying each text
   * view to its field.
   */
  public FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmPaymentText, @NonNull CTAButton mainButton,
      @NonNull TextView payFrom, @NonNull TextView payFromPrompt, @NonNull TextView payToAccount,
      @NonNull TextView payToPrompt, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentDatePrompt) {
    this.rootView = rootView;
    this.confirmPaymentText = confirmPaymentText;
    this.mainButton = mainButton;
    this.payFrom = payFrom;
    this.payFromPrompt = payFromPrompt;
    this.payToAccount = payToAccount;
    this.payToPrompt = payToPrompt;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentDatePrompt = paymentDatePrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids here come from com.ralvorio.card.R rather than the com.landemex.R used by the other bind
   * methods in this package, so each id name must be declared for that R class. The root is cast
   * to ConstraintLayout, and each child is cast to its field's type.
   */
  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View view) {
    return new FragmentPaymentSummaryBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.ralvorio.card.R.id.confirm_payment_text),
        (CTAButton) view.findViewById(com.ralvorio.card.R.id.main_button),
        (TextView) view.findViewById(com.ralvorio.card.R.id.pay_from),
        (TextView) view.findViewById(com.ralvorio.card.R.id.pay_from_prompt),
        (TextView) view.findViewById(com.ralvorio.card.R.id.pay_to_account),
        (TextView) view.findViewById(com.ralvorio.card.R.id.pay_to_prompt),
        (TextView) view.findViewById(com.ralvorio.card.R.id.payment_amount),
        (TextView) view.findViewById(com.ralvorio.card.R.id.payment_date),
        (TextView) view.findViewById(com.ralvorio.card.R.id.payment_date_prompt));
  }
}
