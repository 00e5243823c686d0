/*
 * Holds a secured account balance breakdown: a LinearLayout root with a close button, a secondary
 * title and an embedded payments panel. The panel is kept as its own nested binding rather than as
 * a single view.
 */
package com.ralvorio.card.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landemex.R;

public final class SecuredAccountBalanceBreakdownBinding implements ViewBinding {
  /**
   * Being public, static and not final, this copy of a style resource id is read at class
   * initialization and is not a compile-time constant.
   */
  public static int MaxInfoBody = R.style.MaxInfoBody;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The panel's views are reached through this binding's fields, for example
   * layoutAvailableForPayments.pendingPaymentAmount.
   */
  @NonNull
  public final LayoutAvailableForPaymentsBinding layoutAvailableForPayments;

  @NonNull
  public final TextView secondaryTitleTextView;

  public SecuredAccountBalanceBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton,
      @NonNull LayoutAvailableForPaymentsBinding layoutAvailableForPayments,
      @NonNull TextView secondaryTitleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutAvailableForPayments = layoutAvailableForPayments;
    this.secondaryTitleTextView = secondaryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
