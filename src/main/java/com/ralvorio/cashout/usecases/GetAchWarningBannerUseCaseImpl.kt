/*
 * Decides whether the ACH warning banner appears and builds its text. Checks run in a fixed order:
 * config flag, Standard fee option, ACH eligibility, then a two-day test on the timestamp against
 * the injected clock. Any failed check returns Hidden. Otherwise the timestamp's weekday is
 * formatted and substituted into the configured template.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.configvars.cashout.AchWarningBannerConfigVars
import com.ralvorio.core.time.ClockProvider
import javax.inject.Inject

class GetAchWarningBannerUseCaseImpl
    @Inject
    constructor(
        private val configVars: AchWarningBannerConfigVars,
        private val receiptUtil: CashOutReceiptUtil,
        private val clockProvider: ClockProvider,
    ) : GetAchWarningBannerUseCase {
        override fun resolveBanner(
            selectedOption: LsFeeOption,
            isAchEligible: Boolean,
            epochSeconds: Long,
        ): AchWarningBannerResult {
            // Earlier checks short-circuit, so the clock and receipt utility are reached only when
            // all three pass.
            if (!configVars.enabled) return AchWarningBannerResult.Hidden
            if (selectedOption != LsFeeOption.Standard) return AchWarningBannerResult.Hidden
            if (!isAchEligible) return AchWarningBannerResult.Hidden
            val nowMillis = clockProvider.clock().millis()

            // Hidden unless the receipt utility reports the timestamp as after two days from the
            // clock's current millis.
            if (!receiptUtil.isAfterDaysFromNow(
                    epochSeconds = epochSeconds,
                    days = 2,
                    currentTimeMillis = nowMillis,
                )
            ) {
                return AchWarningBannerResult.Hidden
            }
            val dayOfWeek =
                receiptUtil.formatEpochSeconds(
                    epochSeconds = epochSeconds,
                    format = DAY_OF_WEEK_PATTERN,
                )
            // Replaces every {DAY_OF_WEEK} occurrence; a template without it is shown unchanged.
            val warningText =
                configVars.warningText
                    .replace("{DAY_OF_WEEK}", dayOfWeek)
            return AchWarningBannerResult.Show(warningText = warningText)
        }

        companion object {
            /**
             * In the common date-pattern syntax, EEEE gives the full weekday name.
             */
            const val DAY_OF_WEEK_PATTERN = "EEEE"
        }
    }
