/*
 * Decides whether to maximize the cash-out amount from config vars. Nothing applies unless the
 * feature is enabled. VariantA requires maxAvailable to be below lastCashoutAmount, and VariantB
 * requires the two to differ.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.cashout.MaximizeOccAmountConfigVars
import com.ralvorio.configvars.cashout.MaximizeOccAmountVariant
import com.ralvorio.core.models.Cents
import javax.inject.Inject

class IsMaximizeAmountScenarioUseCaseImpl @Inject constructor(
    private val maximizeOccAmountConfigVars: MaximizeOccAmountConfigVars,
) : IsMaximizeAmountScenarioUseCase {
    override fun shouldMaximizeAmount(
        maxAvailable: Cents,
        lastCashoutAmount: Cents,
    ): Boolean {
        if (maximizeOccAmountConfigVars.isEnabled) {
            // With maxAvailable 5000 and lastCashoutAmount 8000, both variants return true. With
            // 9000 and 8000, only VariantB returns true.
            when (maximizeOccAmountConfigVars.variant) {
                MaximizeOccAmountVariant.VariantA -> {
                    // Less than lastCashoutAmount
                    if (maxAvailable < lastCashoutAmount) {
                        return true
                    }
                }
                MaximizeOccAmountVariant.VariantB -> {
                    // Not equal lastCashoutAmount
                    if (maxAvailable != lastCashoutAmount) {
                        return true
                    }
                }
            }
        }
        // Reached when the feature is disabled or the variant's condition is not met.
        return false
    }
}
