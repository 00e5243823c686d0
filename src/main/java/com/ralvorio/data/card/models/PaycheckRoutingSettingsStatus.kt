/*
 * Mirrors the network routing condition into a local enum. fromCondition maps the four known
 * conditions one-to-one and folds everything else, null included, into None.
 */
package com.ralvorio.data.card.models

import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRoutingSettingsCondition

enum class PaycheckRoutingSettingsStatus(private val value: String) {
    AmountExceedsMax("AmountExceedsMax"),
    AmountExceedsPaycheck("AmountExceedsPaycheck"),
    EffectiveNextPayPeriod("EffectiveNextPayPeriod"),
    AmountOkNoLegal("AmountOkNoLegal"),
    None("None");

    companion object {
        /** Null, and any condition not listed here, maps to None. */
        fun fromCondition(condition: RalvorioAccountPaycheckRoutingSettingsCondition?): PaycheckRoutingSettingsStatus {
            // Because the argument is nullable, the else branch is required; it also catches any
            // condition value not named here, which then becomes None rather than failing.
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
