/*
 * Builds a Compose screen that collects a four-digit value through a masked verification field,
 * together with a continue button and two bottom sheets whose visibility comes from the passed
 * state. SSNLast4Screen hands the state and callbacks to a main-content slot (header, title,
 * field, mask toggle, help text) and a CTA slot (optional disclosure label and primary button).
 * The entered text lives in a remembered local verification state that is seeded once from
 * state.ssn. Every edit updates that local copy and is forwarded through onSSNChange, so the
 * caller decides validity and sends back isValid and the error flags. Whether the digits are
 * masked is a separate local flag that the field, the toggle label and the toggle icon all read.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.components.input.verification.VerificationInputField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.SsnLast4ScreenContent
import com.ralvorio.kyc.compose.states.SSNScreenState

/**
 * Top-level entry point that holds no state of its own: every visible flag and text comes from
 * state, and every user action goes out through one of the callbacks.
 */
@Composable
fun SSNLast4Screen(
    state: SSNScreenState.Last4,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onLearnMorePress: () -> Unit,
    onContinuePress: () -> Unit,
    onSSNBottomSheetDismiss: () -> Unit,
    onTOSPress: () -> Unit,
    onPrivacyPolicyPress: () -> Unit,
    onSSNChange: (value: String) -> Unit,
    onMobileCarrierDisclosureCtaClick: () -> Unit,
    onMobileCarrierDisclosureBottomSheetDismiss: () -> Unit,
) {
    // The left slot carries the header, field and help text, and the right slot carries the CTA
    // section; the continue button is enabled only when state.isValid is true.
    KYCStickyComponent(
        leftSlot = { SSNLast4MainContent(state, onLearnMorePress, onBackPress, onClosePress, onSSNChange) },
        rightSlot = {
            ssnLast4CtaSection(
                enabled = state.isValid,
                onContinuePress = onContinuePress,
                onMobileCarrierDisclosureCtaClick = onMobileCarrierDisclosureCtaClick,
                isPrefillFlow = state.isPrefillFlow,
                screenContent = state.ssnLast4ScreenContent
            )
        },
    )

    // Shown only while state.showMobileCarrierDisclosureBottomSheet is true; the exit button and a
    // dismiss gesture both call the same dismiss callback, so the caller has to clear that flag
    // for the sheet to close.
    MobileCarrierDisclosureBottomSheet(
        state = DSSheet.State(showing = state.showMobileCarrierDisclosureBottomSheet),
        titleText = state.ssnLast4ScreenContent.mobileCarrierDisclosureTitleText,
        bodyText = state.ssnLast4ScreenContent.mobileCarrierDisclosureBodyText,
        linkText = state.ssnLast4ScreenContent.mobileCarrierDisclosureBodyCtaText,
        buttonText = state.ssnLast4ScreenContent.mobileCarrierDisclosurePrimaryButtonText,
        onExitPress = onMobileCarrierDisclosureBottomSheetDismiss,
        onPrivacyPolicyPress = onPrivacyPolicyPress,
        onDismiss = onMobileCarrierDisclosureBottomSheetDismiss,
    )

    // Visibility follows state.showBottomSheet. The terms-of-service CTA text goes in as
    // termsTextPartTwo, after the body text in termsTextPartOne, and exit and dismiss both go to
    // onSSNBottomSheetDismiss.
    KycPersonalInformationDisclaimerBottomSheet(
        sheetState = DSSheet.State(showing = state.showBottomSheet),
        disclaimerText = state.ssnLast4ScreenContent.personalInformationDisclosureTitleText,
        termsTextPartOne = state.ssnLast4ScreenContent.personalInformationDisclosureBodyText,
        termsTextPartTwo = state.ssnLast4ScreenContent.personalInformationDisclosureTermsOfServiceCtaText,
        privacyPolicyText = state.ssnLast4ScreenContent.personalInformationDisclosurePrivacyPolicyCtaText,
        buttonText = state.ssnLast4ScreenContent.personalInformationDisclosurePrimaryButtonText,
        onExitPress = { onSSNBottomSheetDismiss() },
        onTermsPress = { onTOSPress() },
        onPrivacyPolicyPress = { onPrivacyPolicyPress() },
        onDismiss = { onSSNBottomSheetDismiss() },
    )
}

/**
 * Bottom action area. enabled gates only the primary button, and isPrefillFlow decides whether the
 * carrier disclosure line appears above it.
 */
@Composable
fun ssnLast4CtaSection(
    enabled: Boolean,
    onContinuePress: () -> Unit,
    onMobileCarrierDisclosureCtaClick: () -> Unit,
    isPrefillFlow: Boolean,
    screenContent: SsnLast4ScreenContent
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The disclosure label appears only in the prefill flow. Its CTA text gets an underlined
        // span in the content text color, and tapping that span calls
        // onMobileCarrierDisclosureCtaClick.
        if(isPrefillFlow){
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = screenContent.screenLegalMobileCarrierDisclosureText
                        .rawWithDefaultStyle(
                            text = screenContent.screenLegalMobileCarrierDisclosureCtaText,
                            spanStyle = SpanStyle(
                                color = DS.colors.semantic.content.text.toColor(),
                                textDecoration = TextDecoration.Underline,
                            ),
                            onClick = onMobileCarrierDisclosureCtaClick,
                        ).build(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                ),
                modifier = Modifier.padding(top = DS.spacing.gap.large, bottom = DS.spacing.gap.small),
            )
        }
        // A group with a single button, laid out vertically and stretched to full width. Tests
        // find it by KYC_SSN_PRIMARY_CTA_TAG, and it stays disabled until the caller reports a
        // valid entry.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = screenContent.primaryButtonText.rawData(),
                            size = DSButton.Size.Large,
                        ),
                        state = DSButton.State(
                            enabled = enabled
                        ),
                        testTags = DSButton.TestTags(
                            buttonTag = "KYC_SSN_PRIMARY_CTA_TAG"
                        ),
                        onClick = onContinuePress
                    ),
                ),
                vertical = true,
                stretched = true,
            ),
            modifier = Modifier.padding(vertical = DS.spacing.gap.large)
        )
    }
}

/**
 * Owns the UI-only state of the screen: the focus requester, the local field state and the mask
 * flag. SSNLast4BodyContent receives that state and reports changes back through lambdas, which
 * this function applies.
 */
@Composable
fun SSNLast4MainContent(
    state: SSNScreenState.Last4,
    onLearnMorePress: () -> Unit,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onSSNChange: (value: String) -> Unit,
) {
    // The requester is attached to the verification field in SSNLast4BodyContent.
    // LaunchedEffect(Unit) runs after the first composition, so the field is already attached when
    // focus is requested and takes focus once as the screen appears.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // The field state starts empty and masked. rememberVerificationState is called inside
    // DSVerificationInputField's scope, and the delegate lets later assignments to memoryState
    // trigger recomposition.
    var memoryState by with(DSVerificationInputField) {
        DS.rememberVerificationState(
            state = DSVerificationInputField.State(
                text = TextFieldValue(),
                obfuscate = true
            )
        )
    }
    var isObfuscated by remember { mutableStateOf(true) }

    //Update State from VM
    LaunchedEffect("launch") {
        // Because the key is constant, this seeding runs once per entry into composition, not on
        // every change to state.ssn. If state.ssn is "12" when the screen appears, the field
        // starts with those two digits, and after that local edits are the source of truth.
        memoryState = DSVerificationInputField.State(
            text = TextFieldValue(state.ssn),
            obfuscate = isObfuscated,
        )
    }

    // Either flag puts the field into its error look. Which message appears under it is decided
    // separately in SSNLast4BodyContent, where the SSN error takes priority.
    val hasError = state.hasSsnError || state.hasPrefillRetryError

    // The empty semantics block with mergeDescendants = false leaves the children as separate
    // accessibility nodes. The test tag identifies the whole screen.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) {}
            .testTag("KYC_SSN_SCREEN_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The back and close buttons appear according to state flags. Only the back button gets a
        // test tag, and the right-hand button calls onClosePress.
        KYCPageHeader(
            showBackButton = state.isBackButtonVisible,
            showRightButton = state.isCloseButtonVisible,
            onBackPress = onBackPress,
            onRightPress = onClosePress,
            tags = KYCPageHeaderTestTags(
                leftSlot = "KYC_SSN_BACK_BUTTON_TAG"
            )
        )

        // The header shows the title and a subtitle whose CTA text is underlined and calls
        // onLearnMorePress when tapped. The field and controls go in the trailing content block.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content =
                    DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.ssnLast4ScreenContent.screenTitleText.rawData(),
                        description = state.ssnLast4ScreenContent.screenSubTitleText
                            .rawWithDefaultStyle(
                                text = state.ssnLast4ScreenContent.screenSubTitleCtaText,
                                spanStyle = SpanStyle(
                                    color = DS.colors.semantic.content.text.toColor(),
                                    textDecoration = TextDecoration.Underline,
                                ),
                                onClick = onLearnMorePress,
                            ).build(),
                    )
                )
            ),
            testTags = DSTileFlow.TestTags(
                headerTag = DSHeader.TestTags(
                    contentTag = DSContent.TestTags(
                        label = "KYC_SSN_TITLE_TAG"
                    )
                )
            ),
        ) {
            SSNLast4BodyContent(
                focusRequester = focusRequester,
                state = state,
                memoryState = memoryState,
                isObfuscated = isObfuscated,
                hasError = hasError,
                showSsn = state.ssnLast4ScreenContent.showSsnLast4ButtonText.rawData(),
                hideSsn = state.ssnLast4ScreenContent.hideSsnLast4ButtonText.rawData(),
                onSsnDone = onSSNChange,
                onToggleMask = { isObfuscated = !isObfuscated },
                onValueChange = { memoryState = it }
            )
        }
    }
}

/**
 * Holds no state of its own. It renders from its parameters and reports through callbacks, so the
 * masked/unmasked look and the error look follow whatever the caller passes on each recomposition.
 */
@Composable
private fun SSNLast4BodyContent(
    focusRequester: FocusRequester,
    state: SSNScreenState.Last4,
    memoryState: DSVerificationInputField.State,
    isObfuscated: Boolean,
    hasError: Boolean,
    showSsn: StringData,
    hideSsn: StringData,
    onSsnDone: (value: String) -> Unit,
    onToggleMask: () -> Unit,
    onValueChange: (DSVerificationInputField.State) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Replaces the text selection handle and highlight colors with Color.Unspecified only for
        // the field inside this provider; the rest of the screen keeps the surrounding selection
        // colors.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Unspecified,
                backgroundColor = Color.Unspecified,
            )
        ) {
            DS.VerificationInputField(
                properties = DSVerificationInputField.Properties(
                    size = DSVerificationInputField.Size.Medium,
                    verificationCodeLength = 4
                ),
                modifier = Modifier.focusRequester(focusRequester),
                state = memoryState.copy(
                    hasError = hasError,
                    obfuscate = isObfuscated,
                ),
                onValueChange = { newState ->
                    // Keep the local field state in sync and report the entered digits
                    onValueChange(memoryState.copy(text = newState, obfuscate = isObfuscated))
                    onSsnDone(newState.text)
                },
                testTags = DSVerificationInputField.TestTags(
                    verificationFieldTags = listOf(
                        DSBaseInputField.TestTags(
                            fieldTag = "KYC_SSN_FIELD_1_TAG"
                        ),
                        DSBaseInputField.TestTags(
                            fieldTag = "KYC_SSN_FIELD_2_TAG"
                        ),
                        DSBaseInputField.TestTags(
                            fieldTag = "KYC_SSN_FIELD_3_TAG"
                        ),
                        DSBaseInputField.TestTags(
                            fieldTag = "KYC_SSN_FIELD_4_TAG"
                        ),
                    ),
                    helpTextTags = DSBaseInputField.TestTags(
                        helpTextTags = DSLabel.TestTags(
                            label = "KYC_SSN_HELP_TEXT_TAG"
                        ),
                        fieldTag = "KYC_SSN_HELP_TEXT_TAG"
                    )
                ),
            )
        }
        // The first matching case wins. With both hasSsnError and hasPrefillRetryError true,
        // invalidSsnLast4Text is shown. With neither, the default bottom label appears.
        val helpText = when{
            state.hasSsnError -> state.ssnLast4ScreenContent.invalidSsnLast4Text
            state.hasPrefillRetryError -> state.ssnLast4ScreenContent.validateSsnLast4Text
            else -> state.ssnLast4ScreenContent.screenInputBottomLabelText
        }
        // The chosen help text is shown next to a shield icon, replacing the default label while
        // an error is active.
        ssnLast4SecurityNotice(helpText.rawData())
        // While the digits are masked, the button shows the "show" label with the eye icon; once
        // unmasked, it shows the "hide" label with the closed-eye icon. It is always enabled, and
        // each tap flips the flag through onToggleMask.
        DS.Button(
            properties = DSButton.Properties(
                label = if (isObfuscated) showSsn else hideSsn,
                size = DSButton.Size.Small,
                hierarchy = DSButton.Hierarchy.Secondary,
                leftSlotIcon = DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    context = Context.Contained,
                    icon = if (isObfuscated) DSIcons.Security.eye else DSIcons.Security.eyeClosed,
                ),
            ),
            state = DSButton.State(enabled = true),
            onClick = onToggleMask,
        )
    }
}

/**
 * A full-width row with a small shield icon in the content text color, followed by the given text
 * in small base typography, vertically centred and separated by the small gap.
 */
@Composable
private fun ssnLast4SecurityNotice(text: StringData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Small,
                context = Context.Contained,
                icon = DSIcons.General.shieldCheck,
                tintColor = DS.colors.semantic.content.text,
            )
        )
        DS.Label(
            properties = DSLabel.Properties(
                stringData = text,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
            ),
        )
    }
}
