/*
 * Turns the data source's state flow into a flow of view state for the credit use screen. On each
 * Success, accounts are split by type into loans and lines of credit and mapped to LoanItem. They
 * are then paired with headings and a title built from the credit card use percentage. Accounts of
 * any other type appear in neither list. A Failure passes through and any other result becomes
 * Loading.
 */
package com.ralvorio.creditmonitoring.credituse.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.network.creditmonitoring.model.Account
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import kotlinx.coroutines.flow.map

class CreditUseRepository(
    val dataSource: CachedFlowDataSource<Nothing, GetCreditUtilizationResponse>
) {
    /**
     * Only transforms emissions of state. This method never triggers a fetch, so something else
     * must drive the data source.
     */
    fun getCreditUseState() = dataSource.state.map { dataSourceResult ->
        if (dataSourceResult is Result.Success) {
            val data = dataSourceResult.data
            // Keeps the order of data.accounts. Only accounts typed Loan are kept.
            val loans = data.accounts
                .filter { it.accountType == Account.AccountType.Loan }
                .map {
                    // toInt drops the cents, so the amounts are whole dollars.
                    LoanItem(
                        title = it.companyName,
                        category = it.category,
                        balanceInDollars = it.balance.toInt(),
                        upperBoundInDollars = it.limit.toInt()
                    )
                }
            // Same mapping as for loans, applied to LineOfCredit accounts. An account cannot land
            // in both lists, since each filter checks one type.
            val linesOfCredit = data.accounts
                .filter { it.accountType == Account.AccountType.LineOfCredit }
                .map {
                    LoanItem(
                        title = it.companyName,
                        category = it.category,
                        balanceInDollars = it.balance.toInt(),
                        upperBoundInDollars = it.limit.toInt()
                    )
                }
            // creditCardUsePercentage is used twice. The title embeds its raw value, while
            // creditUsedPercentage goes through toInt, so the two can differ in form.
            Result.Success(
                CreditUseViewState(
                    title = "Credit Use: ${data.creditCardUsePercentage}%",
                    loansTitle = "Loans",
                    linesOfCreditTitle = "Lines of credit",
                    loans = loans,
                    linesOfCredit = linesOfCredit,
                    creditUsedPercentage = data.creditCardUsePercentage.toInt()
                )
            )
        } else {
            // A Failure is passed on unchanged; a refresh in flight shows as Loading.
            dataSourceResult as? Result.Failure ?: Loadable.Loading()
        }
    }

    private companion object {
        private const val ZERO = 0
    }
}
