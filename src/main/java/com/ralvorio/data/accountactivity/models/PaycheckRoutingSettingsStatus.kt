/*
 * Maps the network layer's routing-settings condition onto this module's own status enum, which
 * Conflict results carry and parcel by constant name.
 */
package com.ralvorio.data.accountactivity.models

import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsCondition

/**
 * The value string of each constant equals its name.
 */
enum class PaycheckRoutingSettingsStatus(private val value: String) {
    AmountExceedsMax("AmountExceedsMax"),
    AmountExceedsPaycheck("AmountExceedsPaycheck"),
    EffectiveNextPayPeriod("EffectiveNextPayPeriod"),
    AmountOkNoLegal("AmountOkNoLegal"),
    None("None");

    companion object {
        fun fromCondition(condition: RalvorioAccountPaycheckRoutingSettingsCondition?): PaycheckRoutingSettingsStatus {
            // Null and any condition not listed here fall through to else, so fromCondition(null)
            // returns None instead of throwing.
            return when (condition) {
                RalvorioAccountPaycheckRoutingSettingsCondition.AmountExceedsMax -> AmountExceedsMax
                RalvorioAccountPaycheckRoutingSettingsCondition.AmountExceedsPaycheck -> AmountExceedsPaycheck
                RalvorioAccountPaycheckRoutingSettingsCondition.EffectiveNextPayPeriod -> EffectiveNextPayPeriod
                RalvorioAccountPaycheckRoutingSettingsCondition.AmountOkNoLegal -> AmountOkNoLegal
                else -> None
            }
        }
    }
}
