/*
 * Loads pages of tip activity from the savings API and turns each page of raw transactions into
 * list items. The network call fetches a page by key. The mapper pairs the response's
 * nextTimeStampStart, as the next key, with the formatted list. Formatting passes plain deposits
 * and withdrawals through unchanged, drops unlisted types, and merges the two halves of a jar
 * transfer into one TransferTransaction. Halves are matched by their creation second in a map that
 * exists only for one page.
 */
package com.landemex.savings.tipactivity

import com.landemex.savings.models.SavingsTransaction
import com.landemex.savings.models.SavingsTransactionType
import com.landemex.savings.models.TipActivityResponse
import com.landemex.savings.models.TransferTransaction
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.util.pagination.AHNetworkDataSource
import com.ralvorio.core.Try
import kotlinx.coroutines.CoroutineScope

internal class TipActivityRepository(
    coroutineScope: CoroutineScope,
    private val savingsApiRepository: SavingsApiRepository
) : AHNetworkDataSource<Long, TipActivityModel, TipActivityResponse>(coroutineScope) {

    override val initialKey: Long = 0L

    override val networkCall: suspend (Long?, Int) -> Try<TipActivityResponse> =
        { key, pageSize ->
            val keyToUse = if (key == null) initialKey else key
            savingsApiRepository.getTipActivity(keyToUse, pageSize)
        }

    /**
     * Only successful responses reach this mapper, and the response's nextTimeStampStart becomes
     * the key for the following page.
     */
    override val mapper: (Try.Success<TipActivityResponse>) -> PaginatedNetworkResponse = { response ->
        PaginatedNetworkResponse(
            response.value.nextTimeStampStart,
            format(response.value.savingsTransactions)
        )
    }

    private fun format(transactions: List<SavingsTransaction>): List<TipActivityModel> {
        val formattedList = mutableListOf<TipActivityModel>()
        // Holds the transfer halves still waiting for a partner. Because the map is local to one
        // call, halves split across two pages never merge. A half whose partner never arrives is
        // never added to the list.
        val openTransactions: MutableMap<Long, TransferTransaction> = mutableMapOf()
        transactions.forEach { savingsTransaction ->
            when (savingsTransaction.savingsTransactionType) {
                SavingsTransactionType.Deposit,
                SavingsTransactionType.Withdrawal,
                SavingsTransactionType.ChangeBankWithdrawal,
                SavingsTransactionType.PaperCheckWithdrawal,
                SavingsTransactionType.AutomatedWithdrawal,
                SavingsTransactionType.CashoutDeposit,
                SavingsTransactionType.ReferralDeposit -> formattedList.add(savingsTransaction)
                // For example, a withdrawal from jar A at second 1700 followed by a deposit into
                // jar B at second 1700 yield one item from A to B. It takes its amount and
                // createdOn from whichever half came first.
                SavingsTransactionType.JarTransferDeposit,
                SavingsTransactionType.JarTransferWithdrawl -> {
                    mapTransfers(formattedList, openTransactions, savingsTransaction)
                }
                else -> {
                    // Do Nothing
                }
            }
        }

        return formattedList
    }

    private fun mapTransfers(
        formattedList: MutableList<TipActivityModel>,
        openTransactions: MutableMap<Long, TransferTransaction>,
        savingsTransaction: SavingsTransaction
    ) {
        // Both halves must share the same whole second of createdOn to pair, since sub-second
        // precision is dropped.
        val transferId = savingsTransaction.createdOn.epochSecond
        openTransactions[transferId]?.let { openTransaction ->
            val transaction = updateOpenTransaction(savingsTransaction, openTransaction)
            // Removing the finished pair means a later entry in the same second opens a new
            // transfer instead of completing this one again.
            openTransactions.remove(transferId)
            // The merged item is placed where the second half appeared, not where the first one
            // did.
            formattedList.add(transaction)
        } ?: run {
            openTransactions[transferId] = createNewTransferTransaction(transferId, savingsTransaction)
        }
    }

    private fun createNewTransferTransaction(transferId: Long, savingsTransaction: SavingsTransaction): TransferTransaction {
        // mapTransfers only passes the two jar transfer types, so the error branch cannot be
        // reached from the format path.
        return when(savingsTransaction.savingsTransactionType) {
            SavingsTransactionType.JarTransferWithdrawl -> {
                TransferTransaction(
                    tipJarTransferId = transferId,
                    createdOn = savingsTransaction.createdOn,
                    fromTipJarId = savingsTransaction.tipJarId,
                    fromTipJarName = savingsTransaction.tipJarName,
                    amountCents = savingsTransaction.amountCents
                )
            }
            SavingsTransactionType.JarTransferDeposit -> {
                TransferTransaction(
                    tipJarTransferId = transferId,
                    createdOn = savingsTransaction.createdOn,
                    amountCents = savingsTransaction.amountCents,
                    toTipJarId = savingsTransaction.tipJarId,
                    toTipJarName = savingsTransaction.tipJarName
                )
            }
            else -> {
                error("Unable to create a new transaction")
            }
        }
    }

    /**
     * Fills in only the side the opening half lacked, and keeps the opening half's id, time and
     * amount.
     */
    private fun updateOpenTransaction(
        savingsTransaction: SavingsTransaction,
        openTransaction: TransferTransaction
    ): TransferTransaction {
        return when (savingsTransaction.savingsTransactionType) {
            SavingsTransactionType.JarTransferWithdrawl -> {
                openTransaction.copy(
                    fromTipJarId = savingsTransaction.tipJarId,
                    fromTipJarName = savingsTransaction.tipJarName
                )
            }
            SavingsTransactionType.JarTransferDeposit -> {
                openTransaction.copy(
                    toTipJarId = savingsTransaction.tipJarId,
                    toTipJarName = savingsTransaction.tipJarName
                )
            }
            else -> {
                error("Unknown transaction type $savingsTransaction")
            }
        }
    }
}
