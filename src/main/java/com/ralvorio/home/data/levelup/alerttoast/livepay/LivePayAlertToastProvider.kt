/*
 * Decides whether the Live Pay alert toast shows, and records its dismissals. The state flow
 * combines a dismissal trigger with card eligibility. On each emission it checks the stored
 * dismissal count and time against the remote limits. dismiss writes those same preference keys
 * and then flips the trigger, so the check reruns with the new values. show and awaitResult do
 * nothing.
 */
package com.ralvorio.home.data.levelup.alerttoast.livepay

import com.ralvorio.core.Result
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

class LivePayAlertToastProvider(
    private val toastManager: LivePayToastManager,
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase
) : AlertToastProvider {

    // Flipped on every dismissal so the toast state is recomputed.
    private val dismissTrigger = MutableStateFlow(false)

    /**
     * Only the single LivePayAlertToastType object matches.
     */
    override fun supports(type: AlertToastType) = type is LivePayAlertToastType

    override suspend fun awaitResult() = Unit

    /**
     * The enabled flag is read on each access. If it is off, the flow emits a single
     * Hide and dismissals never recompute it. A non-success eligibility result also maps to Hide.
     */
    override val state: Flow<AlertToastState> get() = if (!LivePayAlertToastConfigVars.isLivePayHomeScreenBannerEnabled) flowOf(AlertToastState.Hide) else dismissTrigger.combine(observeRalvoRioCardEligibilityUseCase.eligibilityFlow) { _, loadable ->
        (loadable as? Result.Success)?.data?.let { status ->
            val dismissalTimes = toastManager.prefs.getInt("live_pay_dismissed_times", 0)
            // A stored date of 0 means no dismissal has been recorded, and that case passes the
            // cooldown check below.
            val dismissalDate = toastManager.prefs.getLong("live_pay_dismissed_date", 0)
            val timesConditionMet = dismissalTimes < LivePayAlertToastConfigVars.livePayHomeScreenBannerDismissalTimes
            // For example, with a 7-day cooldown the toast returns only after more than
            // 604,800,000 ms have passed since the last dismissal.
            val daysConditionMet = dismissalDate == 0L || toastManager.clockProvider.clock()
                .millis() - dismissalDate > LivePayAlertToastConfigVars.bannerCooldownInDays * (24 * 60 * 60 * 1000L)

            // All three conditions must hold to show the toast: it is under the dismissal limit,
            // it is past the cooldown, and the funnel state is New. For example, 2 dismissals with
            // the last one 8 days ago and a New state gives Show.
            when {
                (timesConditionMet && daysConditionMet) && status.funnelState is FunnelState.New -> AlertToastState.Show(
                    // Resource ids: icon drawable, title string, background and text colors.
                    AlertToastData(
                        LivePayAlertToastType,
                        2131232917,
                        StyleableText.Builder(2131956454).apply {
                            // The remote title fills the string resource's argument and is styled
                            // with the same color id that is passed as the text color below.
                            addArgs(LivePayAlertToastConfigVars.livePayHomeScreenBannerTitle)
                            addStyleables(Styles(Style.Color(2131100609)))
                        }.build(),
                        2131100617,
                        2131100609,
                        true,
                        false
                    )
                )
                else -> AlertToastState.Hide
            }
        } ?: AlertToastState.Hide
    }.distinctUntilChanged()

    override fun show(type: AlertToastType) = Unit

    /**
     * Other toast types write nothing here, but they still flip the trigger.
     */
    override fun dismiss(type: AlertToastType) {
        when (type) {
            is LivePayAlertToastType -> {
                // The count grows from its stored value, while the date is overwritten with the
                // current time, so the cooldown always runs from the latest dismissal.
                toastManager.prefs.putInt(
                    "live_pay_dismissed_times",
                    toastManager.prefs.getInt("live_pay_dismissed_times", 0) + 1
                )
                toastManager.prefs.putLong(
                    "live_pay_dismissed_date",
                    toastManager.clockProvider.clock().millis()
                )
            }
        }
        // Toggling always changes the value, so the StateFlow emits and combine re-reads the
        // preferences; distinctUntilChanged then drops the result if the state is the same as
        // before.
        dismissTrigger.value = !dismissTrigger.value
    }
}
