/*
 * Renders the car insurance promo card into a ComposeView for a CarInsurancePromoCardStyle,
 * filling the card's title, body and header from the style's title, subtitle and button. A
 * non-null test tag is attached to the card through withTag. Card taps report onCardsLoaded and
 * close taps report onCardsEmpty, both with empty maps.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.carinsurance.compose.CarInsurancePromoCard
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.CarInsurancePromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.ui.util.extensions.withTag

class CarInsuranceCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        // A mismatched style returns before setContent, so nothing is rendered or replaced.
        val carInsuranceCardStyle: CarInsurancePromoCardStyle =
            cardStyle as? CarInsurancePromoCardStyle ?: return

        composeView.setContent {
            RalvorioDefaultTheme(darkTheme = false) {
                // With a null testTag the bare Modifier is passed, so the card carries no tag.
                val modifier: Modifier = if (testTag != null) { Modifier.withTag(testTag) } else { Modifier }
                // Card and close taps go to the listener, or do nothing when it is null.
                CarInsurancePromoCard(
                    onCardTap = { listener?.onCardsLoaded(mapOf()) },
                    onCloseCard = { listener?.onCardsEmpty(mapOf()) },
                    modifier = modifier,
                    title = carInsuranceCardStyle.title,
                    body = carInsuranceCardStyle.subtitle,
                    header = carInsuranceCardStyle.button
                )
            }
        }
    }

    companion object
}
