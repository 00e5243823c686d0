package com.ralvorio.onboarding.card.dd.compose

/** The taps the direct deposit explainer screen hands to its view model. */
sealed class RalvoRioCardDirectDepositExplainerViewAction {
    data object CtaButtonTapped : RalvoRioCardDirectDepositExplainerViewAction()

    data object SecondaryCtaButtonTapped : RalvoRioCardDirectDepositExplainerViewAction()

    data object FooterIconClicked : RalvoRioCardDirectDepositExplainerViewAction()

    data object AboutDirectDepositLinkClicked : RalvoRioCardDirectDepositExplainerViewAction()

    data object OnDismissAboutDirectDeposit : RalvoRioCardDirectDepositExplainerViewAction()
}
