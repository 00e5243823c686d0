package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileInteractionEvent

/**
 * Shared body of several one-argument blocks: kinds 0 and 3 ignore an interaction event,
 * every other kind applies the same semantics property.
 */
class ComposeEventLambda(@JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 3 only check the argument's type. A value of any other type throws
            // ClassCastException.
            0 -> value as EarlyPayHeroCardInteractionEvent
            3 -> value as EarlyPayPaycheckTileInteractionEvent
            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
