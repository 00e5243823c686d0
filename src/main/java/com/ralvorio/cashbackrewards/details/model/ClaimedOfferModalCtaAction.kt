package com.ralvorio.cashbackrewards.details.model

import androidx.annotation.StringRes
import com.ralvorio.cashbackrewards.R
import com.ralvorio.design_system.resources.ImageData

/**
 * What the button of the claimed-offer modal does, with its label and optional icon.
 */
enum class ClaimedOfferModalCtaAction(@StringRes val text: Int, val icon: ImageData? = null) {
    GOT_IT(R.string.cashback_claimed_offer_modal_cta_got_it),
    CLOSE(R.string.cashback_claimed_offer_modal_cta_close),
    MAPS_DIRECTIONS(R.string.cashback_claimed_offer_modal_cta_maps_directions),
    ADD_DEBIT_CARD(R.string.cashback_claimed_offer_modal_cta_add_debit_card),
}
