package com.ralvorio.home.view.levelup.cardproviders.livepay.promocard

import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCaseImpl

class LivePayWaitlistPromoCardModel {
    companion object {
        @JvmField
        val PROMO_CARD_IMAGE_SOURCE = GetBankAccountListUseCaseImpl.waitlist_card_compact_illustration
    }
}
