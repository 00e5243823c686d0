/*
 * Packs five click handlers of the upsell fragment into one no-argument function chosen by kind.
 * Kinds 0 and 1 track a "cancel" CTA and hide the how-it-works or disclosure sheet in the UI state
 * flow. Kinds 2, 3 and any other value emit a one-shot FeeSelectionScreenLegalUrlPressed event.
 * Those events carry the FAQ link, the FDIC deposit insurance link and the transfer-out
 * authorization URL in that order, and the upsell activity's callback opens them in a custom tab.
 */
package com.ralvorio.ddupgrade.payroll.views

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.update

/** Click actions of [PayrollEarlyPayUpsellFragment], selected by [kind]. */
class UpsellFragmentAction(
        @JvmField val fragment: PayrollEarlyPayUpsellFragment,
        @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = fragment.viewModel
                model.tracking.trackCtaEvent("Acmepay Payroll Early Pay Upsell How it Works CTA", "cancel")
                // update applies copy atomically, so only the sheet flag changes and concurrent
                // edits to other fields are kept.
                model.mutableUiState.update { it.copy(showHowItWorksSheet = false) }
            }
            1 -> {
                val model = fragment.viewModel
                model.tracking.trackCtaEvent("Acmepay Payroll Early Pay Upsell Disclosures CTA", "cancel")
                model.mutableUiState.update { it.copy(showDisclosureSheet = false) }
            }
            2 -> {
                val model = fragment.viewModel
                model.eventChannel.setSingleEventValue(PayrollEarlyPayEvent.FeeSelectionScreenLegalUrlPressed(model.externalDocumentConfigVars.earlyPayFAQ))
            }
            3 -> {
                val model = fragment.viewModel
                model.eventChannel.setSingleEventValue(PayrollEarlyPayEvent.FeeSelectionScreenLegalUrlPressed(model.externalDocumentConfigVars.fdicDepositInsuranceLink))
            }
            else -> {
                val model = fragment.viewModel
                model.eventChannel.setSingleEventValue(PayrollEarlyPayEvent.FeeSelectionScreenLegalUrlPressed(model.externalDocumentConfigVars.transferOutAuthorizationUrl))
            }
        }
    }
}
