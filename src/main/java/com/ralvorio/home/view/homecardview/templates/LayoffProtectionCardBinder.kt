/*
 * Draws a layoff protection promo card into a ComposeView, but only when the style is a
 * LayoffProtectionPromoCardStyle; for any other style the view's content is never set. The card's
 * title and button text come from that style, and its two click handlers report back through the
 * optional listener.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.LevelUpTileTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder.HomeCardBinderListener
import com.ralvorio.home.view.homecardview.templates.compose.LayoffProtectionPromoCard

class LayoffProtectionCardBinder : ComposePromoCardBinder {

  override fun bind(
    composeView: ComposeView,
    cardStyle: HomeCardStyle,
    listener: HomeCardBinderListener?,
    testTag: String?,
  ) {
    (cardStyle as? LayoffProtectionPromoCardStyle)?.let { style ->
      composeView.setContent {
        LevelUpTileTheme {
          val title = (cardStyle as LayoffProtectionPromoCardStyle).title
          val buttonText = style.buttonText

          // Closing reports onCardsEmpty with an empty map. When the listener is null, both clicks
          // do nothing.
          val onCloseClick: () -> Unit = { listener?.onCardsEmpty(mapOf()) }

          // The button reports onCardsLoaded, with the style's button text under the key
          // "buttonText".
          val onButtonClick: () -> Unit = {
            listener?.onCardsLoaded(mapOf("buttonText" to style.buttonText))
          }

          LayoffProtectionPromoCard(
            title,
            buttonText,
            onCloseClick,
            onButtonClick,
          )
        }
      }
    }
  }

  companion object
}
