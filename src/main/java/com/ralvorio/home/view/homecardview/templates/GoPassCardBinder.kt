/*
 * Shows a GoPass promo tile in a ComposeView, taking the title and description from its style. The
 * tile gets a tag when a label is given, and its click and close events go to an optional
 * listener.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.cashout.gopass.compose.PromoTile
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.GoPassPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.ui.util.extensions.withTag

class GoPassCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        label: String?
    ) {
        // A style of any other type makes bind return early, and setContent is never called.
        val style = cardStyle as? GoPassPromoCardStyle ?: return

        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                // With a null label the tile gets a plain Modifier and no tag.
                val modifier = if (label != null) Modifier.withTag(label) else Modifier
                // A click calls onCardsLoaded and a close calls onCardsEmpty, both with an empty
                // map, so the listener receives no card data.
                PromoTile(
                    title = style.title,
                    description = style.description,
                    onPromoCardClick = { listener?.onCardsLoaded(mapOf()) },
                    onCloseClick = { listener?.onCardsEmpty(mapOf()) },
                    modifier = modifier,
                )
            }
        }
    }
}
