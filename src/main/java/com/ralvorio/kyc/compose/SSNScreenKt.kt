/*
 * Builds the Compose UI for the SSN entry step of the KYC flow from an SSNScreenState.Full and a
 * set of callbacks, and holds no business logic of its own. SSNScreen places SsnMainContent and
 * SsnBottomCta into a sticky layout and adds two bottom sheets whose visibility comes from state
 * flags. The entry field keeps its own text state locally. It seeds that state once from
 * state.ssn, clears it whenever the state reports a valid SSN, and forwards every edit through
 * onSSNChange so the caller can recompute validity. Masking is local UI state: the field is
 * obscured by default, an eye button toggles it, and the last-char flag is set for 500 ms after
 * each edit.
 */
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
import com.ralvorio.design_system.components.actions.button.Button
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
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.utils.ObfuscatedTransformation
import com.ralvorio.kyc.utils.SSNTransformation
import kotlinx.coroutines.delay

/**
 * Every value shown comes from state and every user action leaves through a callback, so the
 * caller owns navigation, validation and the visibility of both sheets.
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
    // Read once here and shared by the bottom CTA and both sheets.
    val screenContent = state.ssnScreenContent

    // The Continue button is enabled once the entered SSN is valid, as on the last-4 screen.
    KYCStickyComponent(
        leftSlot = {
            SsnMainContent(
                state = state,
                onBackPress = onBackPress,
                onClosePress = onClosePress,
                onSSNChange = onSSNChange,
                onLearnMorePress = onLearnMorePress
            )
        },
        rightSlot = {
            SsnBottomCta(
                enabled = state.isValid,
                onContinuePress = onContinuePress,
                onMobileCarrierDisclosureCtaClick = onMobileCarrierDisclosureCtaClick,
                showDisclosure = state.isPrefillFlow,
                screenContent = screenContent
            )
        }
    )

    // Both the exit button and the dismiss gesture go to the same callback. Its link reuses
    // onPrivacyPolicyPress, which the personal-information sheet below also receives.
    MobileCarrierDisclosureBottomSheet(
        state = DSSheet.State(showing = state.showMobileCarrierDisclosureBottomSheet),
        titleText = screenContent.mobileCarrierDisclosureTitleText,
        bodyText = screenContent.mobileCarrierDisclosureBodyText,
        linkText = screenContent.mobileCarrierDisclosureBodyCtaText,
        buttonText = screenContent.mobileCarrierDisclosurePrimaryButtonText,
        onExitPress = onMobileCarrierDisclosureBottomSheetDismiss,
        onPrivacyPolicyPress = onPrivacyPolicyPress,
        onDismiss = onMobileCarrierDisclosureBottomSheetDismiss
    )

    // A fresh DSSheet.State is built from state.showBottomSheet on each recomposition, so showing
    // and hiding follow that flag. The dismiss callback has to lead the caller to clear it.
    KycPersonalInformationDisclaimerBottomSheet(
        sheetState = DSSheet.State(showing = state.showBottomSheet),
        disclaimerText = screenContent.personalInformationDisclosureTitleText,
        termsTextPartOne = screenContent.personalInformationDisclosureBodyText,
        termsTextPartTwo = screenContent.personalInformationDisclosureTermsOfServiceCtaText,
        privacyPolicyText = screenContent.personalInformationDisclosurePrivacyPolicyCtaText,
        buttonText = screenContent.personalInformationDisclosurePrimaryButtonText,
        onExitPress = { onSSNBottomSheetDismiss() },
        onTermsPress = { onTOSPress() },
        onPrivacyPolicyPress = { onPrivacyPolicyPress() },
        onDismiss = { onSSNBottomSheetDismiss() }
    )
}

/**
 * Stacks the page header, then the titled tile flow holding the learn-more button and the SSN
 * field.
 */
@Composable
fun SsnMainContent(
    state: SSNScreenState.Full,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onSSNChange: (DSTextField.State) -> Unit,
    onLearnMorePress: () -> Unit
) {
    // The tag lets UI tests find the whole screen. The semantics block is empty and adds no
    // properties.
    Column(
        modifier = Modifier
            .semantics { }
            .testTag("KYC_SSN_SCREEN_TAG"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val navBarTestTags = KYCPageHeaderTestTags(
            leftSlot = "KYC_SSN_BACK_BUTTON_TAG"
        )
        // Back and close visibility both come from state, so the caller decides per flow whether
        // each button appears.
        KYCPageHeader(
            showBackButton = state.isBackButtonVisible,
            onBackPress = onBackPress,
            tags = navBarTestTags,
            showRightButton = state.isCloseButtonVisible,
            onRightPress = onClosePress
        )

        val screenContent = state.ssnScreenContent

        // Title and subtitle come from screen content. Only the title label gets a test tag.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = screenContent.screenTitleText.rawData(),
                        description = screenContent.screenSubTitleText.rawData()
                    )
                )
            ),
            testTags = DSTileFlow.TestTags(
                headerTag = DSHeader.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "KYC_SSN_TITLE_TAG",
                    ),
                )
            )
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The personal-information disclosure opens the sheet that explains why the SSN is
                // asked for.
                DS.Button(
                    properties = DSButton.Properties(
                        label = screenContent.screenLegalPersonalInformationDisclosureText.rawData(),
                        size = DSButton.Size.Small,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSButton.State(enabled = true),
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

/**
 * Holds all local UI state of the SSN field: the text state, the reveal toggle and the last-char
 * flag. These survive recomposition but not leaving composition.
 */
@Composable
private fun SsnScreenTileFlowBody(
    screenContent: SsnScreenContent,
    state: SSNScreenState.Full,
    onSSNChange: (DSTextField.State) -> Unit
) {
    // This local copy is what the field renders. Screen state reaches it only through
    // handleSsnFieldState.
    val textFieldState = DS.rememberState(DSTextField.State())
    val isSsnVisible = remember { mutableStateOf(false) }
    // Briefly reveals the last typed character while the SSN is masked
    val isLastCharVisible = remember { mutableStateOf(false) }
    // Runs on every recomposition. It seeds the field once and empties it on each pass where
    // state.isValid is true.
    handleSsnFieldState(state) { textFieldState.value = it }

    // The effect is only in composition while the SSN is masked. Revealing the SSN cancels any
    // pending timer and can leave the flag true. When masking returns, the effect starts again and
    // clears the flag 500 ms later.
    if (!isSsnVisible.value) {
        // Keyed on the field content, so each edit cancels the previous wait and starts a new one.
        // For example, typing 1 and then 2 some 200 ms apart clears the flag 500 ms after the 2,
        // which is 700 ms after the 1.
        LaunchedEffect(textFieldState.value.content) {
            delay(500L)
            isLastCharVisible.value = false
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val placeholderRes = screenContent.screenInputPlaceHolderText.rawData()
        // This is the same object as screenContent, since SsnMainContent passes
        // state.ssnScreenContent for both.
        val content = state.ssnScreenContent
        // For example, a state with hasSsnError and isValid both true shows invalidSsnText. With
        // neither set, it shows the bottom-label hint.
        val helperText = when {
            // Error takes precedence over success
            state.hasSsnError -> (
                // invalid SSN Error message
                content.invalidSsnText
            ).rawData()
            state.isValid -> (
                // success message
                content.validateSsnText
            ).rawData()

            else -> (
                // Info Hint
                content.screenInputBottomLabelText
            ).rawData()
        }
        // The leading icon is always the error-tinted close mark, whichever helper text was picked.
        val helpRowProperties = DSTextField.HelpRowProperties(
            text = helperText,
            icon = DSIcon.Properties(
                size = DSIcon.Size.Small,
                icon = DSIcons.General.xClose,
                tintColor = DS.colors.semantic.content.system.danger.enable
            )
        )

        // Recomputed on every recomposition, so flipping the reveal toggle or the last-char flag
        // swaps the transformation at once. Only the displayed text changes; the stored digits
        // stay the same.
        val visualTransformation: VisualTransformation = when {
            isSsnVisible.value -> SSNTransformation()
            else -> {
                // masked in its default state
                ObfuscatedTransformation(obfuscateLastChar = isLastCharVisible.value)
            }
        }

        // The passed state overrides hasError from screen state, replacing the field's own value
        // on each recomposition. It is true when either the SSN error flag or the valid flag
        // holds.
        DS.TextField(
            properties = DSTextField.Properties(
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                visualTransformation = visualTransformation,
                placeholderText = placeholderRes,
                helpProperties = helpRowProperties,
                leftIcons = listOf(
                    DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Contained,
                        icon = DSIcons.Security.lock
                    )
                ),
                rightIconButtons = listOf(
                    DSTextField.RightIconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                size = DSIcon.Size.Medium,
                                context = Context.Contained,
                                icon = if (isSsnVisible.value) {
                                    // The eye-off icon shows while the SSN is in clear, and the
                                    // eye icon shows while it is masked.
                                    DSIcons.Security.eyeOff
                                } else {
                                    DSIcons.Security.eye
                                }
                            )
                        ),
                        onClick = { isSsnVisible.value = !isSsnVisible.value }
                    )
                )
            ),
            state = textFieldState.value.copy(
                hasError = state.hasSsnError || state.isValid
            ),
            onValueChange = { newState ->
                if (!isSsnVisible.value) {
                    // Set in the same edit that stores the new content, so the content-keyed
                    // effect restarts with the flag already true and clears it 500 ms later.
                    isLastCharVisible.value = true
                }
                textFieldState.value = newState
                onSSNChange(newState)
            },
            testTags = DSTextField.TestTags(
                fieldTag = "KYC_SSN_FIELD_TAG"
            )
        )
    }
}

/**
 * Called from composition rather than from an event, so the isValid branch runs again on every
 * recomposition of SsnScreenTileFlowBody.
 */
@Composable
private fun handleSsnFieldState(state: SSNScreenState.Full, onSsnChange: (DSTextField.State) -> Unit) {
    // Seed the field with the SSN from state
    LaunchedEffect("launch") {
        // The effect key is a constant string. The effect therefore runs once when the body enters
        // composition and never again while it stays there, even if state.ssn changes later.
        val moddedState = DSTextField.State(
            content = state.ssn,
            textFieldContent = TextFieldValue(state.ssn)
        )
        // Both content and textFieldContent are built from the same string, so the two start out
        // matching.
        onSsnChange(moddedState)
    }
    // On success, clear the field value as it is no longer needed
    if (state.isValid) {
        // Only textFieldContent is given, as an empty TextFieldValue; every other field keeps its
        // DSTextField.State default.
        val moddedState = DSTextField.State(
            textFieldContent = TextFieldValue()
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
    // The optional disclosure sits above the Continue button.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // SSNScreen feeds showDisclosure from state.isPrefillFlow.
        if (showDisclosure) {
            // The CTA text is passed with an underlined, danger-coloured span style and the click
            // callback. This lets a tap on that span report to onMobileCarrierDisclosureCtaClick.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = screenContent.screenLegalMobileCarrierDisclosureText
                        .rawWithDefaultStyle(
                            text = screenContent.screenLegalMobileCarrierDisclosureCtaText,
                            spanStyle = SpanStyle(
                                color = DS.colors.semantic.content.system.danger.enable.toColor(),
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = onMobileCarrierDisclosureCtaClick
                        ).build(),
                    typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS)
                ),
                modifier = Modifier.padding(
                    top = DS.spacing.gap.medium,
                    bottom = DS.spacing.gap.small
                )
            )
        }
        // A single-button group, stretched to the full width.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = screenContent.primaryButtonText.rawData(),
                            size = DSButton.Size.Large
                        ),
                        state = DSButton.State(
                            enabled = enabled
                        ),
                        testTags = DSButton.TestTags(
                            buttonTag = "KYC_SSN_PRIMARY_CTA_TAG"
                        ),
                        onClick = onContinuePress
                    )
                ),
                vertical = true,
                stretched = true
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.medium)
        )
    }
}
