/*
 * Orders linked-account screen models with a Comparator: the category from priorityOf decides
 * first, bank and manual models that tie are then ordered by amount type and by amount, and paper
 * checks by name ignoring case. Amounts are held as strings and only parsed at the final step.
 * Elements that compare as 0 keep their input order under a stable sort such as sortedWith.
 */
package com.ralvorio.linkedaccounts.ui.sorting

import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/**
 * Sortuje listę ekranów wypłaty kont:
 *  1) Główne konto bankowe
 *  2) Pozostałe konta bankowe i konta ręczne (percent przed fixed, potem malejąco po kwocie)
 *  3) Paper checks (po nazwie)
 */
internal class LinkedAccountsScreenModelSorter : Comparator<LinkedAccountScreenModel> {

    /**
     * A negative result puts first before second. For example, a primary bank (priority 1) against
     * a manual account (priority 2) gives 1.compareTo(2) = -1, so the bank comes first.
     */
    override fun compare(first: LinkedAccountScreenModel, second: LinkedAccountScreenModel): Int {
        // 1) Kategoria (priorityOf zwraca 1..3)
        val firstPriority = priorityOf(first)
        val secondPriority = priorityOf(second)
        if (firstPriority != secondPriority) {
            return firstPriority.compareTo(secondPriority)
        }

        // 2) Kategoria równa — sprawdzamy czy to konta z kontrolowanymi kwotami (bank lub manual)
        val isMoneyModel1 = first is LinkedAccountScreenModel.BankAccountScreenModel ||
                first is LinkedAccountScreenModel.ManualAccountScreenModel
        val isMoneyModel2 = second is LinkedAccountScreenModel.BankAccountScreenModel ||
                second is LinkedAccountScreenModel.ManualAccountScreenModel

        // Every model with priority 1 or 2 is a bank or manual model, so these two flags are true
        // together for any tie in those categories. Primary bank accounts are therefore also
        // ordered by type and amount among themselves.
        if (isMoneyModel1 && isMoneyModel2) {
            val firstType: RalvoRioPayrollAmountType = when (first) {
                is LinkedAccountScreenModel.BankAccountScreenModel -> first.amountType
                is LinkedAccountScreenModel.ManualAccountScreenModel -> first.amountType
                else -> RalvoRioPayrollAmountType.Fixed
            }
            val secondType: RalvoRioPayrollAmountType = when (second) {
                is LinkedAccountScreenModel.BankAccountScreenModel -> second.amountType
                is LinkedAccountScreenModel.ManualAccountScreenModel -> second.amountType
                else -> RalvoRioPayrollAmountType.Fixed
            }

            val firstAmount = when (first) {
                is LinkedAccountScreenModel.BankAccountScreenModel -> first.amount
                is LinkedAccountScreenModel.ManualAccountScreenModel -> first.amount
                else -> "0"
            }
            val secondAmount = when (second) {
                is LinkedAccountScreenModel.BankAccountScreenModel -> second.amount
                is LinkedAccountScreenModel.ManualAccountScreenModel -> second.amount
                else -> "0"
            }

            // 2.a) Rank: Percent przed Fixed
            val firstRank = rankOf(firstType)
            val secondRank = rankOf(secondType)
            // Percent (rank 1) sorts before Fixed (rank 2). When the ranks are equal, the amount
            // comparison swaps its operands to sort in descending order. For example, first "50"
            // against second "20" gives 20.0.compareTo(50.0) = -1, so "50" comes first. An amount
            // that is not a number counts as 0.0.
            if (firstRank != secondRank) {
                return firstRank.compareTo(secondRank)
            }

            // 2.b) Ta sama wartość rank - malejąco po kwocie
            return (secondAmount.toDoubleOrNull() ?: 0.0).compareTo(firstAmount.toDoubleOrNull() ?: 0.0)
        }

        // 3) Paper-check vs Paper-check — po nazwie
        if (first is LinkedAccountScreenModel.PaperCheckScreenModel && second is LinkedAccountScreenModel.PaperCheckScreenModel) {
            // Names that differ only in case compare as 0, so those checks keep their input order.
            return first.accountName.compareTo(second.accountName, ignoreCase = true)
        }

        return 0
    }

    /**
     * Smaller ranks sort earlier. The when has no else branch, so adding a new amount type will
     * fail to compile until it is given a rank here.
     */
    private fun rankOf(type: RalvoRioPayrollAmountType): Int = when (type) {
        RalvoRioPayrollAmountType.Fixed -> 2
        RalvoRioPayrollAmountType.Percent -> 1
    }

    companion object {

        /**
         * A non-primary bank account and a manual account share priority 2, so they are mixed
         * together and ordered only by amount type and amount.
         */
        internal fun priorityOf(model: LinkedAccountScreenModel): Int = when (model) {
            is LinkedAccountScreenModel.BankAccountScreenModel -> if (model.isPrimary) 1 else 2
            is LinkedAccountScreenModel.PaperCheckScreenModel -> 3
            is LinkedAccountScreenModel.ManualAccountScreenModel -> 2
        }

    }
}
