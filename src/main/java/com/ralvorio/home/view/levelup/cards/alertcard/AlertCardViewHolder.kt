/*
 * Renders an alert-card model into its ComposeView and passes the card's button presses to the
 * listener as AlertCardEvent values. bind accepts only an AlertCardModel and wraps the content in
 * the design-system theme and a padded Box. It then picks the body by subtype: Content shows the
 * alert with an optional button and dismiss control, Loading shows a shimmer placeholder, and any
 * other subtype leaves the Box empty.
 */
package com.ralvorio.home.view.levelup.cards.alertcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alertcard.AlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.alertcard.compose.HomeAlertCardContent
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.ui.util.buildBoldedText

class AlertCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any model that is not an AlertCardModel fails at once with IllegalStateException instead
        // of rendering the wrong card.
        model as? AlertCardModel ?: throw IllegalStateException("incorrect card model")

        // setContent replaces whatever composition an earlier bind set, so a reused holder shows
        // only the latest model.
        composeView.setContent {
            DS.DesignSystemTheme {
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = DS.spacing.gap.large,
                            vertical = Global.Spacing.space4
                        )
                ) {
                    when (model) {
                        is AlertCardModel.Content -> {
                            // Both optional controls are gated with takeIf. buttonText becomes
                            // null when buttonEnabled is false, and the dismiss lambda becomes
                            // null when dismissible is false. A click event carries the model's
                            // type and buttonAction so the listener can act on it.
                            HomeAlertCardContent(
                                titleText = model.model.message.buildBoldedText(". "),
                                buttonText = model.model.buttonText.takeIf { model.model.buttonEnabled },
                                onMainButtonClick = {
                                    listener.onEvent(
                                        AlertCardEvent.AlertCardButtonClicked(
                                            type = model.type,
                                            action = model.model.buttonAction,
                                            buttonText = model.model.buttonText!!
                                        )
                                    )
                                },
                                onDismissClick = {
                                    listener.onEvent(
                                        AlertCardEvent.AlertCardDismissed(
                                            type = model.type
                                        )
                                    )
                                }.takeIf { model.model.dismissible },
                                backgroundColor = model.model.accentColor
                            )
                        }
                        is AlertCardModel.Loading -> {
                            // While loading, the card keeps its place with a shimmer drawn on the
                            // primary background colour.
                            ShimmerCardView(
                                backgroundColor = DS.colors.background.primary.resolve(),
                                layoutRes = 2131559060
                            )
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
