/*
 * Kind 0 casts its argument to the interaction event; any other kind sets testTagsAsResourceId on
 * a semantics receiver, and either cast throws ClassCastException for a mismatched argument.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.valueprop

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.ddupgrade.directdeposit.valueprop.EarlyPayUpgradeValuePropV2InteractionEvent

// Shared body of two single-argument callbacks, selected by [kind].
class ValuePropCallback(val kind: Int) : (Any) -> Unit {

    override fun invoke(e: Any) {
        when (kind) {
            0 -> e as EarlyPayUpgradeValuePropV2InteractionEvent
            else -> { (e as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
