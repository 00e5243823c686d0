/*
 * Renders the auto refinance promo card into a ComposeView, but only when the style is an
 * AutoRefinancePromoCardStyle. The style's title, description and button text fill the card's
 * title, body and footer. A card tap reports onCardsLoaded and a close tap reports onCardsEmpty,
 * each with an empty map.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.AutoRefinancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.AutoRefinancePromoCard

class AutoRefinanceCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        // Any other style type returns before setContent, so the view keeps whatever content it
        // already held.
        val autoRefinanceCardStyle = cardStyle as? AutoRefinancePromoCardStyle ?: return
        composeView.setContent {
            // darkTheme is fixed to false, so the card renders light whatever the system setting.
            RalvorioDefaultTheme(darkTheme = false) {
                AutoRefinancePromoCard(
                    title = autoRefinanceCardStyle.title,
                    body = autoRefinanceCardStyle.description,
                    footer = autoRefinanceCardStyle.buttonText,
                    onCloseClicked = { onCancelClick(listener) },
                    onPromoCardClicked = { listener?.onCardsLoaded(mapOf()) },
                )
            }
        }
    }

    private fun onCancelClick(listener: ComposePromoCardBinder.HomeCardBinderListener?) {
        // A null listener makes this a no-op.
        listener?.onCardsEmpty(mapOf())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
