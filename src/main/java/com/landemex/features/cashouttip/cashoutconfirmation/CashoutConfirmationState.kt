/*
 * Holds every value the cashout confirmation screen binds: copy strings, the currency head data
 * and visibility flags given as ConstraintSet VISIBLE or GONE constants. The companion's three
 * factories each build one screen mode: the chain header, the overlapping currency heads, or the
 * summary with celebration heads and amounts. Each factory sets the fields of the other modes to
 * GONE, empty strings, zero overlap or a null icon list, so a view that binds any state shows
 * nothing left over from another mode. headVisibility maps one head count onto the four
 * celebration head slots. None of the factories sets savingsV2Upsell or savingsUpsellAmount, so
 * the states they build carry the CONTROL and Cents(0) defaults.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import androidx.constraintlayout.widget.ConstraintSet
import com.landemex.models.datamodel.ExperimentsDataModel
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.models.Cents

/**
 * This data class represents the state of cashout confirmation screen.
 */
data class CashoutConfirmationState(
    // ==== payment in flight - header ====
    // visibility of pulsing check mark
    val pulseCheckMarkVisibility: Int,
    // header copy
    val headerText: String,
    // sub-header copy (primary message)
    val subHeaderText: String,
    // visibility of sub-header
    val subHeaderVisibility: Int,
    // visibility of header for Pay in flight
    val pifChainVisibility: Int,

    // ==== payment in flight - currency overlapping heads ====
    // visibility of Pay in flight overlapping heads
    val pifCurrencyHeadsVisibility: Int,
    // count of overlapping heads to be shown
    val pifCurrencyHeadCount: Int,
    // overlap value for Pay in flight overlapping heads
    val pifCurrencyOverlap: Int,
    // Pay in flight icon list
    val pifCurrencyIconList: List<PifCurrencyChainIcon>?,

    // ==== payment in flight - celebration heads ====
    // visibility of Pay in flight celebration heads
    val pifCelebrationVisibility: Int,
    // visibility of first head
    val pifCelebrationFirstHeadVisibility: Int,
    // visibility of second head
    val pifCelebrationSecondHeadVisibility: Int,
    // visibility of third head
    val pifCelebrationThirdHeadVisibility: Int,
    // visibility of 4th head
    val pifCelebrationFourthHeadVisibility: Int,
    // celebration message text
    val pifCelebrationMessageText: String,

    // ==== cashout summary ====
    // visibility of cashout summary
    val cashOutSummaryVisibility: Int,
    val cashOutSummaryDescriptionText: String,
    val cashOutGrossAmountStrikeThruText: String,
    val cashOutGrossAmountStrikeThruVisibility: Int,
    val cashOutNetAmountText: String,
    val savingsV2Upsell: ExperimentsDataModel.SavingsCashoutV2Experiment.Assignment = ExperimentsDataModel.SavingsCashoutV2Experiment.Assignment.CONTROL,
    val savingsUpsellAmount: Cents = Cents(0)
) {
    /**
     * The three factories each name every constructor field except the two that have defaults. A
     * new field added without a default must therefore be given a value in all three, or they stop
     * compiling.
     */
    companion object {
        /**
         * Builds the summary mode. The pulse check mark, chain header and currency heads are GONE,
         * and the currency icons are null with zero overlap. pifHeadCount is stored as
         * pifCurrencyHeadCount and also drives the four celebration head slots through
         * headVisibility. For example, pifHeadCount 2 makes the first and second heads VISIBLE and
         * the third and fourth GONE. The celebration container's own visibility is passed in
         * separately, so the slot flags are computed even when that container is hidden.
         */
        fun cashOutSummary(
            headerText: String,
            subHeaderText: String,
            subHeaderVisibility: Int,
            pifHeadCount: Int,
            pifCelebrationVisibility: Int,
            pifCelebrationMessageText: String,
            cashOutSummaryVisibility: Int,
            cashOutSummaryDescriptionText: String,
            cashOutGrossAmountStrikeThruText: String,
            cashOutGrossAmountStrikeThruVisibility: Int,
            cashOutNetAmountText: String
        ) = CashoutConfirmationState(
            pulseCheckMarkVisibility = ConstraintSet.GONE,
            headerText = headerText,
            subHeaderText = subHeaderText,
            subHeaderVisibility = subHeaderVisibility,
            pifChainVisibility = ConstraintSet.GONE,
            pifCurrencyHeadsVisibility = ConstraintSet.GONE,
            pifCurrencyHeadCount = pifHeadCount,
            pifCurrencyOverlap = 0,
            pifCurrencyIconList = null,
            pifCelebrationVisibility = pifCelebrationVisibility,
            pifCelebrationFirstHeadVisibility = headVisibility(pifHeadCount, 1),
            pifCelebrationSecondHeadVisibility = headVisibility(pifHeadCount, 2),
            pifCelebrationThirdHeadVisibility = headVisibility(pifHeadCount, 3),
            pifCelebrationFourthHeadVisibility = headVisibility(pifHeadCount, 4),
            pifCelebrationMessageText = pifCelebrationMessageText,
            cashOutSummaryVisibility = cashOutSummaryVisibility,
            cashOutSummaryDescriptionText = cashOutSummaryDescriptionText,
            cashOutGrossAmountStrikeThruText = cashOutGrossAmountStrikeThruText,
            cashOutGrossAmountStrikeThruVisibility = cashOutGrossAmountStrikeThruVisibility,
            cashOutNetAmountText = cashOutNetAmountText
        )

        /**
         * Builds the currency heads mode. This is the only factory that sets
         * pifCurrencyHeadsVisibility to VISIBLE and the only one that lets the caller choose the
         * pulse check mark's visibility. The icon list, which may be null, and the overlap value
         * are passed through unchanged. The chain header, all celebration heads and the summary
         * are GONE, and their texts are empty.
         */
        fun pifCurrency(
            pulseCheckMarkVisibility: Int,
            headerText: String,
            subHeaderText: String,
            subHeaderVisibility: Int,
            pifHeadCount: Int,
            pifCurrencyIconList: List<PifCurrencyChainIcon>?,
            pifCurrencyOverlap: Int
        ) = CashoutConfirmationState(
            pulseCheckMarkVisibility = pulseCheckMarkVisibility,
            headerText = headerText,
            subHeaderText = subHeaderText,
            subHeaderVisibility = subHeaderVisibility,
            pifChainVisibility = ConstraintSet.GONE,
            pifCurrencyHeadsVisibility = ConstraintSet.VISIBLE,
            pifCurrencyHeadCount = pifHeadCount,
            pifCurrencyOverlap = pifCurrencyOverlap,
            pifCurrencyIconList = pifCurrencyIconList,
            pifCelebrationVisibility = ConstraintSet.GONE,
            pifCelebrationFirstHeadVisibility = ConstraintSet.GONE,
            pifCelebrationSecondHeadVisibility = ConstraintSet.GONE,
            pifCelebrationThirdHeadVisibility = ConstraintSet.GONE,
            pifCelebrationFourthHeadVisibility = ConstraintSet.GONE,
            pifCelebrationMessageText = "",
            cashOutSummaryVisibility = ConstraintSet.GONE,
            cashOutSummaryDescriptionText = "",
            cashOutGrossAmountStrikeThruText = "",
            cashOutGrossAmountStrikeThruVisibility = ConstraintSet.GONE,
            cashOutNetAmountText = ""
        )

        /**
         * Builds the control mode. This is the only factory that sets pifChainVisibility to
         * VISIBLE. The pulse check mark, currency heads, celebration heads and summary are all
         * GONE. pifHeadCount is still stored in pifCurrencyHeadCount, although this mode shows no
         * heads.
         */
        fun control(
            headerText: String,
            subHeaderText: String,
            subHeaderVisibility: Int,
            pifHeadCount: Int
        ) = CashoutConfirmationState(
            pulseCheckMarkVisibility = ConstraintSet.GONE,
            headerText = headerText,
            subHeaderText = subHeaderText,
            subHeaderVisibility = subHeaderVisibility,
            pifChainVisibility = ConstraintSet.VISIBLE,
            pifCurrencyHeadsVisibility = ConstraintSet.GONE,
            pifCurrencyHeadCount = pifHeadCount,
            pifCurrencyOverlap = 0,
            pifCurrencyIconList = null,
            pifCelebrationVisibility = ConstraintSet.GONE,
            pifCelebrationFirstHeadVisibility = ConstraintSet.GONE,
            pifCelebrationSecondHeadVisibility = ConstraintSet.GONE,
            pifCelebrationThirdHeadVisibility = ConstraintSet.GONE,
            pifCelebrationFourthHeadVisibility = ConstraintSet.GONE,
            pifCelebrationMessageText = "",
            cashOutSummaryVisibility = ConstraintSet.GONE,
            cashOutSummaryDescriptionText = "",
            cashOutGrossAmountStrikeThruText = "",
            cashOutGrossAmountStrikeThruVisibility = ConstraintSet.GONE,
            cashOutNetAmountText = ""
        )

        /**
         * Slot requiredCount is VISIBLE only when headCount is at least that number. A count of 0
         * or less hides every slot. A count above 4 shows all four, because there are only four
         * slots. For example, headCount 3 gives VISIBLE for slot 3 and GONE for slot 4.
         */
        fun headVisibility(headCount: Int, requiredCount: Int) =
            if (headCount >= requiredCount) ConstraintSet.VISIBLE else ConstraintSet.GONE
    }
}
