package com.ralvorio.data.card.models

/**
 * Each value string equals its constant name. Parceling in Conflict relies on name only.
 */
enum class PaycheckRoutingSettingsStatus(private val value: String) {
    AmountExceedsMax("AmountExceedsMax"),
    AmountExceedsPaycheck("AmountExceedsPaycheck"),
    EffectiveNextPayPeriod("EffectiveNextPayPeriod"),
    AmountOkNoLegal("AmountOkNoLegal"),
    None("None");

    companion object
}
