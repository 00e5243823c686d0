/*
 * Renders a read-only screen where the user checks their KYC personal details before confirming.
 * ConfirmationDetailsScreen takes the content strings from the state and fills the two slots of
 * KYCStickyComponent: the main component on the left and the footer on the right. The main
 * component stacks the page header, a tile flow with the title and a bold subtitle, and
 * PersonalInfoContent, which formats each value and shows it in a disabled InfoTextField. It also
 * places ErrorModal, driven by the state's showErrorModal flag. Every tap goes to a caller
 * callback; the only local state is the SSN reveal toggle kept inside PersonalInfoContent.
 */
@file:JvmName("ConfirmationDetailsScreenKt")

package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.util.extensions.formatDateOfBirth
import com.ralvorio.core.design.util.extensions.formatPhoneNumber
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawWithClickable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState

@Composable
fun ConfirmationDetailsMainComponent(
    state: ConfirmationDetailsScreenState,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onErrorDismiss: () -> Unit,
    screenContent: ConfirmationScreenContent,
    isUpdatedDobFormatEnabled: Boolean
) {
    // The test tag lets UI tests find the whole screen column.
    val modifier = Modifier
        .fillMaxWidth()
        .semantics {}
        .testTag("KYC_CONFIRMATION_DETAILS_SCREEN_TAG")

    // Only horizontal padding is applied here, so the tile flow's header and fields share the same
    // side inset.
    val scrollContentModifier =
        Modifier.padding(horizontal = DS.spacing.gap.extraLarge)

    Column(modifier = modifier) {
        KYCPageHeader(
            showBackButton = state.isBackButtonVisible,
            onBackPress = onBackPress,
            showRightButton = state.isCloseButtonVisible,
            onRightPress = onClosePress
        )

        // Vertical scrolling is turned off inside the tile flow, so any scrolling must come from
        // the container this component is placed in.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(
                    enableVerticalScroll = false
                ),
                type = DSTileFlow.Type.FullBleed,
                header = DSHeader.Properties(
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = screenContent.screenTitleText.rawData(),
                        description = buildAnnotatedString {
                            // The subtitle is wrapped in a bold span and handed over as annotated
                            // data rather than raw text, so the weight travels with the string.
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(screenContent.screenSubtitleText)
                            }
                        }.annotatedData()
                    )
                )
            ),
            modifier = scrollContentModifier
        ) {
            // The state's isSSNLast4 flag is passed as isSSNVisible. It picks the SSN label and
            // the bullet count for a blank SSN; it does not control the reveal toggle.
            PersonalInfoContent(
                content = screenContent,
                info = state.personalInfo,
                isSSNVisible = state.isSSNLast4,
                isDobMasked = isUpdatedDobFormatEnabled,
            )
        }
    }

    // The modal is placed after the Column rather than inside it, so its visibility depends only
    // on the state and does not shift the field layout.
    ErrorModal(state = state, onErrorDismiss = onErrorDismiss)
}

@Composable
fun ConfirmationDetailsScreen(
    state: ConfirmationDetailsScreenState,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onConfirmPress: () -> Unit,
    onEditDetailsPress: () -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The content is read once and shared by both slots, so the main area and the footer draw from
    // the same strings.
    val screenContent = state.confirmationScreenContent

    // The confirm, edit and privacy callbacks go only to the footer, and the back, close and error
    // callbacks go only to the main component.
    KYCStickyComponent(
        leftSlot = {
            ConfirmationDetailsMainComponent(
                state = state,
                onBackPress = onBackPress,
                onClosePress = onClosePress,
                onErrorDismiss = onErrorDismiss,
                screenContent = screenContent,
                isUpdatedDobFormatEnabled = state.isUpdatedDobFormatEnabled,
            )
        },
        rightSlot = {
            ConfirmationFooter(
                screenContent = screenContent,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                onConfirmPress = onConfirmPress,
                onEditDetailsPress = onEditDetailsPress,
            )
        }
    )
}

@Composable
fun ConfirmationFooter(
    onPrivacyPolicyClick: () -> Unit,
    onConfirmPress: () -> Unit,
    onEditDetailsPress: () -> Unit,
    screenContent: ConfirmationScreenContent,
) {
    val modifier = Modifier
    // The small gap is used only as the top padding of the privacy text. Start and end are zero so
    // the text lines up with the buttons, and the bottom uses the medium gap.
    val footerSpacing = DS.spacing.gap.small

    val footerModifier = modifier
        .padding(
            start = 0.dp,
            top = footerSpacing,
            bottom = DS.spacing.gap.medium,
            end = 0.dp,
        )

    val privacyPolicyStyle = DSLabel.Typography.Base.Text(
        size = DSLabel.Typography.Base.Text.Size.XS,
    )

    // The link colour is resolved from the theme at composition time and underlined, so only the
    // CTA part of the footer text looks clickable.
    val linkStyle: SpanStyle = SpanStyle(
        color = DS.colors.text.link.primary.resolve(),
        textDecoration = TextDecoration.Underline
    )

    // The footer text is built with footerCtaText as its clickable span. A tap on that span calls
    // onPrivacyPolicyClick, and the rest of the text stays plain at the XS label size.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = screenContent.footerText.rawWithClickable(
                text = screenContent.footerCtaText,
                applyForDuplicates = false,
                spanStyle = linkStyle,
                onClick = onPrivacyPolicyClick
            ).build(),
            typography = privacyPolicyStyle
        ),
        modifier = footerModifier
    )

    // Confirm is the primary button and edit is the tertiary one. Each has its own test tag, and
    // stretched is set so both fill the group width.
    val buttonGroupProperties = DSButtonGroup.Properties(
        buttons = listOf(
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = screenContent.primaryButtonText.rawData(),
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Primary
                ),
                state = DSButton.State(),
                testTags = DSButton.TestTags("KYC_CONFIRMATION_DETAILS_CTA_TAG"),
                onClick = onConfirmPress
            ),
            DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = screenContent.secondaryButtonText.rawData(),
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary
                ),
                state = DSButton.State(),
                testTags = DSButton.TestTags("KYC_CONFIRMATION_DETAILS_SECONDARY_CTA_TAG"),
                onClick = onEditDetailsPress
            )
        ),
        stretched = true
    )

    DS.ButtonGroup(
        properties = buttonGroupProperties,
        modifier = Modifier.padding(vertical = DS.spacing.gap.extraLarge)
    )
}

@Composable
fun PersonalInfoContent(
    content: ConfirmationScreenContent,
    info: KYCPersonalInfo,
    isSSNVisible: Boolean,
    isDobMasked: Boolean
) {
    // The reveal flag lives in remember, so it starts hidden each time this composable enters the
    // composition and is not saved across recreation.
    val isSsnVisible = remember { mutableStateOf(false) }

    // The visibility toggle is left out only when an SSN is recorded but empty
    val hasSSN = !(info.ssnRecorded && info.ssn.isEmpty())

    // The last-4 label is used when the state says only the last four digits were collected.
    val ssnLabel = if (isSSNVisible) content.ssnLast4Label else content.ssnLabel

    // When a toggle is shown, its icon is eyeOff while the SSN is revealed and eye while it is
    // hidden. Each tap flips the remembered flag, which recomputes displayedSsn.
    val rightIconButtons = if (hasSSN) {
        listOf(
            DSTextField.RightIconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Small,
                        context = Context.Standalone,
                        background = DSIcon.Background.Default,
                        icon = if (isSsnVisible.value) DSIcons.Security.eyeOff else DSIcons.Security.eye
                    )
                ),
                state = DSIconButton.State(
                    enabled = true
                ),
                onClick = {
                    isSsnVisible.value = !isSsnVisible.value
                }
            )
        )
    } else {
        // With no toggle, the SSN field gets no right icon and keeps whatever masking displayedSsn
        // gives while the flag is still false.
        emptyList()
    }

    // A full SSN stays masked until the user reveals it; a short one is shown as entered once revealed
    val displayedSsn = when {
        // A blank SSN never shows digits. It shows 4 bullets in last-4 mode and 9 otherwise,
        // whatever the toggle says.
        info.ssn.isBlank() -> {
            if (isSSNVisible) {
                "\u2022".repeat(4)
            } else {
                "\u2022".repeat(9)
            }
        }
        // A short value is hidden with one bullet per character, so a 4-character SSN shows 4
        // bullets.
        info.ssn.length < 9 && !isSsnVisible.value -> "\u2022".repeat(info.ssn.length)
        // Only the first nine characters are shown, split 3-2-4. For example, "abcdefghi" becomes
        // "abc-de-fghi", and anything past the ninth character is dropped.
        info.ssn.length >= 9 && isSsnVisible.value ->
            "${info.ssn.substring(0, 3)}-${info.ssn.substring(3, 5)}-${info.ssn.substring(5, 9)}"
        // Reached only when the value is shorter than 9 characters and revealed, so it is shown
        // exactly as stored.
        info.ssn.length < 9 -> info.ssn
        else -> "\u2022".repeat(9)
    }

    // When the flag is on, formatting is left to the shared formatDateOfBirth extension, and the
    // manual split below is skipped.
    val displayedDob = when {
        isDobMasked -> info.dob.formatDateOfBirth()
        // An 8-character value is split 2/2/4 with slashes, so "abcdefgh" becomes "ab/cd/efgh".
        // Any other length is shown unchanged.
        info.dob.length == 8 ->
            "${info.dob.substring(0, 2)}/${info.dob.substring(2, 4)}/${info.dob.substring(4, 8)}"
        else -> info.dob
    }

    // Fields appear in a fixed order: first name, last name, phone, email, address, date of birth,
    // SSN. Only the SSN field carries an icon button.
    Column() {
        InfoTextField(
            info = info.firstName,
            label = content.firstNameLabel.rawData(),
        )

        InfoTextField(
            info = info.lastName,
            label = content.lastNameLabel.rawData(),
        )

        // The phone and address values are passed through shared formatters before display, not
        // shown as stored.
        InfoTextField(
            info = info.phone.formatPhoneNumber(false),
            label = content.phoneNumberLabel.rawData(),
        )

        InfoTextField(
            info = info.email,
            label = content.emailLabel.rawData(),
        )

        InfoTextField(
            info = info.address.formatAddress(true),
            label = content.addressLabel.rawData(),
        )

        InfoTextField(
            info = displayedDob,
            label = content.dobLabel.rawData(),
        )

        InfoTextField(
            info = displayedSsn,
            label = ssnLabel.rawData(),
            rightIconButtons = rightIconButtons
        )
    }
}

/**
 * Shows a value as a disabled text field with the label as its placeholder. A null value becomes
 * an empty string, and onValueChange ignores input, so the field only displays and never edits.
 */
@Composable
fun InfoTextField(
    info: String?,
    label: StringData?,
    rightIconButtons: List<DSTextField.RightIconButton> = emptyList()
) {
    // The focusTarget and onFocusChanged modifiers are chained after the bottom padding, so the
    // padding is outside the focus area.
    val modifier = Modifier
        .padding(bottom = DS.spacing.gap.large)
        .focusTarget()
        .onFocusChanged { }

    DS.TextField(
        modifier = modifier,
        properties = DSTextField.Properties(
            placeholderText = label,
            rightIconButtons = rightIconButtons
        ),
        state = DSTextField.State(textFieldContent = TextFieldValue(info ?: ""), enabled = false),
        onValueChange = { }
    )
}

@Composable
private fun ErrorModal(
    state: ConfirmationDetailsScreenState,
    onErrorDismiss: () -> Unit
) {
    // The modal state is built from the screen state's showErrorModal flag, so showing and hiding
    // follow whatever the state holder sets.
    val modalState = DS.rememberModalState(
        state = DSModal.State(showing = state.showErrorModal)
    )

    // The title and the button label come from fixed string resources, and only the footer button
    // calls onErrorDismiss.
    val modalProperties = DSModal.Properties(
        tileProperties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = resourceData(2131954827)
                )
            ),
            footer = DSTile.Footer(
                properties = DSButtonGroup.Properties(
                    buttons = listOf<DSButtonGroup.Button>(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = resourceData(2131954826)
                            ),
                            state = DSButton.State(),
                            onClick = onErrorDismiss,
                        )
                    ),
                    stretched = true
                )
            )
        )
    )

    // The body text is a resource looked up from errorModalText, or no description when that value
    // is null. The onDismiss lambda does nothing, so the modal closes only through onErrorDismiss
    // and the state it updates.
    DS.Modal(
        properties = modalProperties,
        state = modalState.value,
        content = {
            DS.renderContent(properties = DSContent.Properties(
                label = null,
                description = state.errorModalText?.let { resourceData(it) }))
        },
        onDismiss = { }
    )

}
