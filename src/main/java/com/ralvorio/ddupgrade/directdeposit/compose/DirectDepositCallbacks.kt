/*
 * Acts as a single-argument function whose behaviour is fixed at construction by caseId, so one
 * class can fill many callback slots. invoke casts the argument to the type that case expects, and
 * cases 9, 10 and any other id turn on testTagsAsResourceId for the semantics receiver they are
 * given.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent

// Shared callback used by the direct deposit screens; [caseId] picks the behaviour.
// Most cases only accept the argument and do nothing; the last ones apply a semantics setting.
class DirectDepositCallbacks(val caseId: Int) : (Any?) -> Unit {
    /**
     * Every branch casts with as, so a null argument or one of another type throws instead of
     * being ignored.
     */
    override fun invoke(any: Any?) {
        when (caseId) {
            0 -> {
                val event = any as DirectDepositSetupV3InteractionEvent
            }
            1 -> {
                val state = any as String
            }
            2 -> {
                val event = any as DirectDepositSetupV3InteractionEvent
            }
            3 -> {
                val event = any as ErrorModalInteractionEvent
            }
            4 -> {
                val provider = any as TransferType
            }
            5 -> {
                val link = any as LeadBankLinks
            }
            6 -> {
                val event = any as NeobankDDHowItWorksInteractionEvent
            }
            7 -> {
                val zipCode = any as String
            }
            8 -> {
                val stateCode = any as String
            }
            // Cases 9 and 10 and every id outside 0 to 10, negative ones included, do the same
            // thing, so test tags are exposed as resource ids whichever of these ids is used.
            9 -> {
                val s = any as SemanticsPropertyReceiver
                s.testTagsAsResourceId = true
            }
            10 -> {
                val s = any as SemanticsPropertyReceiver
                s.testTagsAsResourceId = true
            }
            else -> {
                val s = any as SemanticsPropertyReceiver
                s.testTagsAsResourceId = true
            }
        }
    }
}
