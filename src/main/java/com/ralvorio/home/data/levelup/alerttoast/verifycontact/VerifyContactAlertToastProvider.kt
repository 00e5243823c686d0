/*
 * Decides whether to show the contact verification toast by combining a local trigger with the
 * profile contact-info stream. Each successful profile result is checked against the dismissal
 * time and count that shared preferences hold, and against the configured cooldown and attempt
 * limits. Dismissing stores the time, bumps the count and flips the trigger so the state is worked
 * out again. awaitResult asks the profile source to refresh.
 */
package com.ralvorio.home.data.levelup.alerttoast.verifycontact

import com.ralvorio.home.R
import com.ralvorio.core.Result
import com.ralvorio.data.settings.SettingsProfileDataSource
import com.ralvorio.data.settings.model.ProfileContactInfo
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastManager.Companion.VERIFY_CONTACT_ALERT_TOAST_DISMISSED
import com.ralvorio.home.data.levelup.alerttoast.verifycontact.VerifyContactAlertToastManager.Companion.VERIFY_CONTACT_ALERT_TOAST_EXPIRED
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.widgets.alert.AlertToastData
import com.ralvorio.ui.widgets.alert.AlertToastType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class VerifyContactAlertToastProvider(
    private val settingsProfileDataSource: SettingsProfileDataSource,
    private val toastManager: VerifyContactAlertToastManager,
    private val configVars: VerifyContactAlertToastConfigVars
) :
    AlertToastProvider {
    /**
     * Its value means nothing; toggling it only makes combine re-emit so the preferences are read
     * again.
     */
    private val dismissedState = MutableStateFlow(false)

    override fun supports(type: AlertToastType): Boolean {
        return type is VerifyContactAlertToastType
    }

    override fun show(type: AlertToastType) {}

    /**
     * Results other than Result.Success are dropped, so nothing is emitted until profile data
     * loads; consecutive equal states are suppressed.
     */
    override val state: Flow<AlertToastState> = combine(
        dismissedState,
        settingsProfileDataSource.state
    ) { _, contactInfoLoadableData ->
        contactInfoLoadableData
    }.filterIsInstance<Result.Success<*>>().map { loadableData ->

        val data = loadableData.data
        // Casts the payload so its verification fields can be read; any other payload type throws
        // here.
        data as ProfileContactInfo

        val currentTimestamp = System.currentTimeMillis()
        val lastDismissTimestamp =
            toastManager.sharedPrefsRepository.getLong(VERIFY_CONTACT_ALERT_TOAST_DISMISSED, 0)
        // Example: a cooldown of 7 gives 604,800,000 ms; with no stored dismissal the default 0
        // makes the gap huge, so the check passes.
        val reminderCoolDownTime =
            currentTimestamp - lastDismissTimestamp > toastManager.configVars.reminderCoolDownPeriodInDays * 86_400_000L
        // With the default limit of 3, the toast stops after the third dismissal, since 3 >= 3.
        val reminderAttempsExceded =
            toastManager.sharedPrefsRepository.getInt(VERIFY_CONTACT_ALERT_TOAST_EXPIRED, 0) >= toastManager.configVars.maximunReminderAttempts

        // Shows when either contact is unverified or blank, provided the attempt limit isn't
        // reached and the cooldown has passed.
        if (!reminderAttempsExceded && reminderCoolDownTime && (!(data.isEmailVerified && data.isPhoneVerified) || data.phone.isBlank() || data.email.isBlank())) {

            val type = VerifyContactAlertToastType()
            val title =
                StyleableText.Builder(R.string.common_replace_two_tags)
                .addArgs(configVars.alertToastTitle)
                .addStyleables(
                    Styles(Style.Color(R.color.cr_v2_black))
                ).build()

            AlertToastState.Show(
                alertToastObject =
                AlertToastData(
                    type = type,
                    iconLeft = R.drawable.ic_warning,
                    text = title,
                    background = R.color.cr_v2_light_sky_blue,
                    tint = R.color.cr_v2_black,
                    false,
                    true
                )
            )

        } else {
            AlertToastState.Hide
        }
    }.distinctUntilChanged()

    override suspend fun awaitResult() {
        settingsProfileDataSource.refresh()
    }

    /**
     * Only this provider's type updates the stored time and count; any type still toggles the
     * trigger.
     */
    override fun dismiss(type: AlertToastType) {
        if (type is VerifyContactAlertToastType) {
            val currentExpired =
                toastManager.sharedPrefsRepository.getInt(VERIFY_CONTACT_ALERT_TOAST_EXPIRED, 0)

            toastManager.sharedPrefsRepository.putLong(
                VERIFY_CONTACT_ALERT_TOAST_DISMISSED,
                System.currentTimeMillis()
            )

            toastManager.sharedPrefsRepository.putInt(
                VERIFY_CONTACT_ALERT_TOAST_EXPIRED,
                currentExpired + 1
            )
        }
        dismissedState.value = !dismissedState.value
    }

}
