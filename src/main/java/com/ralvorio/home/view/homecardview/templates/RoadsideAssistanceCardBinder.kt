/*
 * Renders a RoadsideAssistancePromoCardStyle into the given ComposeView as a
 * RoadsideAssistancePromoCard inside LevelUpTileTheme. Closing the card reports onCardsEmpty with
 * an empty map. Tapping it reports onCardsLoaded with the button text under "buttonText".
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.LevelUpTileTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.RoadsideAssistancePromoCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.RoadsideAssistancePromoCard

class RoadsideAssistanceCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        testTag: String?
    ) {
        (cardStyle as? RoadsideAssistancePromoCardStyle)?.let {
            // The as? cast yields null for any other style, so setContent is skipped and the view
            // keeps whatever it showed before. The title is read from the smart-cast cardStyle,
            // which is the same object as it.
            composeView.setContent {
                LevelUpTileTheme {
                    RoadsideAssistancePromoCard(
                        title = cardStyle.title,
                        descriptionText = it.description,
                        buttonText = it.buttonText,
                        onCloseClicked = {
                            listener?.onCardsEmpty(mapOf())
                        },
                        onPromoCardClicked = {
                            listener?.onCardsLoaded(mapOf("buttonText" to it.buttonText))
                        }
                    )
                }
            }
        }
    }

    companion object
}
