/*
 * Renders an LS Pass promo tile into a ComposeView inside the app theme and turns the tile's two
 * callbacks into empty-map notifications to the listener. It also provides an empty composable box
 * of fixed height.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.gopass.compose.PromoTile
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder

class LSPassCardBinder: ComposePromoCardBinder {
    override fun bind(composeView: ComposeView, cardStyle: HomeCardStyle, listener: ComposePromoCardBinder.HomeCardBinderListener?, testTag: String?) {
        // Only LS Pass promo styles are rendered; other styles leave the view untouched
        (cardStyle as? LsPassPromoCardStyle)?.let { lsPassPromoCardStyle ->
            composeView.setContent {
                // Wrapping in the theme gives the tile the app's styling.
                RalvorioTheme {
                    PromoTile(lsPassPromoCardStyle.title,
                        lsPassPromoCardStyle.description,
                        {
                            // With a null listener this callback does nothing, and the map passed
                            // is always empty.
                            listener?.onCardsEmpty(mapOf())
                        },
                        {
                            listener?.onCardsLoaded(mapOf())
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This lets Java callers invoke EmptyBox as a static method on the class.
         */
        @JvmStatic
        @Composable
        fun EmptyBox(modifier: Modifier) {
            // The 100 dp height is added after the caller's modifier, and the box has no content.
            Box(modifier.height(100.dp))
        }
    }
}
