package com.ralvorio.card.screens.cardtermsintercept.events

/**
 * What CardTermsInterceptViewModel asks CardTermsInterceptActivity to do.
 */
sealed class CardTermsInterceptEvent {
    data object GoBack : CardTermsInterceptEvent()
    data class FinishFlow(val isAutopayEnabled: Boolean) : CardTermsInterceptEvent()
    data object ExitFlow : CardTermsInterceptEvent()
    data object ShowLoading : CardTermsInterceptEvent()
    data object HideLoading : CardTermsInterceptEvent()
    data object GoToContactSupportScreen : CardTermsInterceptEvent()
    data object GoToHowItWorksScreen : CardTermsInterceptEvent()
    data object GoToPricingInformationScreen : CardTermsInterceptEvent()
    data class GoToUrlLink(val url: String) : CardTermsInterceptEvent()
}
