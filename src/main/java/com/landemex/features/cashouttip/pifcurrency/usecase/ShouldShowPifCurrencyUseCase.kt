/*
 * Decides whether to show the currency. When both V2 threshold flags are true, the cash-out amount
 * must fall inside one of the repository's V2 threshold ranges. Otherwise only the legacy enabled
 * flag counts.
 */
package com.landemex.features.cashouttip.pifcurrency.usecase

import com.landemex.features.cashouttip.pifcurrency.data.PifCurrencyRepository
import com.ralvorio.core.models.Cents

class ShouldShowPifCurrencyUseCase(private val repo: PifCurrencyRepository) {

    fun execute(cashOut: Cents): Boolean{
        // Both bounds are inclusive, and the first matching range wins; the match is ignored while
        // V2 is off.
        val tipThresholds = repo.allTipThresholdsV2.find {
            it.cashOutLowerBound.value <= cashOut.value && it.cashOutUpperBound.value >= cashOut.value
        }

        val isV2Enabled = repo.isThresholdsV2RollOutEnabled && repo.isThresholdsV2Enabled

        // With V2 thresholds on, a matching threshold is required; otherwise the legacy flag decides
        return when {
            tipThresholds != null && isV2Enabled -> true
            repo.isEnabled && !isV2Enabled -> true
            else -> false
        }
    }
}
