/*
 * Renders the feedback form as a Compose screen driven by the LiveData state of a
 * FeedbackViewModel. The screen has a page header with a close button, a scrollable tile, a modal
 * for failed chat requests and a dimmed loader overlay. The tile holds a title, body text with an
 * optional tappable link, a text area and a send button. FeedbackScreen reads one
 * FeedbackViewState snapshot and passes it down to PageHeader and Content. Text edits and link
 * taps go back to the view model, while submit, close and loading are reported through the
 * caller's lambdas.
 */
@file:JvmName("FeedbackScreenKt")

package com.ralvorio.support.zendesk.feedbackv2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader as DSLoaderView
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_area.renderTextArea
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.rememberState as rememberTextFieldState
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.PageHeader as DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.support.R
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel
import com.ralvorio.support.zendesk.feedbackv2.FeedbackViewState
import com.ralvorio.ui.util.extensions.withTag

/**
 * Emits the header and content column, the chat-failed modal and, while loading, the loader as
 * sibling nodes. How they stack depends on the caller's parent layout; the loader is emitted last.
 * The modal's Close button and its dismiss both go to clearLoading, not to onClose.
 */
@Composable
internal fun FeedbackScreen(
    viewModel: FeedbackViewModel,
    onSubmitFeedback: (chatEnabled: Boolean, dataSet: List<String>?) -> Unit,
    onClose: () -> Unit,
    onLoading: () -> Unit
) {
    // Until the LiveData holds a value, observeAsState yields null and nothing at all is composed,
    // including the modal and the loader. Each new state value recomposes the whole screen.
    val feedbackViewState = viewModel.stateLiveData.observeAsState().value ?: return
    Column(
        modifier = Modifier.withTag("SUPPORT_SHARE_FEEDBACK_SCREEN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageHeader(state = feedbackViewState, onClose = onClose)
        // The method references are remembered with viewModel as the key, so recompositions reuse
        // the same lambda instances. A different view model instance produces new references.
        val onLaunchChat = remember(viewModel) { viewModel::onGetInTouchClicked }
        val onContentChanged = remember(viewModel) { viewModel::onFeedbackContentChanged }
        Content(
            state = feedbackViewState,
            onSubmit = onSubmitFeedback,
            onLinkClick = onLaunchChat,
            onChange = onContentChanged
        )
    }
    // Modal visibility follows showChatFailedModal. The Close button and onDismiss both clear it
    // through clearLoading.
    val chatFailedModalState = DS.rememberModalState(
        DSModal.State(feedbackViewState.showChatFailedModal)
    )
    // The modal is always part of the composition; whether it is visible comes only from
    // chatFailedModalState. Its body is chatFailedModalBody passed as raw text, with no label.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        alignment = DSLabel.Alignment.Center,
                        label = resourceData(id = R.string.chat_request_failed_title)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(id = R.string.close)
                                ),
                                state = DSButton.State(),
                                onClick = remember(viewModel) { { viewModel.clearLoading() } }
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
            )
        ),
        state = chatFailedModalState.value,
        content = {
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = null,
                    description = rawData(value = feedbackViewState.chatFailedModalBody)
                )
            )
        },
        onDismiss = remember(viewModel) { { viewModel.clearLoading() } }
    )
    // onLoading is called during composition, not in an effect. It therefore runs again on every
    // recomposition while isLoading stays true, not once per loading period.
    if (feedbackViewState.isLoading) {
        onLoading()
        Loader()
    }
}

/**
 * Full-size overlay of semi-transparent black (ARGB with a 0x99 alpha) with a large loader centred
 * on it.
 */
@Composable
private fun Loader() {
    // A remembered interaction source together with indication = null lets the overlay take clicks
    // without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Swallows taps so the screen below the overlay can't be used while loading
    val nop = remember { {} }
    // fillMaxSize plus clickable makes the overlay consume taps over its whole area. Without
    // clickable, taps would reach whatever is drawn beneath it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0x99000000), shape = RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = nop
            ),
        contentAlignment = Alignment.Center
    ) {
        // The bottom padding pushes the centred loader slightly above the true centre.
        DS.DSLoaderView(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            ),
            modifier = Modifier
                .padding(bottom = DS.spacing.stack.large)
                .align(Alignment.Center)
        )
    }
}

/**
 * Builds the scrollable form from one state snapshot. The text area reports edits through
 * onChange, and the body link calls onLinkClick. The send button calls onSubmit with a chat flag
 * and state.tags.
 */
@Composable
internal fun Content(
    state: FeedbackViewState,
    onSubmit: (chatEnabled: Boolean, dataSet: List<String>?) -> Unit,
    onLinkClick: () -> Unit,
    onChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .withTag("SUPPORT_SHARE_FEEDBACK_CONTENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Seeded from feedbackContent and feedbackContentEnabled. The submit lambda reads this
        // holder's content at click time, so chatEnabled reflects the text shown in the field when
        // the button is pressed.
        val textFieldState = DS.rememberTextFieldState(
            state = DSTextField.State(
                content = state.feedbackContent,
                enabled = state.feedbackContentEnabled
            )
        )
        // Whether the send button is enabled comes only from isSendMessageButtonEnabled, not from
        // whether the text field is empty.
        val buttonState = DS.rememberState(
            state = DSButton.State(
                enabled = state.isSendMessageButtonEnabled
            )
        )
        val bodyText = state.feedbackBodyLinkText
        val feedbackBody = state.feedbackBody
        // The first matching branch wins. If bodyText is non-empty, the result depends only on
        // feedbackBody: with a null body it is null, and the plain-text branch is never tried. For
        // example, bodyText "Contact us" with feedbackBody "Need help? Contact us" passes both to
        // rawWithDefaultStyle with onLinkClick. bodyText "" with feedbackBody "Hi" gives
        // rawData("Hi"). A null feedbackBody always gives null.
        val body: StringData? = when {
            bodyText.isNotEmpty() -> feedbackBody?.let {
                buildStringData(
                    it.rawWithDefaultStyle(
                        text = bodyText,
                        onClick = onLinkClick
                    )
                )
            }
            feedbackBody != null -> rawData(value = feedbackBody)
            else -> null
        }
        // The header shows feedbackTitle in the large size. The legal slot is a small checkbox of
        // Type.None whose description carries the body computed above. The footer holds one
        // stretched button labelled with sendMessageButtonTitle, or R.string.nr_send when that is
        // null. Its click lambda is remembered with onSubmit, textFieldState and state as keys, so
        // a new state snapshot rebuilds it. It passes true as chatEnabled exactly when the field
        // content is non-empty, and passes state.tags as dataSet.
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = rawData(state.feedbackTitle)
                    )
                ),
                legal = DSTile.Legal(
                    properties = DSLegalCheckbox.Properties(
                        contentProperties = DSContent.Properties(
                            label = null,
                            description = body
                        ),
                        size = DSLegalCheckbox.Size.Small,
                        type = DSLegalCheckbox.Type.None
                    ),
                    state = DSBaseInputControl.State()
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = state.sendMessageButtonTitle?.let { rawData(value = it) }
                                        ?: resourceData(id = R.string.nr_send),
                                ),
                                state = buttonState.value,
                                onClick = remember(onSubmit, textFieldState, state) { { onSubmit(textFieldState.value.content.isNotEmpty(), state.tags) } }
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
            )
        ) {
            // The text area shares the tile's text field state and sends every edit to onChange.
            // The view model is then expected to feed the new content back through
            // feedbackContent.
            DS.renderTextArea(
                properties = DSTextArea.Properties(
                    placeholderText = resourceData(id = R.string.nr_description_text),
                    helpProperties = DSTextField.HelpRowProperties(
                        text = if (state.showRateLimitExceeded) {
                            // The rate-limit help text appears only while showRateLimitExceeded is
                            // set. characterLimit is passed in both cases.
                            resourceData(id = R.string.nr_textarea_rate_limit_help_row)
                        } else {
                            // A null help text leaves the help row with no message; the character
                            // limit is still passed with it.
                            null
                        },
                        characterLimit = state.characterLimit
                    ),
                ),
                state = textFieldState.value,
                onValueChange = onChange
            )
        }
    }
}

/**
 * Header with a tertiary close icon button at the start and pageHeaderTitle, as raw text, in the
 * middle.
 */
@Composable
private fun PageHeader(state: FeedbackViewState, onClose: () -> Unit) {
    // LocalSoftwareKeyboardController.current can be null, which is why hide() is called with a
    // safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The close button's state is remembered locally and never derived from FeedbackViewState, so
    // it stays in its default state.
    val closeButtonState = DS.rememberIconButtonState()
    DS.DSPageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                state = closeButtonState.value,
                testTags = DSIconButton.TestTags("SUPPORT_SHARE_FEEDBACK_CLOSE_BUTTON"),
                onClick = remember(keyboardController, onClose) {
                    {
                        // The keyboard is hidden before onClose runs, so an open keyboard is
                        // dismissed along with the screen. When no controller is available, only
                        // onClose runs.
                        keyboardController?.hide()
                        onClose()
                    }
                }
            )
        },
        middleContent = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(value = state.pageHeaderTitle)
                )
            )
        }
    )
}
