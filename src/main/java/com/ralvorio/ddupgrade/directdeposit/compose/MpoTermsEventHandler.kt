/*
 * Routes callback arguments to MpoTermsAndConditionsViewModel. Cases 0, 1 and 3 pass an
 * ErrorModalInteractionEvent to handleErrorModalInteraction, while case 2 and any other id pass a
 * LeadBankLinks item to openLegalUrl.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.directdeposit.LeadBankLinks
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel

// Forwards error modal events and legal link taps to the terms and conditions view model.
class MpoTermsEventHandler(
    val viewModel: MpoTermsAndConditionsViewModel,
    val caseId: Int,
) : (Any?) -> Unit {
    /**
     * The id is fixed at construction, so the argument type each instance accepts is fixed too,
     * and a mismatched or null argument throws at the cast before the view model is reached.
     */
    override fun invoke(any: Any?) {
        when (caseId) {
            0 -> {
                val event = any as ErrorModalInteractionEvent
                viewModel.handleErrorModalInteraction(event)
            }
            1 -> {
                val event = any as ErrorModalInteractionEvent
                viewModel.handleErrorModalInteraction(event)
            }
            2 -> {
                val item = any as LeadBankLinks
                viewModel.openLegalUrl(item)
            }
            3 -> {
                val event = any as ErrorModalInteractionEvent
                viewModel.handleErrorModalInteraction(event)
            }
            else -> {
                val item = any as LeadBankLinks
                viewModel.openLegalUrl(item)
            }
        }
    }
}
