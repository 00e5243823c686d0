/*
 * Defines how a promo card of a given style is rendered into a `ComposeView`, with an optional
 * listener told whether cards loaded, came back empty or failed.
 */
package com.ralvorio.home.view.homecardview

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.home.data.base.models.HomeCardStyle

interface ComposePromoCardBinder {
    fun bind(composeView: ComposeView, cardStyle: HomeCardStyle, listener: HomeCardBinderListener?, testTag: String?)

    interface HomeCardBinderListener {
        fun onCardsEmpty(extraOnClickEventAnalyticsParams: Map<String, Any>)
        // By default an error is reported as an empty result with no analytics params, unless an
        // implementer overrides this.
        fun onCardsError() = onCardsEmpty(mapOf())

        fun onCardsLoaded(extraOnClickEventAnalyticsParams: Map<String, Any>)
    }
}
