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
        listener: ComposePromoCardBinder.HomeCardBinderListener,
        promoText: String,
    ) {
        // Styles other than HomeCardStyleF are ignored and the view is left unchanged.
        if (cardStyle !is HomeCardStyleF) return
        composeView.setContent {
            RalvorioDefaultTheme {
                // Layout values such as padding, alignment and illustration size come from the
                // style. A tap on the card reports the whole style, and the button reports through
                // onActionButtonTapped.
                Template6PromoCard(
                    title = cardStyle.title,
                    description = cardStyle.description,
                    button = cardStyle.button,
                    backgroundColor = cardStyle.backgroundColor,
                    leftImage = cardStyle.leftImage,
                    closeButton = cardStyle.closeButton,
                    buttonEvent = listener::onActionButtonTapped,
                    promoText = promoText,
                    buttonTopPadding = cardStyle.buttonTopPadding,
                    buttonHorizontalAlignment = cardStyle.buttonHorizontalAlignment,
                    paddingValues = cardStyle.paddingValues,
                    illustrationSize = cardStyle.illustrationDimensions,
                    illustrationPadding = cardStyle.illustrationPadding,
                    onClick = { listener.onActionCardTapped(cardStyle) }
                )
            }
        }
    }
}
