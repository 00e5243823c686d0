/*
 * Publishes a fixed view state for the pending inbound referral reward error screen. At
 * construction, the referral expiry from config is converted to whole days and rendered as a
 * localized plural string in months, weeks or days. That string is wrapped, together with a
 * visible flag, in a state flow that nothing in the class updates afterwards.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.referrals.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PendingInboundReferralRewardsErrorViewModel(
    context: Context,
    val repository: InboundReferralRepository,
    referralConfigVars: ReferralConfigVars,
) : ViewModel() {
    /**
     * The state is computed once in the initializer, and only the read-only view is exposed, so
     * collectors see the same value for the ViewModel's lifetime.
     */
    val uiState: StateFlow<PendingInboundReferralRewardsErrorViewState> =
        MutableStateFlow(
            PendingInboundReferralRewardsErrorViewState(
                // Expressed in the largest unit (months, weeks, days) that divides the period evenly
                enrollmentPeriod = referralConfigVars.referralExpiry.toDays().let { days ->
                    val resources = context.resources
                    // Zero or negative expiries are raised to 1, so they render as a one-day
                    // period rather than as zero or a negative count.
                    val expiryDays = days.coerceAtLeast(1L)
                    // The month test runs before the week test, so 210 days, which both 30 and 7
                    // divide, becomes 7 months rather than 30 weeks.
                    if (expiryDays % 30L == 0L || expiryDays % 31L == 0L) {
                        (
                            if (expiryDays % 31L == 0L) {
                                // 31 wins when both divisors fit: 62 days gives 2 months, 60 days
                                // falls through to 30 and also gives 2, and 930 days gives 30
                                // months rather than 31.
                                expiryDays / 31L
                            } else {
                                expiryDays / 30L
                            }
                            ).toInt().let { months ->
                            resources.getQuantityString(
                                R.plurals.referral__referee_pending_reward_recovery_expiry_period_in_months,
                                months,
                                months,
                            )
                        }
                    } else if (expiryDays % 7L == 0L) {
                        (expiryDays / 7L).toInt().let { weeks ->
                            resources.getQuantityString(
                                R.plurals.referral__referee_pending_reward_recovery_expiry_period_in_weeks,
                                weeks,
                                weeks,
                            )
                        }
                    } else {
                        // This is the fallback for periods such as 10 days that no larger unit
                        // divides; the count serves as both the plural selector and the format
                        // argument.
                        expiryDays.toInt().let { numDays ->
                            resources.getQuantityString(
                                R.plurals.referral__referee_pending_reward_recovery_expiry_period_in_days,
                                numDays,
                                numDays,
                            )
                        }
                    }
                },
                isVisible = true,
            ),
        ).asStateFlow()
}
