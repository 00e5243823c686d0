/*
 * Renders a scrollable feedback form from a FeedbackViewState. It is a tile with the title in its
 * header, the body text and optional link in its legal area, one submit button in its footer, and
 * a multi-line text area as its content. Text edits leave through onFeedbackContentChange, and
 * submitting hands the view state and the text field state to onSubmit. The file also maps
 * ApiResponse success and error onto the core Result type.
 */
package com.ralvorio.data.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.core.Result
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_area.TextArea
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.clickable
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.testTagAsResourceId
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.savings.R as SavingsR
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState

/**
 * Except for the remembered field and button states and a default checkbox state, every displayed
 * value comes from state.
 */
@Composable
internal fun Content(
  state: FeedbackViewState,
  onSubmit: (FeedbackViewState, DSTextField.State) -> Unit,
  onLinkClick: () -> Unit,
  onFeedbackContentChange: (String) -> Unit,
) {
  // Delegated with by, so each read, including the one inside the submit lambda, fetches the
  // current value at that moment. It is seeded from feedbackContent and feedbackContentEnabled.
  val textAreaState by
    DS.rememberState(
      DSTextField.State(
        text = state.feedbackContent,
        enabled = state.feedbackContentEnabled,
      ),
    )

  // Kept as the holder itself and read through .value when the footer button is built.
  val buttonState =
    DS.rememberState(
      DSButton.State(
        enabled = state.isSendMessageButtonEnabled,
      ),
    )

  // Stays null whenever feedbackBody is null. An empty feedbackBodyLinkText skips the clickable
  // step, so no link is attached.
  val bodyStringData: StringData? =
    if (state.feedbackBodyLinkText.isNotEmpty()) {
      // Passes the link text and onLinkClick to clickable. The safe calls keep a null body null.
      state.feedbackBody?.clickable(
        string = state.feedbackBodyLinkText,
        clickListener = onLinkClick,
      )?.stringData()
    } else {
      state.feedbackBody?.stringData()
    }

  // Rebuilt on each composition from the current state. The footer holds a single button, whose
  // label falls back to share_feedback_button when sendMessageButtonTitle is null.
  val dsTileProperties =
    DSTile.Properties(
      legal = DSTile.Legal(
        legalCheckboxProperties =
        DSLegalCheckbox.Properties(
          properties =
          DSContent.Properties(
            label = null,
            bodyData = bodyStringData,
          ),
          size = DSLegalCheckbox.Size.Small,
          type = DSLegalCheckbox.Type.None,
        ),
        legalCheckboxState = DSBaseInputControl.State(),
      ),
      header =
        DSHeader.Properties(
          context = DSHeader.Context.Standalone,
          properties =
          DSContent.Properties(
            size = DSContent.Size.Large,
            label =
            state.feedbackTitle.stringData(),
          ),
        ),
      footer =
        DSTile.Footer(
          buttonGroupProperties =
          DSButtonGroup.Properties(
            listOf(
              DSButtonGroup.Button(
                properties =
                DSButton.Properties(
                  label =
                  state.sendMessageButtonTitle?.stringData()
                    ?: SavingsR.string.share_feedback_button.stringData(),
                ),
                state = buttonState.value,
                onClick = {
                  onSubmit(state, textAreaState)
                },
              ),
            ),
            true,
            true,
          ),
        ),
    )
  // Vertical scrolling keeps the tile reachable when the content is taller than the screen. The
  // test tag exposes the column as a resource id.
  Column(
    modifier =
    Modifier
      .verticalScroll(rememberScrollState())
      .testTagAsResourceId("SUPPORT_SHARE_FEEDBACK_CONTENT"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    DS.Tile(
      properties = dsTileProperties,
    ) {
      // Starts at four lines. Each text change is handed directly to onFeedbackContentChange as a
      // String.
      DS.TextArea(
        properties =
        DSTextArea.Properties(
          placeholder =
          SavingsR.string.share_feedback_message_placeholder.stringData(),
          helpRow =
          DSTextField.HelpRowProperties(
            assistiveData = if (state.showRateLimitExceeded) {
              // Appears only while showRateLimitExceeded is true. The character limit applies in
              // both cases.
              SavingsR.string.share_feedback_limit_message.stringData()
            } else {
              null
            },
            characterLimit = state.characterLimit,
          ),
          minLines = 4,
        ),
        state = textAreaState,
        onStateChange = onFeedbackContentChange,
      )
    }
  }
}

/** Maps an API response to the core [Result] type. */
fun <T> ApiResponse<T>.toResult(): Result<T> =
  when (this) {
    is ApiResponse.Success -> Result.Success(data)
    is ApiResponse.Error -> Result.Failure(error)
  }
