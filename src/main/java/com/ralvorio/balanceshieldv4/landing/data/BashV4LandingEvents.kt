/*
 * Sealed class of six singleton events whose names overlap BashV4InteractionEvent, but it is a
 * separate type, so the two are not interchangeable.
 */
package com.ralvorio.balanceshieldv4.landing.data

sealed class BashV4LandingEvents {
    object SetupCashOutLinkClicked : BashV4LandingEvents()
    object HeaderCloseClicked : BashV4LandingEvents()
    object AutoTransferToggleClicked : BashV4LandingEvents()
    object BalanceAlertsToggleClicked : BashV4LandingEvents()
    object EditLsFeeClicked : BashV4LandingEvents()
    object EditTipClicked : BashV4LandingEvents()
}
