/*
 * Shows a dismissible card where the user picks a star rating, kept in local state that starts at
 * initialRating. Each selection updates that state and is passed on to onRatingSelection. Once the
 * rating is above ratingThreshold, the card also shows a submit button and a disclaimer. The
 * submit button sends the current rating to onSubmitClick, and the disclaimer is built by
 * showDisclaimer from routingType, onLinkClick and sourceName. The close icon calls
 * onDismissClick.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose

import com.ralvorio.home.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ratings.compose.sheet.showDisclaimer
import com.ralvorio.ratings.compose.stars.StarRatingView
import com.ralvorio.ratings.models.RoutingType

/**
 * App rating card.
 * */
@Composable
fun AppRatingCardView(
    ratingThreshold: Int,
    routingType: RoutingType,
    sourceName: String,
    onRatingSelection: (rating: Int) -> Unit,
    onDismissClick: () -> Unit,
    onSubmitClick: (rating: Int) -> Unit,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier,
    initialRating: Int = 0,
) {
    // Because of remember, initialRating is read only on first composition; later changes to that
    // parameter do not reset a rating the user has already picked.
    val rating = remember { mutableIntStateOf(initialRating) }
    // The submit button state starts enabled, and nothing in this function changes it afterwards.
    val submitButtonState = DS.rememberState(DSButton.State(enabled = true))
    // The comparison is strict and is recomputed on every recomposition: with threshold 4, a
    // rating of 5 shows the submit area but a rating of 4 does not.
    val shouldShowDisclaimer = rating.intValue > ratingThreshold

    DS.DesignSystemTheme {
        Surface(
            modifier = modifier,
            color = DS.colors.surface.primary.resolve(),
        ) {
            // The Box lets the close button sit pinned to the top-end corner instead of taking a
            // place in the column's vertical flow.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                DS.IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = onDismissClick,
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    StarRatingView(
                        rating = rating.intValue,
                        data = resourceData(R.string.app_rating_card_invitation),
                        onRatingSelect = remember(onRatingSelection) {
                            { newRating: Int ->
                                rating.intValue = newRating
                                onRatingSelection(newRating)
                            }
                        },
                    )

                    // If the rating drops back to or below the threshold, the button and
                    // disclaimer leave the composition again.
                    if (shouldShowDisclaimer) {
                        Spacer(modifier = Modifier.height(12.dp))

                        DS.Button(
                            modifier = Modifier.fillMaxWidth(),
                            properties = DSButton.Properties(
                                label = resourceData(R.string.app_rating_submission_button_label),
                                size = DSButton.Size.Small,
                                hierarchy = DSButton.Hierarchy.Primary,
                            ),
                            state = submitButtonState.value,
                            onClick = remember(onSubmitClick) {
                                {
                                    // The rating is read when the button is clicked, not when the
                                    // lambda was remembered, so the latest selection is submitted
                                    // even though the lambda is cached per onSubmitClick.
                                    onSubmitClick(rating.intValue)
                                }
                            },
                        )

                        showDisclaimer(routingType, onLinkClick, sourceName)
                    }
                }
            }
        }
    }
}
