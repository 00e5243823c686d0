/*
 * Shows a bottom sheet where the user types a custom tip, then submits it in cents or backs out.
 * The text field's remembered state drives whether the primary button is enabled. Each edit hands
 * that state, the button state and the shared showError flag to
 * CustomTipUIUtils.handleTipAmountInputChange. A click on the primary button runs
 * validateAndAddTip, which checks the amount against uiState's maximum and either raises
 * showError, so AlertMessage renders under the field, or calls addTipClicked. The sheet's showing
 * flag moves focus into the field and hides the keyboard after closing, and both the back icon and
 * dismissal call onBackClick.
 */
package com.ralvorio.balanceshieldv4.customtip.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.balanceshieldv4.customtip.CustomTipUIUtils
import com.ralvorio.balanceshieldv4.customtip.TipAmountTransformation
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState as rememberButtonState
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * text is the initial field content and is read only when the state is first remembered.
 * addTipClicked is invoked through validateAndAddTip when the primary button is clicked, with the
 * typed tip in cents.
 */
@Composable
internal fun BashSimpleTipBottomSheetView(
    state: DSSheet.State,
    uiState: BashCustomTipUiState,
    addTipClicked: (Int) -> Unit,
    text: String = "",
    onBackClick: () -> Unit
) {

    // The controller is nullable, so every show and hide below uses a safe call and does nothing
    // when none is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so that the instance attached to the text field through focusRequester survives
    // recomposition and is the same one the effect asks for focus.
    val focusRequester = remember { FocusRequester() }
    // One MutableState is shared by the edit handler, validateAndAddTip and the error row, so a
    // write from either handler recomposes the sheet and toggles the error message.
    val showError = remember { mutableStateOf(false) }

    // The delegated var is reassigned in onValueChange, and that recomposition recomputes
    // isButtonEnabled from the new text.
    var textFieldState by DS.rememberState(
        DSTextField.State(textFieldContent = TextFieldValue(text))
    )

    // Null content falls through the elvis to false, and empty text is rejected before
    // isValidAmountInput is consulted, so a freshly opened sheet with the default "" starts
    // disabled.
    val isButtonEnabled = textFieldState.textFieldContent?.run {
        this.text.isNotEmpty() && CustomTipUIUtils.isValidAmountInput(this.text)
    } ?: false


    // The remembered state is keyed on its value, so it follows isButtonEnabled on every edit; the
    // edit also passes buttonState to handleTipAmountInputChange along with the new input.
    val buttonState by DS.rememberButtonState(
        DSButton.State(
            enabled = isButtonEnabled
        )
    )

    // Focus the input while the sheet is shown; hide the keyboard shortly after it closes.
    LaunchedEffect(state.showing) {
        // The effect restarts on every change of state.showing and cancels the previous run.
        if (state.showing) {
            focusRequester.requestFocus()
        } else {
            // If the sheet is shown again within these 100 ms, this coroutine is cancelled during
            // the delay and the keyboard is not hidden.
            delay(100)
            keyboardController?.hide()
        }
    }



    // The footer click reads textFieldState through its delegate, so validation sees the text as
    // it is at click time, not as it was at first composition.
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.Margin,
            height = DSSheet.Height.Default,
            footer = DSButtonGroup.Properties(
                vertical = true,
                stretched = true,
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            hierarchy = DSButton.Hierarchy.Primary,
                            label = rawData(uiState.primaryCtaText)
                        ),
                        state = buttonState,
                        onClick = {
                            validateAndAddTip(
                                uiState,
                                addTipClicked,
                                textFieldState,
                                showError
                            )
                        }
                    )
                )
            )
        ),
        state = state,
        modifier = Modifier
            .testTag("BalanceShieldSettingScreen-BottomSheet")
            .semantics(mergeDescendants = false) {},
        onDismiss = onBackClick,
        leadingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.arrowLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackClick,
                modifier = Modifier.testTag("BalanceShieldSettingScreen-BottomSheetCloseIcon"),
            )
        },
        titleSlot = {
            Label(
                properties = DSLabel.Properties(stringData = rawData(uiState.title)),
                modifier = Modifier.semantics(mergeDescendants = false) {},
                testTags = DSLabel.TestTags("BalanceShieldSettingScreen-BottomSheetTitle"),
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Description text comes from uiState and is centred to match the column's
                // horizontal alignment.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        description = rawData(uiState.description),
                        alignment = DSLabel.Alignment.Center,
                    ),
                    modifier = Modifier
                        .padding()
                        .semantics(mergeDescendants = false) {}
                        .testTag("BalanceShieldSettingScreen-BottomSheetSubTitle")
                )

                // Because the column uses spacedBy, this spacer sits between two medium gaps, so
                // the description and the field are separated by medium + large + medium.
                Spacer(Modifier.height(DS.spacing.vertical.large))

                DS.TextField(
                    properties = DSTextField.Properties(
                        size = DSTextField.Size.Medium,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Done
                        ),
                        visualTransformation = TipAmountTransformation(),
                    ),
                    state = textFieldState,
                    modifier = Modifier
                        .onFocusChanged {
                            // Showing the keyboard on focus gain means the focus requested by the
                            // effect when the sheet opens also brings up the keyboard.
                            if (it.isFocused) {
                                keyboardController?.show()
                            }
                        }
                        .focusRequester(focusRequester)
                        .semantics(mergeDescendants = false) {}
                        .testTag("BalanceShieldSettingScreen-customTipInput"),
                    onValueChange = {
                        textFieldState = it
                        CustomTipUIUtils.handleTipAmountInputChange(
                            uiState = uiState,
                            textFieldState = textFieldState,
                            showError = showError,
                            buttonState = buttonState,
                            newState = it
                        )
                    }
                )

                // The row stays visible until something writes false to showError, for example a
                // later click whose amount is within the limit.
                if (showError.value) {
                    AlertMessage(text = uiState.maxAmountErrorDescription)
                    Spacer(Modifier.height(DS.spacing.vertical.small))
                }
            }
        }
    )
}

/**
 * On Add tip: an amount over the sheet's maximum shows the error row and adds nothing; otherwise
 * addTipClicked gets the typed amount in cents ("12.34" gives 1234), or -1 when the text is not an
 * amount.
 */
private fun validateAndAddTip(
    uiState: BashCustomTipUiState,
    addTipClicked: (Int) -> Unit,
    textFieldState: DSTextField.State,
    showError: MutableState<Boolean>,
) {
    // Null content yields a null amount, which is passed to isTipWithinLimit unchanged.
    val amount = textFieldState.textFieldContent?.text
    // Assigned on every click, so a click within the limit also clears an error left by an earlier
    // click.
    showError.value = !CustomTipUIUtils.isTipWithinLimit(uiState.maxAllowedAmountInCents, amount)
    if (!showError.value) {
        // The multiply and round converts to cents and absorbs binary floating-point error: "0.29"
        // gives 28.999999999999996, which rounds to 29. Likewise "7.5" gives 750.
        val tipInCents = if (amount != null && CustomTipUIUtils.isValidAmountInput(amount)) {
            (amount.toDouble() * 100).roundToInt()
        } else {
            -1
        }
        // Reached only when the limit check passed. It can still receive -1 if that check accepts
        // text that isValidAmountInput rejects.
        addTipClicked(tipInCents)
    }
}

/**
 * Draws an extra-small alert icon followed by the given text as a small label, vertically centred
 * in one row. It is used under the tip field while showError is true.
 */
@Composable
fun AlertMessage(text: String) {
    Row (
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                context = Context.Standalone,
                size = DSIcon.Size.XS,
                icon = DSIcons.AlertsFeedback.alert
            )
        )

        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(text),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Small,
                )
            )
        )
    }
}
