/*
 * Gives typed access to a panel of payment-availability figures under a ConstraintLayout root. The
 * panel has an amount breakdown view and three label-and-amount text pairs: available for
 * payments, pending payment and secured account balance. bind checks all seven children in a fixed
 * order and returns the binding only when every one is present.
 * SecuredAccountBalanceBreakdownBinding holds an instance of this binding as one of its fields.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.landemex.R;

import com.ralvorio.card.screens.balancebreakdown.views.AmountBreakdownView;

public final class LayoutAvailableForPaymentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a custom view from the balance breakdown package, not a platform widget. The layout
   * element must be of this type, or the cast made when the generic lookup result is assigned
   * fails at run time.
   */
  @NonNull
  public final AmountBreakdownView availableCreditBreakdown;

  @NonNull
  public final TextView availableForPayments;

  @NonNull
  public final TextView availableForPaymentsAmount;

  @NonNull
  public final TextView pendingPayment;

  @NonNull
  public final TextView pendingPaymentAmount;

  @NonNull
  public final TextView securedAccountBalance;

  @NonNull
  public final TextView securedAccountBalanceAmount;

  public LayoutAvailableForPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountBreakdownView availableCreditBreakdown,
      @NonNull TextView availableForPayments, @NonNull TextView availableForPaymentsAmount,
      @NonNull TextView pendingPayment, @NonNull TextView pendingPaymentAmount,
      @NonNull TextView securedAccountBalance, @NonNull TextView securedAccountBalanceAmount) {
    this.rootView = rootView;
    this.availableCreditBreakdown = availableCreditBreakdown;
    this.availableForPayments = availableForPayments;
    this.availableForPaymentsAmount = availableForPaymentsAmount;
    this.pendingPayment = pendingPayment;
    this.pendingPaymentAmount = pendingPaymentAmount;
    this.securedAccountBalance = securedAccountBalance;
    this.securedAccountBalanceAmount = securedAccountBalanceAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static LayoutAvailableForPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // missingId labels a block that each failed check leaves with break, skipping the return and
    // landing on the throw. The label and the later String share a name without clashing, since
    // Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup and left as it is on a break, so the thrown message names the
      // first view not found. For example, if pending_payment returns null, four lookups have run,
      // the block is left, and id equals R.id.pending_payment.
      id = R.id.available_credit_breakdown;
      AmountBreakdownView availableCreditBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditBreakdown == null) {
        break missingId;
      }

      id = R.id.available_for_payments;
      TextView availableForPayments = ViewBindings.findChildViewById(rootView, id);
      if (availableForPayments == null) {
        break missingId;
      }

      id = R.id.available_for_payments_amount;
      TextView availableForPaymentsAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableForPaymentsAmount == null) {
        break missingId;
      }

      id = R.id.pending_payment;
      TextView pendingPayment = ViewBindings.findChildViewById(rootView, id);
      if (pendingPayment == null) {
        break missingId;
      }

      id = R.id.pending_payment_amount;
      TextView pendingPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentAmount == null) {
        break missingId;
      }

      id = R.id.secured_account_balance;
      TextView securedAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (securedAccountBalance == null) {
        break missingId;
      }

      id = R.id.secured_account_balance_amount;
      TextView securedAccountBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (securedAccountBalanceAmount == null) {
        break missingId;
      }

      return new LayoutAvailableForPaymentsBinding((ConstraintLayout) rootView,
          availableCreditBreakdown, availableForPayments, availableForPaymentsAmount,
          pendingPayment, pendingPaymentAmount, securedAccountBalance,
          securedAccountBalanceAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
