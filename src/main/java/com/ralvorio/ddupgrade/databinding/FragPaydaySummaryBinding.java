/*
 * Collects the views of a payday summary: the paycheck title and amount, the amount used with its
 * value, the remainder amount and where it was sent, and the payday title and date. It also holds
 * a divider, a main button and two layout barriers. bind looks up each of the twelve ids inside
 * the inflated root and hands them to the constructor in declaration order. After that, the
 * references never change.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

// Binding used in the payday summary screen: shows the paycheck amount, the amount used and the remainder.
public final class FragPaydaySummaryBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final View divider;
    @NonNull public final CTAButton mainButton;
    /**
     * A Barrier draws nothing. ConstraintLayout places it at the outer edge of the views it
     * references, so other views can align to whichever of them extends furthest. Keeping it here
     * lets code change its referenced ids or its side at run time.
     */
    @NonNull public final Barrier paidToRalvorioBarrier;
    @NonNull public final TextView paycheckAmount;
    @NonNull public final Barrier paycheckAmountBarrier;
    @NonNull public final TextView paycheckAmountUsed;
    @NonNull public final TextView paycheckAmountUsedValue;
    @NonNull public final TextView paycheckTitle;
    @NonNull public final TextView paydayDate;
    @NonNull public final TextView paydayTitle;
    @NonNull public final TextView remainderAmount;
    @NonNull public final TextView remainderSentTo;

    /**
     * Two Barrier and eight TextView parameters can each be swapped with another of the same type
     * without a compile error, so this order must track bind exactly.
     */
    public FragPaydaySummaryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull View divider,
                                     @NonNull CTAButton mainButton,
                                     @NonNull Barrier paidToRalvorioBarrier,
                                     @NonNull TextView paycheckAmount,
                                     @NonNull Barrier paycheckAmountBarrier,
                                     @NonNull TextView paycheckAmountUsed,
                                     @NonNull TextView paycheckAmountUsedValue,
                                     @NonNull TextView paycheckTitle,
                                     @NonNull TextView paydayDate,
                                     @NonNull TextView paydayTitle,
                                     @NonNull TextView remainderAmount,
                                     @NonNull TextView remainderSentTo) {
        this.rootView = rootView;
        this.divider = divider;
        this.mainButton = mainButton;
        this.paidToRalvorioBarrier = paidToRalvorioBarrier;
        this.paycheckAmount = paycheckAmount;
        this.paycheckAmountBarrier = paycheckAmountBarrier;
        this.paycheckAmountUsed = paycheckAmountUsed;
        this.paycheckAmountUsedValue = paycheckAmountUsedValue;
        this.paycheckTitle = paycheckTitle;
        this.paydayDate = paydayDate;
        this.paydayTitle = paydayTitle;
        this.remainderAmount = remainderAmount;
        this.remainderSentTo = remainderSentTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_payday_summary by the ids named after the constructor's parameters. */
  public static FragPaydaySummaryBinding bind(android.view.View view) {
    // Lookups are limited to the subtree of the passed view. findViewById returns null for an id
    // it cannot find, and that null passes through the cast into the field regardless of the
    // @NonNull mark.
    return new FragPaydaySummaryBinding((ConstraintLayout) view,
        (View) view.findViewById(com.landemex.R.id.divider),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (Barrier) view.findViewById(com.landemex.R.id.paid_to_ralvorio_barrier),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_amount),
        (Barrier) view.findViewById(com.landemex.R.id.paycheck_amount_barrier),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_amount_used),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_amount_used_value),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_title),
        (TextView) view.findViewById(com.landemex.R.id.payday_date),
        (TextView) view.findViewById(com.landemex.R.id.payday_title),
        (TextView) view.findViewById(com.landemex.R.id.remainder_amount),
        (TextView) view.findViewById(com.landemex.R.id.remainder_sent_to));
  }
}
