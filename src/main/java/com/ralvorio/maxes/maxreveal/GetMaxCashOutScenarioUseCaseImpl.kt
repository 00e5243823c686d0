/*
 * Decides which max cashout reveal scenario to show by reading a cents amount from one of two
 * repositories and mapping it onto MaxCashOutScenario. The fromUserCashout flag picks the source:
 * the user's cashout model daily limit, or the risk-assessed first cashout max. Either path logs a
 * failed lookup and falls back to SKIP_MAX_REVEAL, as does any amount other than 5000, 7500 or
 * 10000 cents.
 */
package com.ralvorio.maxes.maxreveal

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserCashoutModel
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.platform.services.logger.LoggerManager

class GetMaxCashOutScenarioUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val configurableCashoutRepository: ConfigurableCashoutRepository,
    private val logger: LoggerManager
) : GetMaxCashOutScenarioUseCase {

    companion object {
        /**
         * Zero matches no scenario, so a missing daily limit ends in SKIP_MAX_REVEAL.
         */
        private const val DEFAULT_VALUE = 0
    }

    override suspend fun invoke(fromUserCashout: Boolean): MaxCashOutScenario =
        if (fromUserCashout) {
            getMaxRevealScenarioFromUserCashout()
        } else {
            when (val result = configurableCashoutRepository.getRiskAssessedCashOutMax()) {
                is Try.Failure -> {
                    logger.logErrorWithDefaults(result.exception, "Failed to get first cashout max")
                    MaxCashOutScenario.SKIP_MAX_REVEAL
                }
                is Try.Success -> when (result.value.firstCashoutAmountInCents) {
                    5000 -> MaxCashOutScenario.FIFTY
                    7500 -> MaxCashOutScenario.SEVENTY_FIVE
                    10000 -> MaxCashOutScenario.HUNDRED
                    else -> MaxCashOutScenario.SKIP_MAX_REVEAL
                }
            }
        }

    private suspend fun getMaxRevealScenarioFromUserCashout(): MaxCashOutScenario =
        when (val result = homeRepository.getUserCashoutModel()) {
            is Result.Failure -> {
                logger.logErrorWithDefaults(result.error, "Failed to get first cashout max")
                MaxCashOutScenario.SKIP_MAX_REVEAL
            }
            is Result.Success -> {
                // A limit that cannot be read counts as the default and skips the reveal.
                val dailyLimit = runCatching { result.data.dailyLimitInCents?.toInt() }.getOrNull()
                // A daily limit of 10000 cents yields HUNDRED, while 2500 yields SKIP_MAX_REVEAL.
                when (dailyLimit ?: DEFAULT_VALUE) {
                    5000 -> MaxCashOutScenario.FIFTY
                    7500 -> MaxCashOutScenario.SEVENTY_FIVE
                    10000 -> MaxCashOutScenario.HUNDRED
                    else -> MaxCashOutScenario.SKIP_MAX_REVEAL
                }
            }
        }
}
