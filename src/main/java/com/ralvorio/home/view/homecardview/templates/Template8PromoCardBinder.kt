/*
 * Renders a HomeCardStyleF into the given ComposeView as a Template8PromoCardView inside
 * LevelUpTileTheme, and other style types leave the view unchanged. The primary click reports
 * onCardsLoaded with the button text under "buttonText". The secondary click reports onCardsEmpty
 * with an empty map. A null listener makes both clicks no-ops.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.landemex.R
import com.ralvorio.core.design.compose.ui.theme.LevelUpTileTheme
import com.ralvorio.home.view.homecardview.templates.compose.Template8PromoCardView
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder

class Template8PromoCardBinder : ComposePromoCardBinder {

    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        (cardStyle as? HomeCardStyleF)?.let {
            composeView.setContent {
                LevelUpTileTheme {
                    // The shown label and the reported "buttonText" both read it.button.text, so
                    // they always match, and leftImage becomes the card image.
                    Template8PromoCardView(
                        title = it.title,
                        description = it.description,
                        promoCardImage = it.leftImage,
                        ctaText = it.button.text,
                        onPrimaryClick = {
                            listener?.onCardsLoaded(mapOf("buttonText" to it.button.text))
                        },
                        onSecondaryClick = {
                            listener?.onCardsEmpty(mapOf())
                        },
                    )
                }
            }
        }

    }

    companion object {
        /**
         * These are Int dimension resource ids, not sizes, so a caller must resolve them through
         * Resources, and bind itself never reads them.
         */
        val intercept_action_image_padding = R.dimen.intercept_action_image_padding
        val intercept_action_image_size = R.dimen.intercept_action_image_size
    }
}
