/*
 * Converts each upstream Loadable of a total-accounts response into a Result of
 * TotalAccountsUseViewState and forwards it to the downstream collector. A success payload becomes
 * two lists, open and closed accounts, each mapped into CreditMonitoringAccount with a formatted
 * money balance and one formatted date. A failure is rebuilt with the same error.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import kotlinx.coroutines.flow.FlowCollector

class TotalAccountsUseStateMapCollector(private val downstream:
                                                FlowCollector<Result<TotalAccountsUseViewState>>): FlowCollector<Loadable<GetTotalAccountsResponse>> {

    /**
     * Only Result.Success is mapped and Result.Failure passes its error on; Initial and Loading emit
     * nothing.
     */
    override suspend fun emit(value: Loadable<GetTotalAccountsResponse>) {
        // The when is evaluated before emit is called, so the else branch returns from emit and
        // nothing reaches downstream. Balance goes through toInt and is multiplied by 100 into
        // Cents, so 1250 becomes 125000 cents before formatMoney. Open accounts format openedDate
        // as "MMMM d, yyyy" and keep closedDate raw. Closed accounts do the reverse, formatting
        // closedDate and passing openedDate unchanged.
        downstream.emit(
            when (value) {
                is Result.Success -> Result.Success(value.data.let { data ->
                    TotalAccountsUseViewState(
                        openAccounts = data.openAccounts.map { account ->
                            CreditMonitoringAccount(
                                openedDate = CreditMonitoringUtils.formatDate(account.openedDate, "MMMM d, yyyy"),
                                accountType = account.accountType,
                                balance = Cents((account.balance.toInt() * 100).toLong()).formatMoney(false, true),
                                category = account.category,
                                closedDate = account.closedDate,
                                companyName = account.companyName,
                                limit = account.limit,
                                usagePercentage = account.usagePercentage
                            )
                        },
                        closedAccounts = data.closedAccounts.map { account ->
                            CreditMonitoringAccount(
                                closedDate = CreditMonitoringUtils.formatDate(account.closedDate, "MMMM d, yyyy"),
                                accountType = account.accountType,
                                balance = Cents((account.balance.toInt() * 100).toLong()).formatMoney(false, true),
                                category = account.category,
                                companyName = account.companyName,
                                limit = account.limit,
                                openedDate = account.openedDate,
                                usagePercentage = account.usagePercentage
                            )
                        }
                    )
                })
                is Result.Failure -> Result.Failure(value.error)
                else -> return
            }
        )
    }
}
