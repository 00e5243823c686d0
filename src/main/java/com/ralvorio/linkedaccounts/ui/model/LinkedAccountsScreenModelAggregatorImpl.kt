/*
 * Builds the linked-account cards for each payroll record by matching its direct deposits against
 * the user's bank connections. A deposit whose sorReferenceId contains a bank's accountNumberH
 * becomes part of a bank account card, and every other deposit becomes a manual entry card. For
 * each payroll, bank cards are appended before its manual cards. A payroll with no deposits gives
 * a paper check card. An empty payroll list, or an empty final result, gives one paper check card
 * with a blank workId. Debit card details and tags are attached only to primary bank cards.
 */
package com.ralvorio.linkedaccounts.ui.model

import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAccountType
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType
import com.ralvorio.promotions.presentation.usecases.HomeScreenPromotionsUseCaseImpl

internal class LinkedAccountsScreenModelAggregatorImpl : LinkedAccountsScreenModelAggregator {

    /**
     * Input order is preserved: payrolls are visited in list order, and within one payroll, bank
     * cards follow the order of bankConnections.
     */
    override fun aggregate(
        payrollInfoList: List<RalvoRioPayrollInfo>,
        bankConnections: List<BankInfo>,
        bankTagTypes: List<BankTagType>,
        debitCardInfo: DebitCardInfo
    ): List<LinkedAccountScreenModel> {

        if (payrollInfoList.isEmpty()) {
            return listOf(
                LinkedAccountScreenModel.PaperCheckScreenModel(accountName = "Paper Check", workId = "")
            )
        }

        val result = mutableListOf<LinkedAccountScreenModel>()

        payrollInfoList.forEach { payroll ->
            val directDeposits = payroll.directDeposits

            if (directDeposits.isEmpty()) {
                result.add(
                    LinkedAccountScreenModel.PaperCheckScreenModel(
                        accountName = "Paper Check",
                        workId = payroll.workId
                    )
                )
                // Skips matching only for this payroll; cards already collected for earlier
                // payrolls stay in the result.
                return@forEach
            }

            // Index the DDs that have a non-blank sorReferenceId by that id, so they can be
            // matched against the linked bank accounts below.
            val rawDdsWithSor = directDeposits.filter { it.sorReferenceId.isNotNullOrBlank() }
            // associateBy keeps the last deposit for a repeated id, so when two deposits share an
            // id, only the later one can be matched to a bank below.
            val ddsBySorReferenceId = rawDdsWithSor.associateBy { it.sorReferenceId }

            // ── Bank account cards ────────────────────────────────────────────
            val bankCards = bankConnections.mapNotNull { bank ->
                val accountNumberH = bank.accountNumberH ?: return@mapNotNull null
                // Matching is a substring test on the id, and the first map entry in insertion
                // order wins; for example, accountNumberH "1234" matches id "ACCT-1234-X". A bank
                // with no accountNumberH or no match yields no card.
                val matchedDd = ddsBySorReferenceId.entries
                    .firstOrNull { (ref, _) -> ref != null && ref.contains(accountNumberH) }
                    ?.value
                    ?: return@mapNotNull null

                // An amount of 25 gives "25% of your direct deposit goes here" for Percent and "$
                // 25 of your direct deposit goes here" for Fixed.
                val ddLabel = when (matchedDd.amountType) {
                    RalvoRioPayrollAmountType.Percent -> "${matchedDd.amount}% of your direct deposit goes here"
                    RalvoRioPayrollAmountType.Fixed -> "$ ${matchedDd.amount} of your direct deposit goes here"
                }
                LinkedAccountScreenModel.BankAccountScreenModel(
                    bankName = bank.bankName,
                    bankDescription = ddLabel,
                    accountName = "${matchedDd.accountNickname} *${HomeScreenPromotionsUseCaseImpl.takeLastFour(bank.accountName)}",
                    isPrimary = bank.isPrimary,
                    bankTagTypes = if (bank.isPrimary) bankTagTypes else emptyList(),
                    bankDisplayUrl = bank.displayUrl,
                    cardStatus = if (bank.isPrimary) debitCardInfo.cardStatus else CardStatus.EMPTY,
                    debitCardName = if (bank.isPrimary) debitCardInfo.debitCardName else "",
                    debitCardExpiration = if (bank.isPrimary) debitCardInfo.debitCardExpiration else "",
                    debitCardType = if (bank.isPrimary) debitCardInfo.debitCardType else null,
                    bankConnectionStatus = bank.bankConnectionStatus,
                    bankConnectionId = bank.bankConnectionId,
                    workId = matchedDd.workId ?: "",
                    amountType = matchedDd.amountType,
                    amount = matchedDd.amount
                )
            }

            // ── Manual entry cards ────────────────────────────────────────────
            // Hide any DD whose sorReferenceId contains one of the bank accounts' accountNumberH.
            // The remaining DDs are shown as manual entry accounts.
            val linkedAccountMarkers = bankConnections.mapNotNull { it.accountNumberH }
            // Uses the same containment test against every bank's marker, so a deposit with a null
            // or blank id is always kept as a manual card.
            val manualDds = directDeposits.filterNot { dd ->
                val ref = dd.sorReferenceId
                !ref.isNullOrBlank() && linkedAccountMarkers.any { marker -> ref.contains(marker) }
            }
            val manualCards = manualDds.map { dd ->
                val ddLabel = when (dd.amountType) {
                    // An amount of 25 gives "25% of direct deposit goes here" for Percent and "$25
                    // of direct deposit goes here" for Fixed.
                    RalvoRioPayrollAmountType.Percent -> "${dd.amount}% of direct deposit goes here"
                    RalvoRioPayrollAmountType.Fixed -> "$${dd.amount} of direct deposit goes here"
                }

                // The banner flag is true only when this payroll produced no bank cards and the
                // deposit is not a savings account.
                LinkedAccountScreenModel.ManualAccountScreenModel(
                    accountName = dd.accountNickname,
                    accountDescription = ddLabel,
                    accountNumber = dd.accountNumber,
                    routingNumber = dd.routingNumber,
                    accountNumberLastFour = dd.getAccountNumberLastFour(),
                    routingNumberLastFour = dd.getRoutingNumberLastFour(),
                    isShowBanner = bankCards.isEmpty() && dd.accountType != RalvoRioPayrollAccountType.Savings,
                    workId = dd.workId,
                    amountType = dd.amountType,
                    amount = dd.amount
                )
            }
            result.addAll(bankCards)
            result.addAll(manualCards)
        }

        // A payroll's deposits can all be filtered out of the manual cards without any of them
        // producing a bank card, so the result can end up empty; in that case, a single paper
        // check card is returned.
        if (result.isEmpty()) {
            return listOf(
                LinkedAccountScreenModel.PaperCheckScreenModel(accountName = "Paper Check", workId = "")
            )
        }

        return result

    }

}
