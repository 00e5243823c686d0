package com.ralvorio.cashbackrewards.details.compose

import com.ralvorio.cashbackrewards.details.model.ClaimedOfferModalCtaAction

/**
 * What the claimed-offer modal reports through its onEvent callback.
 */
object ClaimedOfferDetailsResults {
    sealed interface ClaimedOfferModalAction {
        data object ModalDismissed : ClaimedOfferModalAction
        data class LinkClicked(val linkUrl: String) : ClaimedOfferModalAction
        data class CtaClicked(val ctaAction: ClaimedOfferModalCtaAction) : ClaimedOfferModalAction
    }
}
