/*
 * Renders an account-closing confirmation screen from view-model state. It shows a header, a
 * scrollable body of text sections with an optional inline checkbox, two stacked action buttons,
 * and a modal that appears when the state carries a modal body string. State comes from the view
 * model's LiveData, observed as Compose state, and flows down into the body and the modal. User
 * events leave through the four callbacks. The modal's buttons and dismiss are the exception: they
 * go back to the view model through an action built with an index.
 */
@file:JvmName("CloseAccountConfirmationScreenV3Kt")

package com.ralvorio.settings.closeaccount.confirmation.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.legal_checkbox.LegalCheckbox
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationStateV3
import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel
import com.ralvorio.settings.closeaccount.survey.compose.HeaderContent
import com.ralvorio.ui.util.extensions.withTag

@Composable
internal fun CloseAccountConfirmationScreen(
    viewModel: CloseAccountConfirmationViewModel,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onQuaternaryAction: () -> Unit,
) {
    // Until the LiveData has emitted a value, state is null and the composable returns early, so
    // nothing is drawn, not even the header or buttons.
    val state by viewModel.stateLiveData.observeAsState()
    val viewState = state ?: return

    // Screen order is header, then body, then buttons. The body takes the remaining height through
    // its weight, so the buttons stay pinned below it.
    Column(modifier = Modifier.withTag("CLOSE_ACCOUNT_CONFIRMATION_SCREEN")) {
        // onTertiaryAction is passed both here and to ActionButtons, so the header and the
        // keep-account button share a handler.
        HeaderContent(onSecondaryAction, onTertiaryAction)
        // Checkbox taps are reported through onQuaternaryAction. The screen does not toggle the
        // checkbox itself; the ticked state comes back only through the view-model state.
        ConfirmationContent(viewState, onQuaternaryAction)
        // ActionButtons takes its first argument for the close-account button and its second for
        // the keep-account button. So onPrimaryAction drives closing and onTertiaryAction drives
        // keeping.
        ActionButtons(onPrimaryAction, onTertiaryAction)
    }

    val expressOrCardAccountActiveModalBody = viewState.expressOrCardAccountActiveModalBody
    // The modal is requested as showing only when the body string is neither null nor empty. For
    // example, a body of "" or null gives showing = false.
    val modalState = DS.rememberModalState(state = DSModal.State(showing = expressOrCardAccountActiveModalBody.isNotNullOrEmpty()))
    // The modal has no custom content. Its text is the body string, and its two buttons report
    // back to the view model: the first opens customer service, the second and a dismiss close it.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Contained,
                    content = DSContent.Properties(
                        alignment = DSLabel.Alignment.Center,
                        description = expressOrCardAccountActiveModalBody?.rawData(),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.go_to_wallet.resourceData(),
                                ),
                                state = DSButton.State(),
                                onClick = { CloseAccountConfirmationCustomerServiceAction(viewModel, 0)() },
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.wallet.resourceData(),
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = { CloseAccountConfirmationCustomerServiceAction(viewModel, 1)() },
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    )
                )
            ),
        ),
        state = modalState.value,
        content = {},
        onDismiss = { CloseAccountConfirmationCustomerServiceAction(viewModel, 2)() },
    )
}

/**
 * Shows a single design-system label whose whole text carries one font weight. By default it has
 * extra-large top spacing and the small label size.
 */
@Composable
fun LabeledText(
    text: String,
    topPadding: Dp = DS.spacing.scale.xxl,
    weight: FontWeight = FontWeight.Normal,
    typography: DSLabel.Typography.Base.Label = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
) {
    // The pushed style covers the entire appended text. pop() closes the span, so the weight
    // applies from the first character to the last and to nothing else.
    val annotatedString = buildAnnotatedString {
        pushStyle(SpanStyle(fontWeight = weight))
        append(text)
        pop()
    }
    DS.Label(
        properties = DSLabel.Properties(
            stringData = annotatedString.annotatedData(),
            typography = typography,
        ),
        modifier = Modifier.padding(top = topPadding)
    )
}


/**
 * Builds the scrollable middle of the screen. It is a ColumnScope extension so it can claim the
 * parent column's leftover height with weight(1f). The default no-op checkbox callback lets
 * callers such as the preview omit it.
 */
@Composable
fun ColumnScope.ConfirmationContent(
    state: CloseAccountConfirmationStateV3,
    onCheckboxClick: () -> Unit = {},
) {
    // The weight must come before verticalScroll. That gives the scroll container a bounded
    // height, so long text scrolls inside it instead of pushing the buttons off screen.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = DS.spacing.container.standalone)
            .verticalScroll(rememberScrollState()),
    ) {
        // Title and body are always rendered, even when blank. The later sections are added only
        // when their strings contain non-whitespace characters.
        LabeledText(text = state.title, topPadding = DS.spacing.scale.medium, weight = FontWeight.SemiBold, typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium))
        LabeledText(text = state.confirmationBody, topPadding = DS.spacing.scale.xxs)

        // The checkbox row is controlled by the explicit flag, not by whether its description
        // strings are filled.
        if(state.showPendingTransactionsCheckbox) {
            InlineCheckbox(state, onCheckboxClick)
        }

        if(state.pendingDebitsRemoteFooter.isNotBlank()) {
            LabeledText(state.pendingDebitsRemoteFooter, topPadding = DS.spacing.scale.medium)
        }

        if(state.tipJarConfirmationBody.isNotBlank()) {
            LabeledText(state.tipJarConfirmationBody)
        }

        if(state.confirmationFooter.isNotBlank()) {
            LabeledText(state.confirmationFooter, weight = FontWeight.SemiBold)
        }
    }
}

/**
 * Shows a vertical, stretched group of two large buttons: a danger-styled close-account button
 * first, then a secondary keep-account button. Each has a fixed test tag.
 */
@Composable
fun ActionButtons(
    onTertiaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = DS.spacing.container.standalone,
                vertical = DS.spacing.scale.medium
            ),
    ) {
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.close_account_confirmation_primary_btn_title.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.DangerPrimary,
                        ),
                        state = DS.rememberState().value,
                        onClick = onTertiaryAction,
                        testTags = DSButton.TestTags(buttonTag = "CLOSE_ACCOUNT_CONFIRMATION_SCREEN_CLOSE_ACCOUNT_BUTTON"),
                    ),
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = R.string.close_account_confirmation_secondary_btn_title.resourceData(),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Secondary,
                        ),
                        state = DS.rememberState().value,
                        onClick = onSecondaryAction,
                        testTags = DSButton.TestTags(buttonTag = "CLOSE_ACCOUNT_CONFIRMATION_SCREEN_KEEP_ACCOUNT_BUTTON"),
                    )
                ),
                vertical = true, stretched = true
            )
        )
    }
}

/**
 * Draws one line of text that begins with a checkbox embedded inside it. It is followed by the
 * description and an italic notice separated by a space.
 */
@Composable
fun InlineCheckbox(state: CloseAccountConfirmationStateV3, onCheckboxClick: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        // This id must match the key in the inlineContent map below. Compose looks up the
        // placeholder's content by this exact string.
        appendInlineContent("CHECKBOX")

        // Both spans set Normal weight, which overrides the SemiBold base weight given to Text
        // below. As a result, only the joining space keeps the SemiBold base.
        withStyle(SpanStyle(fontWeight = FontWeight.Normal)) {
            append(state.pendingDebitsCheckboxDescription)
        }
        append(" ")
        withStyle(SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic)) {
            append(state.pendingDebitsCheckboxDescriptionNotice)
        }
    }

    // The placeholder is sized in text units, not dp: as wide as the small label font and as tall
    // as the large label font. This way the checkbox scales with the user's font size.
    val checkboxPlaceholderSize = Placeholder(
        width = DS.typography.base.label.small.fontSize,
        height = DS.typography.base.label.large.fontSize,
        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
    )

    val inlineContent = mapOf(
        Pair("CHECKBOX", InlineTextContent(checkboxPlaceholderSize) {
            // The flag is nullable. Only an explicit true shows the box as selected; false and
            // null both show it unselected.
            val selectedStatus = if (state.isCancelPendingDebitsCheckboxSelected == true) DSBaseInputControl.SelectedStatus.Selected
            else DSBaseInputControl.SelectedStatus.None

            DS.LegalCheckbox(
                properties = DSLegalCheckbox.Properties(
                    contentProperties = DSContent.Properties(),
                    size = DSLegalCheckbox.Size.Small,
                ),
                state = DSBaseInputControl.State(
                    selectedStatus = selectedStatus
                ),
                modifier = Modifier
                    .size(DS.sizing.control.small)
                    .padding(end = DS.spacing.component.xxs),
                onClick = { onCheckboxClick() }
            )
        })
    )

    // The small label style is resolved once, and its size, family, letter spacing and line height
    // are copied onto the plain Text. This makes the checkbox line match the LabeledText sections
    // around it.
    val typographyStyle = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small).size.resolveStyle()

    // The whole line toggles the checkbox, not only the inline checkbox itself
    Text(
        text = annotatedString,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = DS.spacing.component.small)
            .clickable { onCheckboxClick() },
        fontSize = typographyStyle.fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = typographyStyle.fontFamily,
        letterSpacing = typographyStyle.letterSpacing,
        lineHeight = typographyStyle.lineHeight,
        inlineContent = inlineContent,
    )
}

/**
 * Fills every text field of the state with the same string and shows the checkbox row. Callbacks
 * are no-ops, so the layout can be viewed with any sample text.
 */
@Composable
private fun Preview(text: String) {
    themedSurface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Unlike the real screen, the whole column scrolls here, including the header and buttons.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            HeaderContent({}, {})
            // pendingDebitsRemoteFooter is not passed, so that section appears only if the state's
            // own default is non-blank.
            ConfirmationContent(
                CloseAccountConfirmationStateV3(
                    title = text,
                    confirmationBody = text,
                    tipJarConfirmationBody = text,
                    showPendingTransactionsCheckbox = true,
                    pendingDebitsCheckboxDescription = text,
                    pendingDebitsCheckboxDescriptionNotice = text,
                    confirmationFooter = text,
                )
            )
            // Both button callbacks do nothing, so tapping either button in the preview has no
            // effect.
            ActionButtons({}, {})
        }
    }
}
