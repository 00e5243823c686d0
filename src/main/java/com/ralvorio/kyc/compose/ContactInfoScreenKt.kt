/*
 * Builds the contact-details step of a KYC flow in Compose: first name, last name, phone and email
 * fields, an error modal and a continue button. ContactInfoScreen sets the status bar colour and
 * places ContactInfoMainContent and ContinueButton in the two slots of KYCStickyComponent. All
 * values come from ContactInfoScreenState, and each edit is reported back through the callbacks.
 * The fields keep their own local editing state, seeded once from the screen state, so cursor and
 * selection survive recomposition. Verified phone or email values are shown in a read-only
 * InfoTextField instead of an editable field.
 */
package com.ralvorio.kyc.compose

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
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
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField
import com.ralvorio.design_system.components.input.phone_number.PhoneNumberField
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.R
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent
import com.ralvorio.kyc.compose.states.ContactInfoScreenState
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Keeps one local state holder per field and seeds them once from the screen state. After that,
 * the local holders drive what each field shows, and ContactInfoScreenState supplies only the
 * error flags, labels and verified flags.
 */
@Composable
fun ContactInfoMainContent(
    state: ContactInfoScreenState,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onErrorModalDismiss: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    // These holders store the whole field state, including selection and cursor, not just the
    // text. A fresh TextFieldValue from the screen state on every recomposition would reset the
    // cursor.
    val firstNameState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))
    val lastNameState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))
    val phoneFieldState = DSPhoneNumberField.State()
    // remember is keyed on the State object just built, so this holder is kept across
    // recompositions only while that key compares equal to the one from the previous composition.
    val phoneState = remember(phoneFieldState) { mutableStateOf(phoneFieldState) }
    val emailState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))
    // The constant key means this runs once when the composable enters composition. Later changes
    // to state.firstName, lastName, phone or email do not overwrite what the user has typed.
    LaunchedEffect("launch") {
        firstNameState.value = DSTextField.State(textFieldContent = TextFieldValue(state.firstName))
        lastNameState.value = DSTextField.State(textFieldContent = TextFieldValue(state.lastName))
        phoneState.value = DSPhoneNumberField.State(content = state.phone)
        emailState.value = DSTextField.State(textFieldContent = TextFieldValue(state.email))
    }
    // The modal is composed before the Column, but whether it is visible depends only on
    // state.showErrorModal.
    ErrorModal(state, onErrorModalDismiss)
    Column(
        modifier = Modifier
            .semantics {
                // Exposes the testTag values as resource ids so UI Automator based tests can find
                // these nodes.
                testTagsAsResourceId = true
            }
            .testTag("KYC_CONTACT_INFO_SCREEN_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        KYCPageHeader(state.isBackButtonVisible, onBackPress, showRightButton = state.isCloseButtonVisible, onRightPress = onClosePress)
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.contactInfoScreenContent.screenTitleText.rawData(),
                    ),
                ),
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
            ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The error flag is applied with copy on each recomposition rather than stored in
                // firstNameState, so it always follows the latest screen state. The local holder
                // is updated before the caller is notified.
                DS.TextField(
                    properties = DSTextField.Properties(
                        labelText = state.contactInfoScreenContent.firstNameLabel.rawData(),
                        helpProperties = state.contactInfoScreenContent.nameErrorText.buildHelpRowProperties()
                            .takeIf { state.hasFirstNameError },
                    ),
                    state = firstNameState.value.copy(hasError = state.hasFirstNameError),
                    testTags = DSTextField.TestTags(
                        fieldTag = "KYC_CONTACT_FIRST_NAME_FIELD_TAG",
                    ),
                    onValueChange = {
                        firstNameState.value = it
                        onFirstNameChange(it.textFieldContent?.text.orEmpty())
                    },
                )
                // Follows the same pattern as the first-name field, but uses lastNameState and
                // hasLastNameError.
                DS.TextField(
                    properties = DSTextField.Properties(
                        labelText = state.contactInfoScreenContent.lastNameLabel.rawData(),
                        helpProperties = state.contactInfoScreenContent.nameErrorText.buildHelpRowProperties()
                            .takeIf { state.hasLastNameError },
                    ),
                    state = lastNameState.value.copy(hasError = state.hasLastNameError),
                    testTags = DSTextField.TestTags(
                        fieldTag = "KYC_CONTACT_LAST_NAME_FIELD_TAG",
                    ),
                    onValueChange = {
                        lastNameState.value = it
                        onLastNameChange(it.textFieldContent?.text.orEmpty())
                    },
                )
                // formatNumber returns null when it cannot format the input, so the raw string is
                // kept in that case. This formatted value is shown only when the phone is
                // verified; the editable field reads phoneState instead.
                val phone = state.phone.run {
                    PhoneNumberUtils.formatNumber(this, "US") ?: this
                }
                PhoneField(
                    state.isPhoneVerified,
                    phone,
                    phoneState.value,
                    state.hasPhoneError,
                    state.contactInfoScreenContent,
                    { phoneState.value = it },
                    onPhoneChange,
                )
                // The email field gets no precomputed display string. When verified, it shows the
                // text held in emailState.
                EmailField(
                    state.isEmailVerified,
                    emailState.value,
                    state.hasEmailError,
                    state.contactInfoScreenContent,
                    { emailState.value = it },
                    onEmailChange,
                )
            }
        }
    }
}

/**
 * Entry composable for the screen. The continue button sits in a separate slot of
 * KYCStickyComponent from the scrolling fields.
 */
@Composable
fun ContactInfoScreen(
    state: ContactInfoScreenState,
    onBackPress: () -> Unit,
    onErrorModalDismiss: () -> Unit,
    onContinuePress: () -> Unit,
    onClosePress: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    // The colour is resolved during composition because resolve() may read composition-local theme
    // values. The SideEffect then applies it after each successful recomposition.
    val statusBarColor = DS.colors.background.primary.resolve()
    val systemUiController = rememberSystemUiController()
    SideEffect { systemUiController.setStatusBarColor(statusBarColor) }
    KYCStickyComponent(
        leftSlot = {
            ContactInfoMainContent(
                state,
                onBackPress,
                onClosePress,
                onErrorModalDismiss,
                onFirstNameChange,
                onLastNameChange,
                onPhoneChange,
                onEmailChange,
            )
        },
        rightSlot = {
            ContinueButton(
                state.isValid,
                onContinuePress,
                state.contactInfoScreenContent,
            )
        },
    )
}

/**
 * Shows a single full-width primary button. It can be pressed only while isValid is true, so the
 * validation rules live in whatever builds ContactInfoScreenState.
 */
@Composable
fun ContinueButton(isValid: Boolean, onContinuePress: () -> Unit, screenContent: ContactInfoScreenContent) {
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = screenContent.primaryButtonText.rawData(),
                        size = DSButton.Size.Large,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(enabled = isValid),
                    testTags = DSButton.TestTags(
                        buttonTag = "KYC_CONTACT_PRIMARY_CTA_TAG",
                    ),
                    onClick = onContinuePress,
                ),
            ),
            vertical = true,
            stretched = true,
        ),
        modifier = Modifier.padding(vertical = DS.dimensions.spacing.contentSpacing),
    )
}

/**
 * Switches between a read-only display and an editable field based on isEmailVerified. In the
 * editable case, the parent's emailState is updated on every change, but onEmailChange fires only
 * when the text itself changes.
 */
@Suppress("LongParameterList")
@Composable
fun EmailField(
    isEmailVerified: Boolean,
    emailState: DSTextField.State,
    isEmailInvalid: Boolean,
    content: ContactInfoScreenContent,
    onEmailTextChange: (DSTextField.State) -> Unit,
    onEmailChange: (String) -> Unit,
) {
    // When verified, the value comes from the local field state, not from a formatted string
    // passed in by the caller.
    if (isEmailVerified) {
        InfoTextField(content.emailLabel.rawData(), emailState.textFieldContent?.text.orEmpty(), "KYC_CONTACT_EMAIL_FIELD_TAG")
    } else {
        DS.TextField(
            properties = DSTextField.Properties(
                labelText = content.emailLabel.rawData(),
                helpProperties = content.emailErrorText.buildHelpRowProperties()
                    .takeIf { isEmailInvalid },
                rightIconButtons = if (emailState.enabled) {
                    // The check icon appears only when the field state is disabled. An enabled,
                    // editable field shows no right icon.
                    emptyList()
                } else {
                    listOf(
                        DSTextField.RightIconButton(
                            properties = DSIconButton.Properties(
                                icon = DSIcon.Properties(
                                    context = Context.Contained,
                                    icon = DSIcons.AlertsFeedback.checkCircle,
                                ),
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Quaternary,
                            ),
                            state = DSIconButton.State(),
                        ),
                    )
                },
            ),
            state = emailState.copy(hasError = isEmailInvalid),
            testTags = DSTextField.TestTags(
                fieldTag = "KYC_CONTACT_EMAIL_FIELD_TAG",
            ),
            onValueChange = {
                onEmailTextChange(it)
                val email = it.textFieldContent?.text.orEmpty()
                if (email != emailState.textFieldContent?.text.orEmpty()) {
                    onEmailChange(email)
                }
            },
        )
    }
}

/**
 * Mirrors EmailField for the phone number. phone is shown only in the verified read-only case, and
 * phoneState drives the editable DSPhoneNumberField.
 */
@Suppress("LongParameterList")
@Composable
fun PhoneField(
    isPhoneVerified: Boolean,
    phone: String,
    phoneState: DSPhoneNumberField.State,
    isPhoneInvalid: Boolean,
    content: ContactInfoScreenContent,
    onNumberChange: (DSPhoneNumberField.State) -> Unit,
    onValueChange: (String) -> Unit,
) {
    if (isPhoneVerified) {
        InfoTextField(content.phoneNumberLabel.rawData(), phone, "KYC_CONTACT_PHONE_FIELD_TAG")
    } else {
        // A null text means no help row is built. An error message appears only when
        // isPhoneInvalid is true.
        val phoneErrorText = if (isPhoneInvalid) content.phoneErrorText else null
        DS.PhoneNumberField(
            properties = DSPhoneNumberField.Properties(
                size = DSPhoneNumberField.Size.Medium,
                placeholder = content.phoneNumberLabel.rawData(),
                helpProperties = phoneErrorText?.let {
                    DSPhoneNumberField.HelpRowProperties(
                        text = it.rawData(),
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Small,
                            context = Context.Contained,
                            background = DSIcon.Background.Default,
                            icon = DSIcons.AlertsFeedback.alert,
                        ),
                    )
                },
            ),
            state = phoneState,
            onValueChange = {
                onNumberChange(phoneState.copy(content = it))
                val number = it
                if (number != phoneState.content) {
                    // The caller is told only when the number differs from the content currently
                    // held in phoneState. Repeated callbacks with the same number update the local
                    // copy but do not reach onValueChange.
                    onValueChange(number)
                }
            },
            isValid = { !isPhoneInvalid },
            testTags = DSPhoneNumberField.TestTags(
                fieldTag = "KYC_CONTACT_PHONE_FIELD_TAG",
            ),
        )
    }
}

/**
 * Shows a one-button error dialog whose visibility starts from state.showErrorModal. The only way
 * out wired here is the "got it" button, which calls onErrorModalDismiss. onDismiss is a no-op, so
 * visibility must be turned off through the screen state.
 */
@Composable
fun ErrorModal(state: ContactInfoScreenState, onErrorModalDismiss: () -> Unit) {
    // The modal state is created through rememberModalState, so how later changes to
    // showErrorModal reach the modal depends on that helper.
    val modalState = DS.rememberModalState(
        DSModal.State(
            showing = state.showErrorModal,
        ),
    )
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = R.string.kyc_contact_screen_error_title.resourceData(),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    label = R.string.kyc_modal_got_it_button.resourceData(),
                                ),
                                DSButton.State(),
                                onClick = { onErrorModalDismiss() },
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = modalState.value,
        content = {},
        onDismiss = {},
    )
}

/**
 * Shows a verified value with a check icon as a field that cannot be edited. A new State is built
 * from value on every call, and onValueChange discards input.
 */
@Composable
fun InfoTextField(title: StringData, value: String, tag: String) {
    DS.TextField(
        properties = DSTextField.Properties(
            labelText = title,
            rightIconButtons = listOf(
                DSTextField.RightIconButton(
                    properties = DSIconButton.Properties(
                        icon = DSIcon.Properties(
                            context = Context.Contained,
                            icon = DSIcons.AlertsFeedback.checkCircle,
                        ),
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSIconButton.State(),
                ),
            ),
        ),
        state = DSTextField.State(textFieldContent = TextFieldValue(value), enabled = true),
        modifier = Modifier
            .focusTarget()
            .focusProperties { canFocus = false },
        testTags = DSTextField.TestTags(
            fieldTag = tag,
        ),
        onValueChange = {},
    )
}

/**
 * Returns null for a null receiver. Callers add takeIf on the error flag, so a help row appears
 * only when both the message exists and the error flag is set. A non-null message becomes a help
 * row with the small alert icon.
 */
fun String?.buildHelpRowProperties(): DSTextField.HelpRowProperties? {
    if (this == null) return null
    return DSTextField.HelpRowProperties(
        text = this.rawData(),
        icon = DSIcon.Properties(
            size = DSIcon.Size.Small,
            context = Context.Contained,
            background = DSIcon.Background.Default,
            icon = DSIcons.AlertsFeedback.alert,
        ),
    )
}
