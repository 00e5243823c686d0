/*
 * Sealed set of two events: UpdateListener carries a speed choice, actual and standard fees in
 * Cents, and a discounted-fee-text flag, while RalvorioTermsSelected carries nothing. Because the
 * class is sealed, a when over TransferSpeedEvent can cover both cases without an else branch.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import com.ralvorio.core.models.Cents

/**
 * RalvorioTermsSelected carries no data, so a single shared object serves every use of it.
 */
sealed class TransferSpeedEvent {
    class UpdateListener constructor(
        val isLightningSpeedSelected: Boolean,
        val actualFee: Cents,
        val standardFee: Cents,
        val shouldShowDiscountedFeeText: Boolean
    ) : TransferSpeedEvent() {
        /**
         * Value equality over all four properties, so two events with the same choice and fees
         * compare equal even when they are created separately.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateListener) return false
            if (isLightningSpeedSelected != other.isLightningSpeedSelected) return false
            if (actualFee != other.actualFee) return false
            if (standardFee != other.standardFee) return false
            if (shouldShowDiscountedFeeText != other.shouldShowDiscountedFeeText) return false
            return true
        }

        /**
         * Combines the four property hashes with the 31 multiplier in declaration order, matching
         * equals.
         */
        override fun hashCode(): Int {
            var result = isLightningSpeedSelected.hashCode()
            result = 31 * result + actualFee.hashCode()
            result = 31 * result + standardFee.hashCode()
            result = 31 * result + shouldShowDiscountedFeeText.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdateListener(isLightningSpeedSelected=$isLightningSpeedSelected, actualFee=$actualFee, standardFee=$standardFee, shouldShowDiscountedFeeText=$shouldShowDiscountedFeeText)"
        }
    }

    object RalvorioTermsSelected : TransferSpeedEvent()
}
