/*
 * Renders the autopay promo card into a ComposeView for an AutopayPromoCardStyle, passing the
 * style's title and buttonText as the card's title and body resources. A close tap reports
 * onCardsEmpty and a card tap reports onCardsLoaded, each with an empty map.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.cashout.gopass.AutoPayPromoCard
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.AutopayPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder

class AutopayCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?,
    ) {
        // A style of another type returns early and leaves the view's current content untouched.
        val autopayPromoCardStyle = cardStyle as? AutopayPromoCardStyle ?: return
        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                // Null listeners make both clicks no-ops.
                AutoPayPromoCard(
                    titleResId = autopayPromoCardStyle.title,
                    bodyResId = autopayPromoCardStyle.buttonText,
                    onCloseClicked = { listener?.onCardsEmpty(mapOf()) },
                    onPromoCardClicked = { listener?.onCardsLoaded(mapOf()) },
                )
            }
        }
    }
}
