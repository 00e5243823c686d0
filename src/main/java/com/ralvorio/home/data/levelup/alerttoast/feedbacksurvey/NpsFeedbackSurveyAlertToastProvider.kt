/*
 * Turns the NPS survey eligibility check into an AlertToastProvider state stream. A Boolean
 * StateFlow serves only as a trigger. Each new value reruns the mapping, which asks the manager
 * whether to show. It then emits either a Show state for a closeable toast without a chevron, or
 * Hide. Dismissing a survey toast stores the current clock millis as the dismissal date and then
 * flips the trigger. The next evaluation sees the stored date and emits Hide.
 */
package com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey

import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class NpsFeedbackSurveyAlertToastProvider(
    private val toastManager: NpsFeedbackSurveyAlertToastManager,
    private val configVars: NpsFeedbackSurveyAlertToastConfigVars
) : AlertToastProvider {
    private val visibilityState = MutableStateFlow(false)
    /**
     * The flag's value is ignored. shouldShowBanner runs when collection starts and after each
     * flip, so preference changes made elsewhere appear only after the next dismiss or a new
     * collector.
     */
    override val state = visibilityState.map {
        if (toastManager.shouldShowBanner()) {
            val type = NpsFeedbackSurveyAlertToastType()
            AlertToastState.Show(
                AlertToastData(
                    type = type,
                    iconLeft = R.drawable.ic_nps_toast_bell_with_clock,
                    text = StyleableText.Builder(R.string.home_nps_survey_alert_text)
                            .addArgs(configVars.bannerToastText)
                            .addStyleables(
                                    Styles(Style.Color(R.color.materialDarkPrimaryTextColor))
                            ).build(),
                    background = R.color.materialDarkPrimaryTextColor,
                    tint = R.color.orange,
                    closeable = true,
                    showChevron = false
                )
            )
        } else {
            AlertToastState.Hide
        }
    }

    /**
     * Both are no-ops because visibility comes only from the state flow.
     */
    override suspend fun awaitResult() = Unit

    override fun show(type: AlertToastType) = Unit

    /**
     * The trigger flips for every type, so an unsupported type still causes a re-check without
     * storing a date.
     */
    override fun dismiss(type: AlertToastType) {
        if (type is NpsFeedbackSurveyAlertToastType) {
            toastManager.feedbackSurveySharedPrefs.npsSurveyAlertDismissedDate = toastManager.clockProvider.clock().millis()
        }
        // Flip the value so the mapped state is evaluated again
        visibilityState.value = !visibilityState.value
    }

    override fun supports(type: AlertToastType) = type is NpsFeedbackSurveyAlertToastType
}
