/*
 * Produces the pay period label shown to the user by filling a remote-config template with the
 * last and next pay dates. It falls back to the default string when loading fails or either date
 * is absent.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserFinanceModel
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings
import java.time.Instant
import java.time.ZoneId

class FetchPayPeriodDisplayUseCase(
    private val remoteConfigStrings: PayPeriodMaxRemoteConfigStrings,
    private val homeRepository: HomeRepository,
) {

    suspend operator fun invoke(): String = when (val userFinanceModelResult = homeRepository.getUserFinanceModel()) {
        is Result.Success -> {
            // A missing date becomes 0, and a stored 0 is treated as missing as well. Both dates
            // must be non-zero to use the template.
            val startDate = userFinanceModelResult.data.lastPayDate ?: 0L
            val endDate = userFinanceModelResult.data.nextPayDate ?: 0L
            if (startDate != 0L && endDate != 0L) {
                // Dates are epoch seconds rendered in UTC. If formatting fails, an empty string is
                // used, so the template is still filled with the start date first and the end date
                // second.
                val formattedStartDate =
                    DateUtils.formatInstant(Instant.ofEpochSecond(startDate), ZoneId.of("UTC")) ?: ""
                val formattedEndDate =
                    DateUtils.formatInstant(Instant.ofEpochSecond(endDate), ZoneId.of("UTC")) ?: ""
                String.format(
                    remoteConfigStrings.payPeriodMaxPeriodDisplay,
                    formattedStartDate,
                    formattedEndDate
                )
            } else {
                remoteConfigStrings.payPeriodMaxPeriodDisplayDefault
            }
        }

        is Result.Failure -> remoteConfigStrings.payPeriodMaxPeriodDisplayDefault
    }
}
