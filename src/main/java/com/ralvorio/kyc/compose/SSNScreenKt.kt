package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedStringDataOf
import com.ralvorio.design_system.resources.richStringDataOf
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.resources.withLink
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.utils.ObfuscatedTransformation
import com.ralvorio.kyc.utils.SSNTransformation
import kotlinx.coroutines.delay

/**
 * Full SSN step: sticky header and field on top, Continue CTA in the footer, and two bottom sheets
 * whose visibility is driven entirely by state.
 */
@Composable
fun SSNScreen(
    state: SSNScreenState.Full,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onLearnMorePress: () -> Unit,
    onContinuePress: () -> Unit,
    onSSNBottomSheetDismiss: () -> Unit,
    onTOSPress: () -> Unit,
    onPrivacyPolicyPress: () -> Unit,
    onSSNChange: (DSTextField.State) -> Unit,
    onMobileCarrierDisclosureCtaClick: () -> Unit,
    onMobileCarrierDisclosureBottomSheetDismiss: () -> Unit
) {
    val screenContent = state.ssnScreenContent

    // The Continue button's enabled flag comes from state.isPrefillFlow alone.
    KYCStickyComponent(
        topContent = {
            SsnMainContent(
                state = state,
                onBackPress = onBackPress,
                onClosePress = onClosePress,
                onSSNChange = onSSNChange,
                onLearnMorePress = onLearnMorePress
            )
        },
        footerContent = {
            SsnBottomCta(
                enabled = state.isPrefillFlow,
                onContinuePress = onContinuePress,
                onMobileCarrierDisclosureCtaClick = onMobileCarrierDisclosureCtaClick,
                showDisclosure = state.showMobileCarrierDisclosure,
                screenContent = screenContent
            )
        }
    )

    // Visibility is rebuilt from state on every composition. The dismiss button and any visibility
    // change both go to the same callback, so the sheet stays open until the caller clears the
    // flag.
    MobileCarrierDisclosureBottomSheet(
        disclosureState = DSSheet.State(showing = state.showMobileCarrierDisclosureBottomSheet),
        title = screenContent.mobileCarrierDisclosureTitle,
        desc = screenContent.mobileCarrierDisclosureDesc,
        mobileCarrierDisclosureLabel = screenContent.mobileCarrierDisclosureLabel,
        dismissCtaText = screenContent.mobileCarrierDisclosureDismissCtaText,
        onDismissCtaClicked = onMobileCarrierDisclosureBottomSheetDismiss,
        onPrivacyPolicyClicked = onPrivacyPolicyPress,
        onVisibilityChanged = onMobileCarrierDisclosureBottomSheetDismiss
    )

    // Same pattern as the carrier sheet: closing by button or by visibility change both report
    // through onSSNBottomSheetDismiss.
    KycPersonalInformationDisclaimerBottomSheet(
        disclaimerState = DSSheet.State(showing = state.showBottomSheet),
        title = screenContent.disclaimerTitle,
        desc = screenContent.disclaimerDesc,
        privacyPolicyLabel = screenContent.privacyPolicyLabel,
        constactUsLabel = screenContent.contactUsLabel,
        dismissCtaText = screenContent.disclaimerDismissCtaText,
        onDismissCtaClicked = { onSSNBottomSheetDismiss() },
        onTOSClicked = { onTOSPress() },
        onPrivacyPolicyClicked = { onPrivacyPolicyPress() },
        onVisibilityChanged = { onSSNBottomSheetDismiss() }
    )
}

@Composable
fun SsnMainContent(
    state: SSNScreenState.Full,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onSSNChange: (DSTextField.State) -> Unit,
    onLearnMorePress: () -> Unit
) {
    // The tag marks the whole screen for UI tests.
    Column(
        modifier = Modifier
            .semantics { }
            .testTag("KYC_SSN_SCREEN_TAG"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val navBarTestTags = KYCPageHeaderTestTags(
            backButton = "KYC_SSN_BACK_BUTTON_TAG"
        )
        KYCPageHeader(
            isBackVisible = state.isBackButtonVisible,
            onBackPress = onBackPress,
            testTags = navBarTestTags,
            isCloseVisible = state.isCloseButtonVisible,
            onClosePress = onClosePress
        )

        val screenContent = state.ssnScreenContent

        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(hasTile = false),
                page = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = stringDataOf(screenContent.title),
                        description = annotatedStringDataOf(
                            buildAnnotatedString {
                                // Wrapping in a paragraph style makes the description a single
                                // paragraph span.
                                withStyle(ParagraphStyle()) {
                                    append(screenContent.description)
                                }
                            }
                        )
                    )
                )
            ),
            testTags = DSTileFlow.TestTags(
                header = DSHeader.TestTags(
                    content = DSContent.TestTags(
                        label = "KYC_SSN_TITLE_TAG",
                    ),
                )
            )
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val learnMoreText = stringDataOf(screenContent.learnMoreLabel)
                StringData.LearnMoreButton(
                    modifier = Modifier.offset(y = -DS.spacing.padding.content.top),
                    text = learnMoreText,
                    onClick = onLearnMorePress
                )
                SsnScreenTileFlowBody(
                    screenContent = screenContent,
                    state = state,
                    onSSNChange = onSSNChange
                )
            }
        }
    }
}

@Composable
private fun SsnScreenTileFlowBody(
    screenContent: SsnScreenContent,
    state: SSNScreenState.Full,
    onSSNChange: (DSTextField.State) -> Unit
) {
    // Local source of truth for the shown text. Every edit is copied to the caller through
    // onSSNChange.
    val textFieldState = DS.rememberState(DSTextField.State())
    val isSsnVisible = remember { mutableStateOf(false) }
    // Briefly reveals the last typed character while the SSN is masked
    val isLastCharVisible = remember { mutableStateOf(false) }
    // Runs on every recomposition. The seeding effect inside fires once, when this body enters
    // composition.
    handleSsnFieldState(state) { textFieldState.value = it }

    if (!isSsnVisible.value) {
        // Keyed on the field text, so each keystroke cancels the running delay and starts a new
        // one. A digit typed 200 ms after the previous one stays revealed until 500 ms after that
        // last keystroke. The effect is composed only while masked, so unmasking cancels any
        // pending reset.
        LaunchedEffect(textFieldState.value.value) {
            delay(500L)
            isLastCharVisible.value = false
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val placeholderRes = stringDataOf(screenContent.ssnPlaceholder)
        val content = state.ssnScreenContent
        // With no error and no success yet, the hint is shown.
        val helperText = when {
            // Error takes precedence over success
            state.hasSsnError -> stringDataOf(
                // invalid SSN Error message
                content.invalidSsnErrorMessage
            )
            state.isValid -> stringDataOf(
                // success message
                content.successMessage
            )

            else -> stringDataOf(
                // Info Hint
                content.ssnHint
            )
        }
        // The leading icon is always the error-tinted XMark, whichever helper text was picked.
        val helpRowProperties = DSTextField.HelpRowProperties(
            helperText = helperText,
            leadingIcon = DSIcon.Properties(
                size = DSIcon.Size.Small,
                icon = DSIcons.General.XMark,
                tintColor = DS.colors.semantic.general.error
            )
        )

        // Only the display changes; the stored text stays the raw digits in both modes.
        val visualTransformation: VisualTransformation = when {
            isSsnVisible.value -> SSNTransformation()
            else -> {
                // masked in its default state
                ObfuscatedTransformation(showLastChar = isLastCharVisible.value)
            }
        }

        // The field's error flag is raised for both an invalid and a valid SSN. Only the helper
        // text chosen above tells the two apart.
        DS.TextField(
            properties = DSTextField.Properties(
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                visualTransformation = visualTransformation,
                placeholder = placeholderRes,
                helpRowProperties = helpRowProperties,
                leftIcons = listOf(
                    DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Contained,
                        icon = DSIcons.Security.Lock
                    )
                ),
                rightIcons = listOf(
                    DSTextField.RightIconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                size = DSIcon.Size.Medium,
                                context = Context.Contained,
                                icon = if (isSsnVisible.value) {
                                    // The icon names the action a tap performs. Hide is shown
                                    // while the SSN is visible.
                                    DSIcons.Security.Hide
                                } else {
                                    // Show is offered while the SSN is masked.
                                    DSIcons.Security.Show
                                }
                            )
                        ),
                        onTap = { isSsnVisible.value = !isSsnVisible.value }
                    )
                )
            ),
            state = textFieldState.value.copy(
                hasError = state.hasSsnError || state.isValid
            ),
            onValueChange = { newState ->
                if (!isSsnVisible.value) {
                    // Set before the new value is stored, so the recomposition that shows the new
                    // text also reveals its last character and restarts the 500 ms timer above.
                    isLastCharVisible.value = true
                }
                textFieldState.value = newState
                onSSNChange(newState)
            },
            testTags = DSTextField.TestTags(
                textField = "KYC_SSN_FIELD_TAG"
            )
        )
    }
}

@Composable
private fun handleSsnFieldState(state: SSNScreenState.Full, onSsnChange: (DSTextField.State) -> Unit) {
    // Seed the field with the SSN from state
    LaunchedEffect("launch") {
        // Reads state.ssn from the first composition only. The constant key means later changes to
        // state.ssn never re-seed the field.
        val moddedState = DSTextField.State(
            value = TextFieldValue(state.ssn)
        )
        onSsnChange(moddedState)
    }
    // On success, clear the field value as it is no longer needed
    if (state.isValid) {
        // While state.isValid is true, every recomposition replaces the field with an empty value,
        // overwriting whatever the local state held.
        val moddedState = DSTextField.State(
            value = TextFieldValue()
        )
        onSsnChange(moddedState)
    }
}

/**
 * A Composable function that displays the Continue button at the
 * bottom of the SSN screen as well as the mobile carrier disclosure if needed
 */
@Composable
fun SsnBottomCta(
    enabled: Boolean,
    onContinuePress: () -> Unit,
    onMobileCarrierDisclosureCtaClick: () -> Unit,
    showDisclosure: Boolean,
    screenContent: SsnScreenContent
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The carrier disclosure line is composed only when the caller asks for it. The Continue
        // button is always present.
        if (showDisclosure) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = richStringDataOf(
                        screenContent.mobileCarrierDisclosureText.withLink(
                            linkText = screenContent.mobileCarrierDisclosureLinkText,
                            linkStyle = SpanStyle(
                                color = DS.colors.semantic.general.error.toColor(),
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = onMobileCarrierDisclosureCtaClick
                        )
                    ),
                    typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS)
                ),
                modifier = Modifier.padding(
                    top = DS.spacing.gap.medium,
                    bottom = DS.spacing.gap.small
                )
            )
        }
        // A single-button group; forceSingleGroup keeps it from being split.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = stringDataOf(screenContent.continueCtaLabel),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(
                            enabled = enabled
                        ),
                        testTags = DSButton.TestTags(
                            button = "KYC_SSN_PRIMARY_CTA_TAG"
                        ),
                        onTap = onContinuePress
                    )
                ),
                forceSingleGroup = true,
                isAdaptive = true
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.medium)
        )
    }
}
