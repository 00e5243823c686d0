/*
 * Builds the GoPass settings row state from three repository flows: promo eligibility, which
 * becomes the switch state, subscription info and the home promo-card flag. Each time any of them
 * emits, the status picks the config text used for title and description, and decides the enabled
 * flag and visibility. The clock provider is read only for a pending unsubscription, to fill in
 * its end date.
 */
package com.ralvorio.home.data.gopass

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.Status
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GoPassSettingsUseCaseImpl(
    private val config: GoPassConfigVars,
    private val goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
    private val clockProvider: ClockProvider
) : GoPassSettingsUseCase {

    override fun getSettingsState(): Flow<GoPassSettingsModel> {

        return combine(
            goPassSubscriptionInfoRepository.promoEligibilityFlow,
            goPassSubscriptionInfoRepository.subscriptionInfoFlow,
            goPassSubscriptionInfoRepository.shouldShowPromoCardFlow,
        ) { isSwitchChecked, subscriptionInfo, shouldShowPromoInHome ->

            val goPassStatus = subscriptionInfo.status
            // This one flag drives both the description choice and the enabled state.
            val isPendingUnsubscription = goPassStatus == Status.PendingUnsubscription

            // Pending unsubscription is checked first. Statuses other than the three handled get
            // an empty string, not null.
            val description = when {
                isPendingUnsubscription -> {
                    // End date is the last day of the current month in the clock's zone
                    config.goPassSettingsPendingUnsubscriptionDescription
                        .replace(
                            "{END_DATE}", clockProvider.getClock().run {
                                // Calendar is set to the clock's zone and instant, so the month
                                // and its length come from the clock, not the device's default
                                // zone; an April instant yields "Apr 30".
                                val calendar = Calendar.getInstance()
                                calendar.timeZone = TimeZone.getTimeZone(zone.id)
                                calendar.timeInMillis = millis()
                                // Locale.US keeps the month abbreviation in English, and the
                                // matching zone stops the formatter from shifting into another
                                // month.
                                val currentDate =
                                    SimpleDateFormat("MMM", Locale.US).apply { timeZone = calendar.timeZone }
                                        .format(calendar.time)
                                // getActualMaximum gives the real month length, including a
                                // leap-year February.
                                val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                                "$currentDate $lastDay"
                            }
                        )
                }

                goPassStatus == Status.FailedPayment -> {
                    config.goPassSettingsPaymentFailedDescription
                }

                goPassStatus == Status.Subscribed -> {
                    // The fee is shown with cents hidden.
                    config.goPassSettingsMembershipInfo.replace(
                        oldValue = "{MONTHLY_FEE}",
                        newValue = Cents(config.monthlyFee).formatMoney(forceHideCents = true)
                    )
                }

                else -> {
                    ""
                }
            }

            // The switch is locked only while an unsubscription is pending.
            val isEnabled = !isPendingUnsubscription

            val visibility =
                shouldShowPromoInHome || goPassStatus in activeStatuses

            // FailedPayment shows the subscribed title even when the switch is unchecked.
            val title =
                if (isSwitchChecked || goPassStatus == Status.FailedPayment) {
                    config.goPassSettingsSubscribed
                } else {
                    config.goPassSettingsNotSubscribed
                }

            GoPassSettingsModel(
                title = title,
                switchState = isSwitchChecked,
                description = description,
                isEnabled = isEnabled,
                visibility = visibility,
                status = goPassStatus
            )
        }
    }

    private companion object {
        /**
         * Statuses that keep the row visible even when the home promo card is hidden.
         */
        val activeStatuses = listOf(
            Status.Subscribed,
            Status.PendingUnsubscription,
            Status.FailedPayment
        )
    }
}
