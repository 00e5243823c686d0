package com.ralvorio.ratings.compose.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ratings.R
import com.ralvorio.ratings.compose.stars.StarRatingView
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent
import com.ralvorio.ratings.data.AppRatingSheetInteractionEvent.RatingAction
import com.ralvorio.ratings.data.RatingState
import com.ralvorio.ratings.models.RoutingType

/**
 * The rating sheet: stars, then the texts of the bucket the rating falls in, a feedback field for
 * ratings below the high bucket, the submit button and, for high ratings, the review site's
 * disclaimer.
 */
@Composable
internal fun AppRatingSheetScreen(
    backgroundColor: Color,
    ratingState: RatingState,
    feedbackText: String,
    routingType: RoutingType,
    termsUrl: String,
    onRateClick: (AppRatingSheetInteractionEvent) -> Unit,
    onFeedbackChange: (String) -> Unit,
    onLinkClick: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val (rating, content) = when (ratingState) {
        RatingState.Initial -> 0 to null
        is RatingState.PositiveFeedback -> ratingState.rating to ratingState.config
        is RatingState.MediumFeedback -> ratingState.rating to ratingState.config
        is RatingState.NegativeFeedback -> ratingState.rating to ratingState.config
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(24.dp)
    ) {
        StarRatingView(
            rating = rating,
            data = content?.title?.rawData() ?: resourceData(R.string.app_rating_card_invitation),
            onRatingSelect = { onRateClick(RatingAction(it, RatingAction.ActionType.SELECT)) },
            modifier = Modifier.fillMaxWidth(),
        )
        if (content == null) return@Column

        if (content.subtitle.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = content.subtitle.rawData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    alignment = DSLabel.Alignment.Center
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (ratingState !is RatingState.PositiveFeedback) {
            Spacer(Modifier.height(16.dp))
            DS.TextField(
                properties = DSTextField.Properties(),
                state = DSTextField.State(content = feedbackText),
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { onFeedbackChange(it.content) },
            )
        }
        Spacer(Modifier.height(16.dp))
        DS.Button(
            properties = DSButton.Properties(
                label = content.ctaText.rawData(),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onRateClick(RatingAction(rating, RatingAction.ActionType.SUBMIT)) },
        )
        if (ratingState is RatingState.PositiveFeedback) {
            showDisclaimer(
                routingType = routingType,
                onLinkClick = onLinkClick,
                trustPilotDisclaimerUrl = termsUrl,
            )
        }
    }
}
