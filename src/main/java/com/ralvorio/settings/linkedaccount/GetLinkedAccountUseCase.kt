/*
 * Builds the linked-account screen content by running two repository calls concurrently, one
 * giving bank connections and one giving debit card settings, and mapping both into a
 * LinkedAccountContent wrapped in Try. If either call fails, the result is a Failure carrying that
 * exception. The first non-deleted connection supplies bank info and the selected account summary.
 * The card status decides whether a debit card model exists at all, and a config flag sets
 * useUpdateButtonText.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankConnection
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * A created use case that makes both a call to get the user's Debit Card and
 * to get their bank connections.
 *
 * Both our backend calls are gathered, and then assembled into the model used to power
 * the linked account screen
 */
internal class GetLinkedAccountUseCase(
    private val lightningSpeedRepository: LightningSpeedRepository,
    private val bankLoginRepository: BankLoginRepository,
    private val bankSelectorConfigVars: BankSelectorConfigVars
) {
    /**
     * Both deferreds are awaited before either result is inspected, so a Failure from one call
     * never cancels the other; a thrown exception, unlike a Failure, cancels the whole scope.
     */
    suspend operator fun invoke(): Try<LinkedAccountContent> = coroutineScope {
        // The success value of this call is used below as the list of bank connections.
        val banksDeferred = async { bankLoginRepository.setLoginInProgress(false)}
        val debitCardDeferred = async { lightningSpeedRepository.fetchSettings() }
        val banksTry = banksDeferred.await()
        val debitCardTry = debitCardDeferred.await()
        // If both calls fail, only the bank exception is returned.
        if (banksTry is Try.Failure) {
            return@coroutineScope Try.Failure(banksTry.exception)
        }
        if (debitCardTry is Try.Failure) {
            return@coroutineScope Try.Failure(debitCardTry.exception)
        }
        val bankConnections = (banksTry as Try.Success).value

        // Picks the first connection in list order whose status isn't Deleted; an empty or
        // all-deleted list gives null, and then bankInfo and the selected account also stay null.
        val bank = bankConnections.firstOrNull { it.status != BankConnection.Status.Deleted }

        val bankInfo = bank?.let {
            val accounts: List<BankAccount> = it.accounts ?: listOf()
            // Healthy maps to CONNECTED, and any other status maps to ERROR.
            val bankStatus = when(it.status){
                BankConnection.Status.Healthy -> LinkedAccountBankStatus.CONNECTED
                BankConnection.Status.Deleted -> LinkedAccountBankStatus.DELETED
                else -> LinkedAccountBankStatus.ERROR
            }
            BankInfo(
                bankName = it.bankName,
                bankId = it.bankId,
                connectionId = it.id,
                bankAccounts = accounts,
                connectionStatus = bankStatus
            )
        }

        val debitCard = (debitCardTry as Try.Success).value

        // A null status falls through to NoCard.
        val cardStatus: CardStatus = when (debitCard.cardStatus) {
            DebitCardResponseModel.CardStatusModel.Pending -> CardStatus.Pending
            DebitCardResponseModel.CardStatusModel.Approved -> CardStatus.Approved
            DebitCardResponseModel.CardStatusModel.Rejected -> CardStatus.Rejected
            DebitCardResponseModel.CardStatusModel.NoCard -> CardStatus.NoCard
            DebitCardResponseModel.CardStatusModel.Error -> CardStatus.Error
            else -> CardStatus.NoCard
        }

        // A NoCard status, including one defaulted from a null status, produces no debit card
        // model, so debitCard ends up null.
        val debitCardModel = when (cardStatus) {
            CardStatus.NoCard -> null
            else -> {
                // A null type is shown as NOCARD even when a status exists.
                val cardType = when (debitCard.cardType) {
                    DebitCardResponseModel.CardTypeModel.NOCARD -> CardType.NOCARD
                    DebitCardResponseModel.CardTypeModel.AMEX -> CardType.AMEX
                    DebitCardResponseModel.CardTypeModel.DISCOVER -> CardType.DISCOVER
                    DebitCardResponseModel.CardTypeModel.JCB -> CardType.JCB
                    DebitCardResponseModel.CardTypeModel.MASTERCARD -> CardType.MASTERCARD
                    DebitCardResponseModel.CardTypeModel.VISA -> CardType.VISA
                    DebitCardResponseModel.CardTypeModel.OTHER -> CardType.OTHER
                    else -> CardType.NOCARD
                }
                DebitCard(
                    type = cardType,
                    status = cardStatus,
                    statusDisplayText = debitCard.cardStatusDisplayText,
                    expireYear = debitCard.expirationYear,
                    expireMonth = debitCard.expirationMonth,
                    lastFourDigit = debitCard.lastFour
                )
            }
        }

        // selected is compared to true, so a null flag counts as unselected; if no account is
        // selected, selectedBankAccountInfo is null.
        val selectedAccount = bankInfo?.bankAccounts?.firstOrNull {it.selected == true}
        val bankAccountInfo = selectedAccount?.let {
            // Non-digits are stripped from the last four, so "**1234" becomes "1234"; a null value
            // becomes an empty string, and a null balance becomes 0 cents.
            BankAccountInfo(
                accountTypeName = it.name,
                accountLastFourDigit = it.displayAccountNumberLastFour.orEmpty()
                    .filter { it.isDigit() },
                accountBalanceInCents = it.balance ?: 0
            )
        }

        // toastMessage keeps its default null here.
        val linkedAccountInfo = LinkedAccountContent(
            bankInfo = bankInfo,
            debitCard = debitCardModel,
            selectedBankAccountInfo = bankAccountInfo,
            useUpdateButtonText = bankSelectorConfigVars.experimentEnabled
        )
        Try.Success(linkedAccountInfo)
    }

}
