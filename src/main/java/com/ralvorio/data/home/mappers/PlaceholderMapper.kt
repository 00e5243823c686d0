/*
 * Fills copy templates from home API data: populateData builds a token-to-text map from the DTO's
 * cash-out, finance and bank states plus the amounts passed in, and populatePlaceHolders
 * substitutes each token into a string. The tokens are the brace-wrapped constants in Placeholder.
 */
package com.ralvorio.data.home.mappers

import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.formatMoneyToNearestLowestInteger
import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import java.time.Instant
import java.time.ZoneId

object PlaceholderMapper {
    fun populatePlaceHolders(
        string: String,
        placeholdersMap: Map<String, String>,
    ): String {
        // Each entry replaces text in the previous result, in map iteration order, so a value that
        // itself contains a token would be replaced by a later entry. String.replace here matches
        // literal text, not a regex.
        return placeholdersMap.entries.fold(string) { acc, entry ->
            acc.replace(entry.key, entry.value)
        }
    }

    /**
     * Values for the home copy placeholders that this data can fill. A placeholder whose value is
     * unknown is left out, so its token stays in the text. Without cashout the maximum reads $0.
     */
    fun HomeApiDto.populateData(
        dateUtils: DateUtils,
        paycheckRouterAmount: Cents?,
        depositAccountBalanceInCents: Cents?,
        isCashoutAvailable: Boolean,
    ): LinkedHashMap<String, String> {
        val placeholders = LinkedHashMap<String, String>()
        val maxAvailableInCents = (cashOutState as? UserCashOutState.Data)?.data?.maxAvailableInCents
        placeholders[Placeholder.MAX_AVAILABLE] =
            Cents(if (isCashoutAvailable) maxAvailableInCents ?: 0L else 0L).formatMoneyToNearestLowestInteger()
        paycheckRouterAmount?.let { placeholders[Placeholder.PAYCHECK_ROUTER_AMOUNT] = it.formatMoney() }
        depositAccountBalanceInCents?.let { placeholders[Placeholder.DEPOSIT_ACCOUNT_BALANCE] = it.formatMoney() }
        (userFinanceState as? UserFinanceState.Data)?.data?.upcomingRestoreDate?.let { epochSeconds ->
            dateUtils.formatInstant(Instant.ofEpochSecond(epochSeconds), ZoneId.systemDefault())
                ?.let { placeholders[Placeholder.RESTORE_DATE] = it }
        }
        (userBankState as? UserBankState.Data)?.data?.bankName?.let { placeholders[Placeholder.BANK_NAME] = it }
        return placeholders
    }

    object Placeholder {
        const val MAX_AVAILABLE = "{MAX_AVAILABLE}"
        const val PAYCHECK_ROUTER_AMOUNT = "{PAYCHECK_ROUTER_AMOUNT}"
        const val DEPOSIT_ACCOUNT_BALANCE = "{DEPOSIT_ACCOUNT_BALANCE}"
        const val RESTORE_DATE = "{RESTORE_DATE}"
        const val BANK_NAME = "{BANK_NAME}"
    }
}
