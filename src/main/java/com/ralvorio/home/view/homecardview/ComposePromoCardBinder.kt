package com.ralvorio.home.view.homecardview

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.levelup.cards.promocard.PromoCardBindListener

interface ComposePromoCardBinder {
    fun bind(composeView: ComposeView, metadata: HomeCardStyle, listener: PromoCardBindListener, requestKey: String)

    interface HomeCardBinderListener {
        // Map values may be null here, unlike in `onCardsLoaded`.
        fun onCardsEmpty(cards: Map<String, @JvmSuppressWildcards HomeCardModel<Any?>?>)
        // Reports "no cards" as an empty map, so both cases are handled in `onCardsEmpty`.
        fun onNoCards() = onCardsEmpty(mapOf())

        fun onCardsLoaded(cards: Map<String, @JvmSuppressWildcards HomeCardModel<Any?>>)
    }
}
