/*
 * Closed set of stateless singleton events for the balance shield flow; because the interface is
 * sealed, a when over these events can be exhaustive without an else branch.
 */
package com.ralvorio.balanceshieldv4.data

sealed interface BalanceShieldV4Event {
    object CloseFlow : BalanceShieldV4Event
    object LaunchAutoTransferSettingsPage : BalanceShieldV4Event
    object LaunchBalanceAlertsSettingsPage : BalanceShieldV4Event
    object ShowCashOutLinkMigrationComplete : BalanceShieldV4Event
    object ShowNotificationPopup : BalanceShieldV4Event
    object LaunchLandingPage : BalanceShieldV4Event
}
