/*
 * Describes one transfer-speed option for display: an icon resource id, a title and subtitle,
 * whether the option is selected and clickable, its actual and standard cost in Cents, and whether
 * discounted-fee text should show. Equality, hashing and text form cover all eight properties, so
 * instances behave like a data class when compared or logged.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import com.ralvorio.core.models.Cents

class TransferOptionInput constructor(
    val iconResource: Int,
    val transferSpeedTitle: String,
    val transferSpeedSubtitle: String,
    val isSelected: Boolean,
    val isOptionClickable: Boolean,
    val actualCost: Cents,
    val standardCost: Cents,
    val shouldShowDiscountedFeeText: Boolean = false
) {
    /**
     * Returns true at once for the same instance and false for other types, then compares the
     * properties in turn and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferOptionInput) return false
        if (iconResource != other.iconResource) return false
        if (transferSpeedTitle != other.transferSpeedTitle) return false
        if (transferSpeedSubtitle != other.transferSpeedSubtitle) return false
        if (isSelected != other.isSelected) return false
        if (isOptionClickable != other.isOptionClickable) return false
        if (actualCost != other.actualCost) return false
        if (standardCost != other.standardCost) return false
        if (shouldShowDiscountedFeeText != other.shouldShowDiscountedFeeText) return false
        return true
    }

    /**
     * Folds each property hash in declaration order as result = 31 * result + next. Int overflow
     * just wraps, and equal instances hash alike because the same properties drive equals.
     */
    override fun hashCode(): Int {
        var result1 = iconResource.hashCode()
        result1 = 31 * result1 + transferSpeedTitle.hashCode()
        result1 = 31 * result1 + transferSpeedSubtitle.hashCode()
        result1 = 31 * result1 + isSelected.hashCode()
        result1 = 31 * result1 + isOptionClickable.hashCode()
        result1 = 31 * result1 + actualCost.hashCode()
        result1 = 31 * result1 + standardCost.hashCode()
        result1 = 31 * result1 + shouldShowDiscountedFeeText.hashCode()
        return result1
    }

    override fun toString(): String {
        return "TransferOptionInput(iconResource=$iconResource, transferSpeedTitle=$transferSpeedTitle, transferSpeedSubtitle=$transferSpeedSubtitle, isSelected=$isSelected, isOptionClickable=$isOptionClickable, actualCost=$actualCost, standardCost=$standardCost, shouldShowDiscountedFeeText=$shouldShowDiscountedFeeText)"
    }
}
