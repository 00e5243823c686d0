package com.ralvorio.card.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.card.screens.balancebreakdown.views.AmountBreakdownView;

/**
 * Holds the payments breakdown views. Each label TextView pairs with an amount TextView:
 * availableForPayments, pendingPayment and securedAccountBalance. availableCreditBreakdown is the
 * custom AmountBreakdownView.
 */
public final class LayoutAvailableForPaymentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Six of the seven parameters after rootView are TextViews, given as label then amount for each
   * pair. Swapping any two still compiles but shows text in the wrong place.
   */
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
}
