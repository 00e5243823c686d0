/*
 * Defines the closed set of events the home settings screen can emit, as a sealed class so a when
 * over them can be exhaustive. Most events are singletons carrying no data. The data classes carry
 * what the target screen needs, such as a logout Intent, a card token or card details.
 */
package com.ralvorio.home.settings

import android.content.Intent
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey

sealed class HomeSettingsEvent {
    data class PerformLogout(
        val intent: Intent,
    ) : HomeSettingsEvent()

    /**
     * Declared as a data object, so it gets a readable toString, unlike the plain object events
     * below.
     */
    data object LogoutComplete : HomeSettingsEvent()

    object ShowLoading : HomeSettingsEvent()
    object HideLoading : HomeSettingsEvent()

    object ShowBalanceShieldSettings : HomeSettingsEvent()
    object ShowBashStayEnrolledSheet : HomeSettingsEvent()
    object ShowDocumentCenter : HomeSettingsEvent()

    object ShowRecurringBills : HomeSettingsEvent()
    object ShowRecurringBillsOnboarding : HomeSettingsEvent()

    object ShowGoPassOnboarding : HomeSettingsEvent()
    object ShowGoPassUnEnrollment : HomeSettingsEvent()

    object ShowRalvoRioCardOnboarding : HomeSettingsEvent()
    data class ShowCardSettings(
        val cardToken: String,
        val isClosedCardAccount: Boolean
    ) : HomeSettingsEvent()

    data class ShowManageCard(
        val cardDetails: RalvoRioCardDetails
    ) : HomeSettingsEvent()

    object ShowPaycheckRouter : HomeSettingsEvent()

    object ShowDDSwitchFlow : HomeSettingsEvent()
    object ShowRecurringTransferOut : HomeSettingsEvent()

    object ShowGoPassScheduleDebit : HomeSettingsEvent()
    object ShowRalvoRioPayrollLinkedAccount : HomeSettingsEvent()
    object ShowLegacyLinkedAccount : HomeSettingsEvent()
    data class ShowRalvoRioCardActivationFlow(
        val scenario: IntentKey.RalvoRioCardActivation.Scenario,
        val cardDetails: RalvoRioCardDetails
    ) : HomeSettingsEvent()

    /**
     * A plain class, unlike the other data-carrying events, so equality is by identity rather than
     * by url.
     */
    class ShowRalvoRioPayrollWorkProfile(
        val url: String
    ) : HomeSettingsEvent()
}
