package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import kotlin.math.max

class ComputeNewPercentagesForEditUseCaseImpl : ComputeNewPercentagesForEditUseCase {

    override fun computeNewPercentagesForEdit(
        accounts: ArrayList<FinancialAccountUiModel>,
        accountPercentageValues: Map<String, Double>,
        accountId: String,
        newValue: Double,
    ): Map<String, Double>? {
        if (accounts.isEmpty()) return null

        val firstAccount = accounts.firstOrNull()
        // The first account flagged shouldShowRemainder absorbs the change, falling back to the
        // last account. This keeps the total at 100.
        val remainderAccount = accounts.firstOrNull { it.shouldShowRemainder } ?: accounts.lastOrNull()

        // Clamp the new value to 0–100; the first account edited to 100% or more gets exactly 100%.
        val isEditingFirstAccount = firstAccount?.accountId == accountId
        val effectiveNewValue = if (isEditingFirstAccount && newValue.coerceIn(0.0, 100.0) >= 100.0) {
            100.0
        } else {
            newValue.coerceIn(0.0, 100.0)
        }

        // Calculate if edited account would exceed 100%
        val sumWithoutEdited = sumPercentagesExcluding(accountPercentageValues, accountId)
        val exceedsLimit = sumWithoutEdited + effectiveNewValue > 100.0

        // For 2-account case, apply simple complementary logic
        if (accounts.size == 2) {
            val otherAccount = accounts.firstOrNull { it.accountId != accountId } ?: return null
            val otherAccountId = otherAccount.accountId ?: return null
            // With two accounts the stored values are ignored. Setting one to 70 gives the other
            // 30.
            val otherValue = (100.0 - effectiveNewValue).coerceIn(0.0, 100.0)
            return mapOf(
                accountId to effectiveNewValue,
                otherAccountId to otherValue,
            )
        }

        // If another account is edited while the first account already holds (about) 100%,
        // keep everything on the first account.
        if (firstAccount != null) {
            val firstAccountId = firstAccount.accountId
            if (accountId != firstAccountId) {
                val firstValue = accountPercentageValues[firstAccountId] ?: 0.0
                // The 99.99 threshold tolerates floating-point drift from computed percentages.
                // The edit is then dropped, and the edited account ends at 0%.
                if (firstValue >= 99.99) {
                    return buildSingleAccountPercentages(accounts, firstAccountId, 100.0)
                }
            }
        }

        if (remainderAccount != null) {
            // The remainder account takes up the change unless it is the one being edited; then
            // the first account other than the edited one does.
            val complementaryAccount = if (remainderAccount.accountId != accountId) {
                remainderAccount
            } else {
                accounts.firstOrNull { it.accountId != accountId }
            } ?: return accountPercentageValues.toMutableMap().apply {
                put(accountId, effectiveNewValue)
            }

            val complementaryAccountId = complementaryAccount.accountId
            val sumOfOthers = sumPercentagesExcluding(accountPercentageValues, accountId, complementaryAccountId)
            val maxAllowed = max(0.0, 100.0 - sumOfOthers)
            val clampedNewValue = effectiveNewValue.coerceIn(0.0, maxAllowed)
            // Example: A=50, B=30, remainder C=20. Editing B to 60 gives sumOfOthers 50, so B is
            // clamped to 50 and C becomes 0. Editing B to 40 gives C=10.
            val complementaryValue = (100.0 - clampedNewValue - sumOfOthers).coerceIn(0.0, 100.0)

            return accountPercentageValues.toMutableMap().apply {
                put(accountId, clampedNewValue)
                put(complementaryAccountId, complementaryValue)
            }
        }

        // If the edit would push the total above 100%
        if (exceedsLimit) {
            // Put the new value on the edited account and 0% on the others.
            return buildSingleAccountPercentages(accounts, accountId, if (isEditingFirstAccount) 100.0 else effectiveNewValue.coerceIn(0.0, 100.0))
        }

        // If no exceeds limit, allow the direct change
        return accountPercentageValues.toMutableMap().apply {
            put(accountId, effectiveNewValue)
        }
    }

    companion object {
        /** Puts the given percentage on one account and 0% on the others. */
        private fun buildSingleAccountPercentages(
            accounts: ArrayList<FinancialAccountUiModel>,
            singleAccountId: String,
            percentage: Double,
        ): LinkedHashMap<String, Double> = linkedMapOf<String, Double>().apply {
            // The linked map keeps the accounts' order. Keys not among accounts are left out.
            accounts.forEach { acc -> put(acc.accountId, if (acc.accountId == singleAccountId) percentage else 0.0) }
        }
    }
}
