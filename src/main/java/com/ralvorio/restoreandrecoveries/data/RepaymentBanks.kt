package com.ralvorio.restoreandrecoveries.data

import com.ralvorio.card.screens.autopayintercept.states.AutoPayInterceptState
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.TransferOut
import config.DateZones

/**
 * Builds one BankTransactions per distinct pair of restore bank name and last four digits.
 */
fun getRepaymentBanks(
    allTransfers: List<TransferOut>
): List<BankTransactions> {

    // key by pair of bank name and last four
    val bankTransactions = allTransfers.groupBy { transferOut ->
        Pair(
            transferOut.restoreBankInfo.name,
            transferOut.restoreBankInfo.lastFour
        )
    }.map {
        val bankName = it.key.first
        val lastFour = it.key.second
        // Pending transfers are left out of the repayment names and the total, but still
        // appear in the transaction list built from all of it.value.
        val settledTransfers = it.value.filter {
            !AutoPayInterceptState.isPending(it)
        }
        val repaymentNames =
            settledTransfers.map { it.transferredOutBankInfo.name }.distinct()
        // Sums raw cent values, e.g. settled restores of 1500 and 250 give Cents(1750)
        // before formatting.
        val totalRepayment = Cents(settledTransfers.sumBy { it.restoreAmount.value }).formatMoney(true)
        // Oldest first; a date that cannot be formatted becomes an empty string.
        val transactions = it.value.sortedBy { it.createdAtDate }.map { transferOut ->
            val date = DateUtils.safeFormatMonthDay(
                DateZones.toSystemDefault(transferOut.createdAtDate)
            ) ?: ""
            Transaction(
                transferOut.guid,
                date,
                transferOut.restoreAmount.formatMoney(true),
                transferOut.transferOutAmount.formatMoney(true),
                transferOut.tipAmount.value > 0,
                transferOut.feeAmount.value > 0,
                AutoPayInterceptState.isPending(transferOut)
            )
        }
        BankTransactions(
            bankName, lastFour, repaymentNames, totalRepayment, transactions
        )
    }
    return bankTransactions
}
