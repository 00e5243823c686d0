/*
 * Holds the views of a payday summary card that splits a paycheck into card spend, cash out tips,
 * an available funds increase and a paycheck router portion, each shown as a label and amount
 * pair. The card also has titles, the payday date, a divider and a main button. bind resolves
 * seventeen ids inside the inflated root and passes them to the constructor by position. A
 * ConstraintLayout Group is kept alongside the views so code can switch the visibility of
 * everything it references in one call.
 */
package com.ralvorio.ddupgrade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

// Binding used in the payday summary card screen: shows the paycheck amount and how it was used.
public final class FragPaydaySummaryCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TextView amountUsed;
    @NonNull public final TextView availableFundsIncrease;
    @NonNull public final TextView availableFundsIncreaseAmount;
    @NonNull public final TextView cardSpend;
    @NonNull public final TextView cardSpendAmount;
    @NonNull public final TextView cashOutTips;
    @NonNull public final TextView cashOutTipsAmount;
    @NonNull public final View divider;
    @NonNull public final CTAButton mainButton;
    @NonNull public final TextView paycheckAmount;
    @NonNull public final TextView paycheckAmountUsed;
    @NonNull public final TextView paycheckRouterAmount;
    /**
     * A Group draws nothing itself. Setting its visibility makes ConstraintLayout apply that
     * visibility to every view it references, so View.GONE here hides the whole set at once. On
     * the next layout pass, the group's visibility overrides visibility set directly on a
     * referenced view.
     */
    @NonNull public final Group paycheckRouterGroup;
    @NonNull public final TextView paycheckRouterTitle;
    @NonNull public final TextView paycheckTitle;
    @NonNull public final TextView paydayDate;
    @NonNull public final TextView paydayTitle;

    /**
     * Fourteen of the seventeen view arguments are TextView, so nearly any swap compiles. Label
     * and amount pairs such as cardSpend and cardSpendAmount sit next to each other and would
     * silently exchange if reversed.
     */
    public FragPaydaySummaryCardBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView amountUsed,
                                         @NonNull TextView availableFundsIncrease,
                                         @NonNull TextView availableFundsIncreaseAmount,
                                         @NonNull TextView cardSpend,
                                         @NonNull TextView cardSpendAmount,
                                         @NonNull TextView cashOutTips,
                                         @NonNull TextView cashOutTipsAmount,
                                         @NonNull View divider,
                                         @NonNull CTAButton mainButton,
                                         @NonNull TextView paycheckAmount,
                                         @NonNull TextView paycheckAmountUsed,
                                         @NonNull TextView paycheckRouterAmount,
                                         @NonNull Group paycheckRouterGroup,
                                         @NonNull TextView paycheckRouterTitle,
                                         @NonNull TextView paycheckTitle,
                                         @NonNull TextView paydayDate,
                                         @NonNull TextView paydayTitle) {
        this.rootView = rootView;
        this.amountUsed = amountUsed;
        this.availableFundsIncrease = availableFundsIncrease;
        this.availableFundsIncreaseAmount = availableFundsIncreaseAmount;
        this.cardSpend = cardSpend;
        this.cardSpendAmount = cardSpendAmount;
        this.cashOutTips = cashOutTips;
        this.cashOutTipsAmount = cashOutTipsAmount;
        this.divider = divider;
        this.mainButton = mainButton;
        this.paycheckAmount = paycheckAmount;
        this.paycheckAmountUsed = paycheckAmountUsed;
        this.paycheckRouterAmount = paycheckRouterAmount;
        this.paycheckRouterGroup = paycheckRouterGroup;
        this.paycheckRouterTitle = paycheckRouterTitle;
        this.paycheckTitle = paycheckTitle;
        this.paydayDate = paydayDate;
        this.paydayTitle = paydayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** Looks up the views of R.layout.frag_payday_summary_card by the ids named after the constructor's parameters. */
  public static FragPaydaySummaryCardBinding bind(android.view.View view) {
    // Each lookup searches the passed view and its descendants, so ids shared with other layouts,
    // such as main_button or divider, resolve only within this card. A non ConstraintLayout root
    // fails at the first cast.
    return new FragPaydaySummaryCardBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.amount_used),
        (TextView) view.findViewById(com.landemex.R.id.available_funds_increase),
        (TextView) view.findViewById(com.landemex.R.id.available_funds_increase_amount),
        (TextView) view.findViewById(com.landemex.R.id.card_spend),
        (TextView) view.findViewById(com.landemex.R.id.card_spend_amount),
        (TextView) view.findViewById(com.landemex.R.id.cash_out_tips),
        (TextView) view.findViewById(com.landemex.R.id.cash_out_tips_amount),
        (View) view.findViewById(com.landemex.R.id.divider),
        (CTAButton) view.findViewById(com.landemex.R.id.main_button),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_amount),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_amount_used),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_router_amount),
        (Group) view.findViewById(com.landemex.R.id.paycheck_router_group),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_router_title),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_title),
        (TextView) view.findViewById(com.landemex.R.id.payday_date),
        (TextView) view.findViewById(com.landemex.R.id.payday_title));
  }
}
