/*
 * Builds the settings row state by combining three repository flows (active flag, subscription
 * info, promo-card flag) into one LSPassSettingsModel per emission. The subscription status picks
 * a description template from config, filling its placeholder with either an end date computed
 * from the injected clock or the formatted monthly fee. Title, switch state, enablement and
 * visibility come from the active flag and the status.
 */
package com.ralvorio.home.data.lspass

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.Status
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

public class LSPassSettingsUseCaseImpl(
    private val config: LSPassConfigVars,
    private val lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository,
    private val clockProvider: ClockProvider
) : LSPassSettingsUseCase {
    override fun getSettingsState(): Flow<LSPassSettingsModel> {
        // combine emits only after all three flows have emitted once, then re-emits on any change.
        return combine(
            lsPassSubscriptionInfoRepository.isLSPassActive,
            lsPassSubscriptionInfoRepository.subscriptionInfo,
            lsPassSubscriptionInfoRepository.shouldShowPromoCard
        ){ isLSPassActive, subscriptionInfo,shouldShowPromoCard ->

            val settingsDescription =  when(subscriptionInfo.status){
                // Statuses other than the three handled get an empty description, not null.
                Status.PendingUnsubscription -> {
                    val clock = clockProvider.getClock()
                    val cal = Calendar.getInstance().apply {
                        // Uses the clock's zone rather than the device default, so month and day
                        // match the injected clock.
                        timeZone = TimeZone.getTimeZone(clock.zone.id)
                    }

                    cal.timeInMillis = clock.millis()
                    // The subscription ends on the last day of the current month
                    val finalMonth = SimpleDateFormat("MMM", Locale.US).apply { timeZone = cal.timeZone }.format(cal.time)
                    // Example: a clock time in March gives finalMonth "Mar" and finalDay 31, so
                    // the placeholder becomes "Mar 31".
                    val finalDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

                    config.lsPassSettingsPendingUnsubscriptionDescription.replace("{END_DATE}","$finalMonth $finalDay")
                }
                Status.FailedPayment -> config.lsPassSettingsPaymentFailedDescription
                // config.monthlyFee is treated as cents before formatting.
                Status.Subscribed -> config.lsPassSettingsMembershipInfo.replace("{MONTHLY_FEE}",formatMoney(Cents(config.monthlyFee)))
                else -> ""
            }

            // The switch is disabled only while an unsubscription is pending.
            val isEnabled = subscriptionInfo.status != Status.PendingUnsubscription
            // A failed payment keeps the subscribed title even when the pass is not active.
            val settingsTitle  = when(isLSPassActive || subscriptionInfo.status == Status.FailedPayment){
                true ->  config.lsPassSettingsSubscribed
                false-> config.lsPassSettingsNotSubscribed
            }

            // The row is visible when the promo card should show or the status is in
            // visibleStatusList.
            LSPassSettingsModel(
                title = settingsTitle,
                switchState = isLSPassActive,
                visibility = shouldShowPromoCard || subscriptionInfo.status in visibleStatusList,
                description =  settingsDescription ,
                isEnabled = isEnabled,
                status = subscriptionInfo.status
            )
        }
    }

    companion object{
        private val visibleStatusList = listOf(
            Status.Subscribed,
            Status.PendingUnsubscription,
            Status.FailedPayment
            )
    }
}
