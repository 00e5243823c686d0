/*
 * Draws a style-F promo card into a ComposeView through renderPromoCard inside the app theme.
 * Template6PromoCardBinder accepts the same style type, so the binder chosen decides the layout.
 * promoText becomes the view tag.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.renderPromoCard

class Template7PromoCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        promoText: String?,
    ) {
        // Any other style returns early and leaves the view's current content in place.
        if (cardStyle !is HomeCardStyleF) return
        // setContent swaps out any earlier composition, and the close and card taps send empty
        // maps to the listener.
        composeView.setContent {
            RalvorioDefaultTheme {
                // Uses only the title, button, left image and background from the style.
                renderPromoCard(
                    title = cardStyle.title,
                    button = cardStyle.button,
                    image = cardStyle.leftImage,
                    backgroundColor = cardStyle.backgroundColor,
                    onCloseClicked = { listener?.onCardsEmpty(mapOf()) },
                    onPromoCardClicked = { listener?.onCardsLoaded(mapOf()) },
                    viewTag = promoText
                )
            }
        }
    }
}
