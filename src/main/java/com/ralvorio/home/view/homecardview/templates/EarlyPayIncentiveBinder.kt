/*
 * Renders an early-pay incentive promo card into the given ComposeView and sends its click and
 * dismiss events to an optional listener, each with the incentive amount attached.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.base.models.EarlyPayIncentivePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.EarlyPayIncentiveCard

class EarlyPayIncentiveBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        label: String?
    ) {
        // Any other style type makes bind return before setContent, so the view's content is left
        // as it was.
        val style = cardStyle as? EarlyPayIncentivePromoCardStyle ?: return
        composeView.setContent {
            DS.DesignSystemTheme {
                // A click goes to onCardsLoaded and a dismiss to onCardsEmpty, both with a
                // one-entry map keyed "incentiveAmount"; with a null listener both events do
                // nothing.
                EarlyPayIncentiveCard(
                    incentiveAmount = style.incentiveAmount,
                    onClick = {
                        listener?.onCardsLoaded(mapOf("incentiveAmount" to style.incentiveAmount))
                    },
                    onDismiss = {
                        listener?.onCardsEmpty(mapOf("incentiveAmount" to style.incentiveAmount))
                    }
                )
            }
        }

    }
}
