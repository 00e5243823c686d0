package com.ralvorio.support.survey.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel

/**
 * The NPS survey of [NpsFeedBackSurveyViewModel]: a close header over the survey. Closing an error
 * modal re-applies the current comment, which puts the survey back in its editable Default state.
 */
@Composable
fun FeedBackSurveyScreen(viewModel: NpsFeedBackSurveyViewModel, onClose: () -> Unit) {
    val state by viewModel.stateLiveData.observeAsState()
    val feedback = state ?: return
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CloseHeader(shouldShowBackButton = false, onBack = {}, onClose = onClose)
        DS.divider()
        NpsFeedbackSurveyScreen(
            feedback = feedback,
            onRatingSelected = viewModel::updateRating,
            onCommentChanged = viewModel::updateComment,
            onSubmitClicked = viewModel::onSubmitClicked,
            onErrorDismissed = { viewModel.updateComment(feedback.feedback.comment) },
        )
    }
}

/**
 * A header row with an optional back arrow on the left and a close button on the right.
 */
@Composable
fun CloseHeader(shouldShowBackButton: Boolean, onBack: () -> Unit, onClose: () -> Unit = {}) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (shouldShowBackButton) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (shouldShowBackButton) {
            HeaderIconButton(HeaderButtonData(DSIcons.Arrows.chevronLeft, onBack))
        }
        HeaderIconButton(HeaderButtonData(DSIcons.General.xClose, onClose))
    }
}

@Composable
internal fun HeaderIconButton(button: HeaderButtonData) {
    val state = with(DS) { rememberIconButtonState() }
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(icon = button.icon),
        ),
        state = state.value,
        onClick = button.onClick,
    )
}

/**
 * The survey body: the 0 to 10 likelihood scale, a comment field and the submit button, which is
 * enabled once a rating is chosen. Loading shows a loader in place of the button; SubmitError shows
 * the error modal.
 */
@Composable
fun NpsFeedbackSurveyScreen(
    feedback: FeedBackSurveyViewState,
    onRatingSelected: (Int) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
    onErrorDismissed: () -> Unit,
) {
    val submission = feedback.feedback
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        DS.renderContent(
            DSContent.Properties(
                label = stringData("How likely are you to recommend us to a friend?"),
                size = DSContent.Size.Medium,
            ),
        )
        RatingRow(rating = submission.rating, onSelect = onRatingSelected)
        DS.TextField(
            properties = DSTextField.Properties(labelText = stringData("Tell us more (optional)")),
            state = DSTextField.State(content = submission.comment),
            onValueChange = { onCommentChanged(it.content) },
        )
        if (feedback is FeedBackSurveyViewState.Loading) {
            DS.Loader(DSLoader.Properties())
        } else {
            DS.Button(
                properties = DSButton.Properties(label = stringData("Submit")),
                state = DSButton.State(enabled = submission.rating != null),
                modifier = Modifier.fillMaxWidth(),
                onClick = { if (submission.rating != null) onSubmitClicked() },
            )
        }
    }
    if (feedback is FeedBackSurveyViewState.SubmitError) {
        ErrorModal(DSModal.State(showing = true), onErrorDismissed)
    }
}

/** One button per score from 0 to 10; the chosen score is drawn as the primary button. */
@Composable
internal fun RatingRow(rating: Int?, onSelect: (Int) -> Unit) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        (0..10).forEach { score ->
            DS.Button(
                properties = DSButton.Properties(
                    label = stringData(score.toString()),
                    hierarchy = if (score == rating) DSButton.Hierarchy.Primary else DSButton.Hierarchy.Secondary,
                ),
                state = DSButton.State(),
                onClick = { onSelect(score) },
            )
        }
    }
}
