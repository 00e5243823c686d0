/*
 * Draws a style-F promo card into a ComposeView through Template6PromoCard inside the app theme.
 * Several fields are renamed on the way: description becomes message, button becomes ctaButton,
 * buttonTopPadding becomes spacing, illustrationDimensions becomes imageSizes and
 * illustrationPadding becomes imageOffsets. promoText is passed as the parent test tag.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.Template6PromoCard

class Template6PromoCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        promoText: String?,
    ) {
        // Any other style returns without touching the view, so its earlier content stays on
        // screen.
        if (cardStyle !is HomeCardStyleF) return
        // Each call replaces the previous composition, so the card always reflects the latest
        // style passed in.
        composeView.setContent {
            RalvorioDefaultTheme {
                // Layout values such as padding, alignment and illustration size come from the
                // style. A tap on the card is reported as loaded, the close button as closed.
                Template6PromoCard(
                    title = cardStyle.title,
                    message = cardStyle.description,
                    ctaButton = cardStyle.button,
                    backgroundColor = cardStyle.backgroundColor,
                    image = cardStyle.leftImage,
                    closeButton = cardStyle.closeButton,
                    onCloseClick = { listener?.onCardsEmpty(mapOf()) },
                    parentTestTag = promoText,
                    spacing = cardStyle.buttonTopPadding,
                    horizontalAlignment = cardStyle.buttonHorizontalAlignment,
                    contentPadding = cardStyle.paddingValues,
                    imageSizes = cardStyle.illustrationDimensions,
                    imageOffsets = cardStyle.illustrationPadding,
                    onPromoCardClick = { listener?.onCardsLoaded(mapOf()) }
                )
            }
        }
    }
}
