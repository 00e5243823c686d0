/*
 * Holds the settings a vertical tip dial is configured with: amount bounds and suggestion in
 * cents, tick increments, bounce, vibration and drawing flags, and three PIF thresholds. The
 * companion factories build two kinds of preset. Cashout presets set only the maximum, suggestion
 * and increments, so the minimum is 0, every flag is off and the PIF thresholds keep their
 * unreachable default. The tip preset also sets the minimum, the PIF thresholds and the drawing
 * options.
 */
package com.landemex.features.cashouttip

import com.landemex.ui.widgets.AHVerticalTipDialView.Increments
import com.landemex.ui.widgets.AHVerticalTipDialView.VIBE_TYPE

/**
 * All amounts are in cents. A default-constructed state has zero bounds, null increments and PIF
 * thresholds of 1000000 cents.
 */
data class VerticalTipDialViewState(
    val minAmountAllowedInCents: Int = 0,
    val maxAmountAllowedInCents: Int = 0,
    val suggestedAmountInCents: Int = 0,
    val incrementsToUse: Increments? = null,
    val centerInTicksMark: Boolean = false,
    val maxBounceSpeed: Double = 0.0,
    val shouldDrawMolecules: Boolean = false,
    val vibeType: VIBE_TYPE = VIBE_TYPE.MAJOR_TIC_MARKS,
    val continueChainPIFAmount: Int = UNREACHABLE_CENTS_TIP,
    val createChainPIFAmount: Int = UNREACHABLE_CENTS_TIP,
    val createTwoChainsPIFAmount: Int = UNREACHABLE_CENTS_TIP,
    val showBlueArc: Boolean = false,
    val drawMolecules: Boolean = false
) {
    companion object {
        // Tip amount that is never reached, so the PIF thresholds stay inactive by default
        private const val UNREACHABLE_CENTS_TIP = 1000000

        /**
         * Differs from cashoutIncrementInTenDollars only in passing Increments.DOLLARS.
         */
        fun cashoutIncrementInDollars(maxAmountAllowedInCents: Int, suggestedAmountInCents: Int) =
            cashoutViewState(maxAmountAllowedInCents, suggestedAmountInCents, Increments.DOLLARS)

        fun cashoutIncrementInTenDollars(maxAmountAllowedInCents: Int, suggestedAmountInCents: Int) =
            cashoutViewState(maxAmountAllowedInCents, suggestedAmountInCents, Increments.TENDOLLARS)

        /**
         * Shared by both cashout factories, so the minimum stays 0, maxBounceSpeed stays 0.0 and
         * vibeType stays MAJOR_TIC_MARKS from the constructor defaults.
         */
        private fun cashoutViewState(
            maxAmountAllowedInCents: Int,
            suggestedAmountInCents: Int,
            incrementsToUse: Increments
        ) = VerticalTipDialViewState(
            maxAmountAllowedInCents = maxAmountAllowedInCents,
            suggestedAmountInCents = suggestedAmountInCents,
            incrementsToUse = incrementsToUse
        )

        /**
         * shouldDrawMolecules is always true here, while drawMolecules comes from the caller.
         * Centering on tick marks, the blue arc and a bounce speed of 1.5 are fixed.
         */
        fun tipDefault(
            minAmountAllowedInCents: Int,
            maxAmountAllowedInCents: Int,
            suggestedAmountInCents: Int,
            continueChainPIFAmount: Int,
            createChainPIFAmount: Int,
            createTwoChainsPIFAmount: Int,
            incrementsToUse: Increments?,
            drawMolecules: Boolean
        ) =
            VerticalTipDialViewState(
                minAmountAllowedInCents = minAmountAllowedInCents,
                maxAmountAllowedInCents = maxAmountAllowedInCents,
                suggestedAmountInCents = suggestedAmountInCents,
                centerInTicksMark = true,
                maxBounceSpeed = 1.5,
                shouldDrawMolecules = true,
                vibeType = VIBE_TYPE.MAJOR_TIC_MARKS,
                showBlueArc = true,
                incrementsToUse = incrementsToUse,
                continueChainPIFAmount = continueChainPIFAmount,
                createChainPIFAmount = createChainPIFAmount,
                createTwoChainsPIFAmount = createTwoChainsPIFAmount,
                drawMolecules = drawMolecules
            )
    }
}
