package com.ralvorio.card.screens.waitlist.events

/** What the user does on the waitlist dashboard; LivePayWaitlistDashboardViewModel handles each. */
sealed interface WaitlistDashboardInteractionEvent {
    data object HowItWorksClicked : WaitlistDashboardInteractionEvent
    data class OnStartClicked(val source: FunnelStartSource) : WaitlistDashboardInteractionEvent
    data class OnResumeClicked(val source: FMSSource) : WaitlistDashboardInteractionEvent
    data object OnCloseClicked : WaitlistDashboardInteractionEvent
    data object OnFAQClicked : WaitlistDashboardInteractionEvent
    data object OnViewSetUpClicked : WaitlistDashboardInteractionEvent
    data object OnExitModalContinueSetup : WaitlistDashboardInteractionEvent
    data object OnExitModalDismiss : WaitlistDashboardInteractionEvent
    data object OnExitModalMaybeLater : WaitlistDashboardInteractionEvent
}
