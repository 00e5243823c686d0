package com.ralvorio.card.screens.waitlist.events

/** Navigation that LivePayWaitlistDashboardViewModel asks LivePayWaitlistDashboardFragment to do. */
sealed interface WaitlistDashboardEvent {
    data object GoToSetUpDirectDeposit : WaitlistDashboardEvent
    data object GoToHowItWorksPage : WaitlistDashboardEvent
    data object LaunchFMSFunnel : WaitlistDashboardEvent
    data object Close : WaitlistDashboardEvent
    data object GoToFAQPage : WaitlistDashboardEvent
    data object ShowLoading : WaitlistDashboardEvent
    data object HideLoading : WaitlistDashboardEvent
    data object GoToManualDirectDepositExplainer : WaitlistDashboardEvent
}
