/*
 * Holds the downgrade alert card's data: the cash balance and an optional direct deposit
 * threshold. Equality compares both fields, and the hash folds the two underlying values with the
 * usual multiply-by-31 step.
 */
package com.ralvorio.home.data.levelup.downgrade

import com.ralvorio.core.models.Cents

class DowngradeAlertCardContentModel(
    val cashBalance: Cents,
    // null when the card user's DDA is inactive, otherwise the direct deposit threshold amount
    val ddaThresholdAmount: Cents? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DowngradeAlertCardContentModel) return false

        if (cashBalance != other.cashBalance) return false
        if (ddaThresholdAmount != other.ddaThresholdAmount) return false

        return true
    }

    /**
     * A missing threshold adds 0, so with no threshold the result is just the cash balance value's
     * hash times 31.
     */
    override fun hashCode(): Int {
        var result = cashBalance.value.hashCode()
        result = 31 * result + (ddaThresholdAmount?.value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DowngradeAlertCardContentModel(cashBalance=$cashBalance, ddaThresholdAmount=$ddaThresholdAmount)"
    }
}
