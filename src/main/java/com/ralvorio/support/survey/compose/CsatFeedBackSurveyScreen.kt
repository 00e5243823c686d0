package com.ralvorio.support.survey.compose

import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.fileupload.contracts.PDFPickerContract
import com.ralvorio.network.nativeapi.model.VerificationIdResult

/**
 * Renders a fixed error modal from literal strings, with a single Okay button that calls
 * onErrorModalCloseClick.
 */
@Composable
fun ErrorModal(state: DSModal.State, onErrorModalCloseClick: () -> Unit) {
    val okayButton = DSButtonGroup.Button(
        DSButton.Properties(
            stringData("Okay"),
            hierarchy = DSButton.Hierarchy.Secondary,
        ),
        DSButton.State(),
        onClick = onErrorModalCloseClick,
    )
    val footer = DSTile.Footer(DSButtonGroup.Properties(listOf(okayButton), true, true))
    val header = DSHeader.Properties(
        DSHeader.Context.Standalone,
        DSContent.Properties(
            label = stringData("Error"),
            description = stringData("Error submitting survey"),
        ),
    )
    // Dismiss requests are ignored, so the modal stays open until the caller changes
    // state, for example in onErrorModalCloseClick.
    DS.Modal(DSModal.Properties(DSTile.Properties(header = header, footer = footer)),
        state,
        content = {},
        onDismiss = {},
    )
}

/**
 * The CSAT survey of [CsatFeedBackSurveyViewModel]. Closing the error modal re-applies the current
 * comment, which puts the survey back in its editable Default state.
 */
@Composable
fun CsatFeedBackSurveyScreen(
    viewModel: CsatFeedBackSurveyViewModel,
    onBackClick: () -> Unit,
    onContactUsClick: () -> Unit,
) {
    val state by viewModel.stateLiveData.observeAsState()
    CsatFeedBackSurveyScreen(
        feedback = state ?: return,
        onBackClick = onBackClick,
        onContactUsClick = onContactUsClick,
        onResolvedSelected = viewModel::updateResolved,
        onRatingSelected = viewModel::updateRating,
        onCommentChanged = viewModel::updateComment,
        onSubmitClicked = viewModel::onSubmitClicked,
    )
}

/**
 * Asks whether the issue was resolved, a 1 to 5 satisfaction rating and an optional comment; Done
 * is enabled once both answers are given. After a successful submit it thanks the user and offers
 * to contact support.
 */
@Composable
fun CsatFeedBackSurveyScreen(
    feedback: FeedBackSurveyViewState,
    onBackClick: () -> Unit,
    onContactUsClick: () -> Unit,
    onResolvedSelected: (Boolean) -> Unit,
    onRatingSelected: (Int) -> Unit,
    onCommentChanged: (String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    val submission = feedback.feedback
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        CloseHeader(shouldShowBackButton = false, onBack = {}, onClose = onBackClick)
        if (feedback is FeedBackSurveyViewState.SubmitSuccess) {
            DS.renderContent(DSContent.Properties(label = stringData("Thanks for your feedback!")))
            DS.Button(
                properties = DSButton.Properties(label = stringData("Contact us"), hierarchy = DSButton.Hierarchy.Secondary),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onContactUsClick,
            )
            DS.Button(
                properties = DSButton.Properties(label = stringData("Done")),
                state = DSButton.State(),
                modifier = Modifier.fillMaxWidth(),
                onClick = onBackClick,
            )
            return@Column
        }
        DS.renderContent(DSContent.Properties(label = stringData("Was your issue resolved?")))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(true to "Yes", false to "No").forEach { (answer, text) ->
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringData(text),
                        hierarchy = if (submission.isResolved == answer) DSButton.Hierarchy.Primary else DSButton.Hierarchy.Secondary,
                    ),
                    state = DSButton.State(),
                    onClick = { onResolvedSelected(answer) },
                )
            }
        }
        DS.renderContent(DSContent.Properties(label = stringData("How satisfied are you with your support?")))
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            (1..5).forEach { score ->
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringData(score.toString()),
                        hierarchy = if (submission.rating == score) DSButton.Hierarchy.Primary else DSButton.Hierarchy.Secondary,
                    ),
                    state = DSButton.State(),
                    onClick = { onRatingSelected(score) },
                )
            }
        }
        DS.TextField(
            properties = DSTextField.Properties(labelText = stringData("Tell us more (optional)")),
            state = DSTextField.State(content = submission.comment),
            onValueChange = { onCommentChanged(it.content) },
        )
        val canSubmit = submission.isResolved != null && submission.rating != null
        if (feedback is FeedBackSurveyViewState.Loading) {
            DS.Loader(DSLoader.Properties())
        } else {
            DS.Button(
                properties = DSButton.Properties(label = stringData("Done")),
                state = DSButton.State(enabled = canSubmit),
                modifier = Modifier.fillMaxWidth(),
                onClick = { if (canSubmit) onSubmitClicked() },
            )
        }
    }
    if (feedback is FeedBackSurveyViewState.SubmitError) {
        ErrorModal(DSModal.State(showing = true)) { onCommentChanged(submission.comment) }
    }
}
