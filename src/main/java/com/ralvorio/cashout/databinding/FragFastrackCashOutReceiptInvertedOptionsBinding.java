/*
 * Wraps a fast-track receipt layout variant in a ViewBinding that keeps only its ConstraintLayout
 * root.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.lsfee.BadgedButtonView;

public final class FragFastrackCashOutReceiptInvertedOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragFastrackCashOutReceiptInvertedOptionsBinding(ConstraintLayout rootView,
      TextView amountText, TextView feeText, ImageButton infoButton, TextView dueDateText,
      FirstCashoutBannerBinding firstCashoutBanner, TextView totalText, TextView lsFeeText,
      ImageButton closeButton, ImageView infoIcon, TextView cashOutAmountText,
      TextView receiptTitleText, TextView receiptDetailText, ConstraintLayout rootLayout,
      FastrackItemLsFeeBinding lsFeeItemOne, FastrackItemLsFeeBinding lsFeeItemTwo,
      BadgedButtonView actionButton, View divider, TextView footerText, TextView footerDetailText,
      TextView footerNoteText, TextView footerLinkText) {
    this.rootView = rootView;
  }

  /**
   * Returns the root exactly as passed to the private constructor. Nothing else is reachable from
   * this binding, so callers needing children must look them up on that root.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
