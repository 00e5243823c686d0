/*
 * Fills a ComposeView with a BashPromoTile, wrapped in RalvorioTheme, for a home card style. Only
 * a BashPromoCardStyle is rendered; its title, description and cta are passed straight through to
 * the tile.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.base.models.BashPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder.HomeCardBinderListener

class BashCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: HomeCardBinderListener?,
        cardStyleId: String?
    ) {
        // The safe cast returns before setContent, so any other style leaves the view's existing
        // content unchanged.
        val bashCardStyle = cardStyle as? BashPromoCardStyle ?: return
        composeView.setContent {
            RalvorioTheme {
                with(bashCardStyle) {
                    BashPromoTile(
                        title = title,
                        description = description,
                        cta = cta,
                        onCloseClicked = remember(listener) { { listener?.onCardsEmpty(mapOf()) } },
                        onPromoCardClicked = remember(listener) { { listener?.onCardsLoaded(mapOf()) } }
                    )
                }
            }
        }
    }
}
