/*
 * Decides whether to show or hide the enrollment alert toast and exposes that decision as a flow
 * of toast states. When the feature is enabled, each loaded debit card status is passed to the
 * enrollment use case, and the toast shows only if the result is ENROLLEDWITHOUTFEE and the toast
 * manager allows it. When the feature is disabled, the result is Hide. Dismissing a toast tells
 * the manager and flips a local flag, which makes the state flow emit again and re-run the check.
 * Neither show nor awaitResult does anything.
 */
package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.home.R
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class BashAlertToastProvider(
    private val toastManager: BashAlertToastManager,
    private val bashAlertToastConfigVars: BashAlertToastConfigVars,
    private val bashConfigVars: BashConfigVars,
    private val homeRepository: HomeRepository,
    private val getBashEnrollmentStatusUseCase: GetBashEnrollmentStatusUseCase
) : AlertToastProvider {

    private val toastVisible = MutableStateFlow(false)

    override val state: Flow<AlertToastState> =
        // toastVisible only serves to re-evaluate the state after a dismissal
        combine(
            toastVisible,
            if (bashConfigVars.enabled) {
                // Loading states are dropped, so no decision is made before real data arrives.
                homeRepository.debitCardStatus
                    .filter { it != UserState.Loading }
                    .map { userState ->
                        getBashEnrollmentStatusUseCase.execute(userState) == BalanceShieldStatus.AutomaticTransferEnrollmentStatus.ENROLLEDWITHOUTFEE
                    }
            } else {
                // A single false emission lets combine emit once, and that emission always maps to
                // Hide.
                flowOf(false)
            }
        ) { _, isActive -> isActive }
            .map { isActive ->
                if (toastManager.canShowToast() && isActive) {
                    AlertToastState.Show(
                        AlertToastData(
                            BashAlertToastType(),
                            R.drawable.thunderbolt_large,
                            StyleableText.Builder(R.string.bash_alert_toast_message).run {
                                // The configured title becomes the message's format argument, and
                                // the link colour style is attached to it.
                                addArgs(bashAlertToastConfigVars.alertToastTitle)
                                addStyleables(Styles(Style.Color(R.color.color_alert_link)))
                                build()
                            },
                            R.color.color_alert_toast_background,
                            R.color.color_alert_link,
                            true,
                            false
                        )
                    )
                } else {
                    AlertToastState.Hide
                }
            }

    override fun supports(type: AlertToastType): Boolean = type is BashAlertToastType

    override fun show(type: AlertToastType) {
        // do nothing
    }

    override fun dismiss(type: AlertToastType) {
        if (type is BashAlertToastType) {
            toastManager.alertToastDismissed()
        }
        // The flag is toggled rather than set because a StateFlow ignores a write equal to its
        // current value. Toggling from false to true and back guarantees a new emission each time.
        // Dismissals of other toast types also trigger this re-check.
        toastVisible.value = !toastVisible.value
    }

    override suspend fun awaitResult() {
        // do nothing
    }

}
