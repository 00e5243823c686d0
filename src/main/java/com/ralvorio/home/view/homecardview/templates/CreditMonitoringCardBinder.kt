/*
 * Renders the credit monitoring promo card into a ComposeView for a
 * CreditMonitoringPromoCardStyle, showing the style's title and button text. The card fills its
 * available space inside DefaultPadding. Its single call-to-action tap reports onCardsLoaded with
 * an empty map. The card has no close action, so this binder never calls onCardsEmpty.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.DefaultPadding
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.creditmonitoring.cards.compose.CreditMonitoringPromoCard
import com.ralvorio.home.data.base.models.CreditMonitoringPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.ui.util.extensions.withTag

class CreditMonitoringCardBinder : ComposePromoCardBinder {
    @Suppress("MagicNumber")
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        // Any other style type returns early and leaves the view's existing content in place.
        val creditMonitoringPromoCardStyle = cardStyle as? CreditMonitoringPromoCardStyle ?: return
        composeView.setContent {
            // setContent replaces the whole composition on every bind, and darkTheme = false
            // forces the light theme.
            RalvorioDefaultTheme(darkTheme = false) {
                val modifier: Modifier = Modifier
                    .fillMaxSize()
                    .padding(DefaultPadding)
                // The card's one callback activates it. The test tag, when present, is added after
                // the padding.
                CreditMonitoringPromoCard(
                    cardTitleText = creditMonitoringPromoCardStyle.title,
                    ctaText = creditMonitoringPromoCardStyle.buttonText,
                    onCtaClick = { listener?.onCardsLoaded(mapOf()) },
                    modifier = if (testTag != null) { modifier.withTag(testTag) } else { modifier }
                )
            }
        }
    }

    companion object
}
