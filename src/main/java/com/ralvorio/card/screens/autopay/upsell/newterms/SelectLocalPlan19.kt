/*
 * Click handler as a () -> Unit instance; invoking it passes RoadsideAssistancePlan.LOCAL to the
 * supplied onSelectPlan callback.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan

class SelectLocalPlan19(private val onSelectPlan: (RoadsideAssistancePlan) -> Unit) : () -> Unit {
    override fun invoke() = onSelectPlan(RoadsideAssistancePlan.LOCAL)
}
