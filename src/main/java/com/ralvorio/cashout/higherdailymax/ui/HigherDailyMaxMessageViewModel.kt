/*
 * Builds the screen state for the higher daily cash-out limit message and sends one-shot events
 * for it. It picks one of two UI versions by comparing the assisted daily limit with a configured
 * amount. The state is computed once, at construction, into a state flow, and construction also
 * sets a seen flag in shared preferences. Confirm, haptic and link actions post SingleEvent values
 * to one LiveData. Confirm and screen-view actions also send analytics tagged v1 or v2.
 */
package com.ralvorio.cashout.higherdailymax.ui

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvorio.cashout.R
import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.ui.util.livedata.SingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.flow.MutableStateFlow

internal class HigherDailyMaxMessageViewModel @AssistedInject constructor(
    @Assisted private val dailyLimitInCents: Int,
    @Assisted context: Context,
    private val higherDailyMaxConfigVars: HigherDailyMaxConfigVars,
    cashOutSharedPrefs: CashOutSharedPrefs,
    private val tracker: HigherDailyMaxMessageAnalyticsTracker,
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * This runs before the init block. It can read isUiV1 declared below because that property is
     * a getter over constructor values, not a stored field.
     */
    internal val uiState = MutableStateFlow(
        with(higherDailyMaxConfigVars) {
            if (isUiV1) {
                HigherDailyMaxMessageUiState(
                    title = higherDailyMessageTitle,
                    description = higherDailyMessageDescription,
                    cta = higherDailyMessageCta,
                    lottieAnimationResource = if (isUiV1) R.raw.lottie_higher_daily_max_message_v1 else R.raw.lottie_higher_daily_max_message,
                    useUiV2 = false,
                    legalText = HigherDailyMaxLegalTextUiState(),
                    useSmallerDescription = false
                )
            } else {
                HigherDailyMaxMessageUiState(
                    title = higherDailyMessageTitleV2,
                    description = higherDailyMessageDescriptionV2,
                    cta = higherDailyMessageCtaV2,
                    lottieAnimationResource = if (isUiV1) R.raw.lottie_higher_daily_max_message_v1 else R.raw.lottie_higher_daily_max_message,
                    useUiV2 = true,
                    legalText = HigherDailyMaxLegalTextUiState(
                        text = higherDailyLegalText,
                        highlights = listOf(
                            HigherDailyMaxHighlightLegalTextUiState(
                                R.string.faq,
                                higherDailyFaqLink
                            ),
                            HigherDailyMaxHighlightLegalTextUiState(
                                R.string.user_agreement,
                                higherDailyUserAgreementLink
                            )
                        )
                    ),
                    useSmallerDescription = with(getApplication<Application>().resources.displayMetrics) {
                        val widthInches = widthPixels.toDouble() / xdpi
                        val heightInches = heightPixels.toDouble() / ydpi
                        // Diagonal
                        sqrt(widthInches.pow(2.0) + heightInches.pow(2.0)) <= 5.5
                    }
                )
            }
        }
    )

    /**
     * This is left mutable and exposed as a field so the activity extension functions can post
     * events. Observers use the read-only events view.
     */
    @JvmField internal val mutableEvents = MutableLiveData<SingleEvent<HigherDailyMaxMessageEvent>>()
    internal val events: LiveData<SingleEvent<HigherDailyMaxMessageEvent>>
        get() = mutableEvents

    internal var isUiInitialized: Boolean = false

    @JvmField internal var hapticFeedbackTriggered: Boolean = false

    init {
        // Only one of the two seen flags is set, matching the UI version shown.
        if (isUiV1) cashOutSharedPrefs.hasSeenHigherDailyMaxMessage = true
        else cashOutSharedPrefs.hasSeenHigherDailyMax150Message = true
    }

    private val isUiV1: Boolean
        get() = dailyLimitInCents == higherDailyMaxConfigVars.higherMaxAmountInCents250

    fun onConfirmClicked(dailyLimitInCents: Int) {
        // The version comes from the constructor limit. The tracked amount comes from this call's
        // own dailyLimitInCents parameter.
        val uiVersion = if (isUiV1) "v1" else "v2"
        tracker.trackUserInteractedWithElement("Higher daily max takeover screen", "Confirm", Cents(dailyLimitInCents), uiVersion)
        mutableEvents.value = SingleEvent(HigherDailyMaxMessageEvent.CloseHigherDailyMaxMessage)
    }

    /** Sends the haptic feedback event once per view model. */
    internal fun runHapticFeedback() {
        if (!hapticFeedbackTriggered) {
            hapticFeedbackTriggered = true
            mutableEvents.value = SingleEvent(HigherDailyMaxMessageEvent.RunHapticFeedback)
        }
    }

    internal fun trackUserViewedAnalytics(dailyMaxCashoutAmount: Int) {
        tracker.trackUserViewedScreen(Cents(dailyMaxCashoutAmount), if (isUiV1) "v1" else "v2")
    }

    companion object

    /**
     * Dagger matches the assisted parameters to the constructor by type. That is why the Context
     * then Int order here can differ from the constructor's order.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(
            application: Context,
            dailyLimitInCents: Int,
        ): HigherDailyMaxMessageViewModel
    }
}
