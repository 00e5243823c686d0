/*
 * Renders a split-funnel promo card into a ComposeView. It maps the fields of a
 * SplitFunnelPromoCardStyle onto the SplitFunnelPromoCard composable inside the app theme and
 * routes the card's two taps to the binder listener.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.SplitFunnelPromoCard

class SplitFunnelPromoCardBinder : ComposePromoCardBinder {

    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        extra: String?,
    ) {
        // Any other HomeCardStyle makes bind return at once, so setContent is never called and the
        // view keeps whatever it showed before.
        val style = cardStyle as? SplitFunnelPromoCardStyle ?: return
        composeView.apply {
            setContent {
                RalvorioDefaultTheme(false) {
                    // Both the CTA tap and the close tap pass an empty map, and with a null
                    // listener they do nothing.
                    SplitFunnelPromoCard(
                        cardTitleText = style.title,
                        ctaText = style.ctaText,
                        textColor = style.textColor,
                        backgroundColor = style.backgroundColor,
                        imageRes = style.imageSource,
                        bodyText = style.description,
                        onCtaClick = { listener?.onCardsLoaded(mapOf()) },
                        onCloseClick = { listener?.onCardsEmpty(mapOf()) },
                    )
                }
            }
        }
    }
}
