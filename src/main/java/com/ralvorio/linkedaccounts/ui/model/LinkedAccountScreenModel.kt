/*
 * Immutable screen models for three kinds of linked account; the sealed parent lets a `when` over
 * them be exhaustive without an else branch.
 */
package com.ralvorio.linkedaccounts.ui.model

import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollAmountType

sealed class LinkedAccountScreenModel {

    /**
     * Debit card fields default to empty strings and a null type, so a bank account can be built
     * with no card attached.
     */
    data class BankAccountScreenModel(
        val bankName: String,
        val bankDescription: String,
        val accountName: String,
        val isPrimary: Boolean,
        val bankTagTypes: List<BankTagType>,
        val cardStatus: CardStatus,
        val bankDisplayUrl: String? = null,
        val debitCardName: String = "",
        val debitCardExpiration: String = "",
        val debitCardType: CardType? = null,
        val bankConnectionStatus: BankOrchestrationBankConnectionStatus,
        val bankConnectionId: String,
        val workId: String,
        val amountType: RalvoRioPayrollAmountType,
        val amount: String
    ) : LinkedAccountScreenModel()

    /**
     * Holds full account and routing numbers alongside separate last-four fields; nothing here
     * derives one from the other.
     */
    data class ManualAccountScreenModel(
        val accountName: String,
        val accountDescription: String,
        val accountNumber: String,
        val routingNumber: String,
        val accountNumberLastFour: String,
        val routingNumberLastFour: String,
        val isShowBanner: Boolean = false,
        val workId: String,
        val amountType: RalvoRioPayrollAmountType,
        val amount: String
    ) : LinkedAccountScreenModel()

    /**
     * Carries no amount fields, unlike the two account models.
     */
    data class PaperCheckScreenModel(
        val accountName: String,
        val workId: String
    ) : LinkedAccountScreenModel()
}
