package com.ralvorio.home.view.levelup.cardproviders.livepay.tile

/**
 * Where the waitlist card leads: the waitlist dashboard, the card funnel, or the direct deposit
 * setup. The name goes into the card's analytics.
 */
enum class WaitlistDashboardDestination {
    Dashboard,
    RalvoRioCardFunnel,
    DirectDepositSetup,
}
