/*
 * Shows a bottom sheet where the user types a manual payment amount, checks each edit against the
 * card balance and the limit of the chosen source, and hands the typed text to doneBtnClick. The
 * composable reads its data from ManualPaymentViewStateV2 and holds the field, the error code and
 * the done-button flag. It rebuilds the help row from the error code on each recomposition. The
 * edit handler and the clear button both set the error code first and then recompute the button
 * flag through isDoneButtonDisabled, so the two stay in step. toTextFieldValue turns the stored
 * amount into the field's starting text, and a LaunchedEffect focuses the field when the overlay
 * state says the sheet is shown.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.landemex.ui.compose.createButtonList
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState as rememberTextFieldState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag
import java.math.BigDecimal
import java.math.RoundingMode
import springboard.app.resources.R.string as Txt

/**
 * The caller controls whether the sheet is shown, through state and onDismiss. The sheet never
 * writes back to viewState. It only reports the entered text through doneBtnClick and then calls
 * onDismiss.
 */
@Composable
fun ManualPaymentAmountBottomSheet(
    viewState: ManualPaymentViewStateV2,
    state: DSSheet.State,
    doneBtnClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // This is a plain local, not Compose state. The edit and clear handlers reassign it and use it
    // at once for the button flag, but each recomposition resets it to viewState.paymentAmount.
    var paymentAmount = viewState.paymentAmount
    // This is the upper limit for every source, and it is checked before the source limits.
    val maxAmount = viewState.cardBalance

    // This is the limit when the secured account is the source. With no secured account it is zero
    // cents, so any positive amount gets EXCEEDS_SECURED_AMOUNT.
    val amount = viewState.securedAccount?.balance ?: Cents(0)

    // This is only used to seed the field. For example, 2550 cents becomes the text 25.50.
    val inputValueProp = paymentAmount.toTextFieldValue(2)
    // An empty string means no error. onValueChange sets this to EXCEEDS_CARD_BALANCE,
    // EXCEEDS_SECURED_AMOUNT or EXCEEDS_BANK_BALANCE, and the clear button resets it.
    var errorCode by remember {
        mutableStateOf("")
    }

    // This names where the money comes from. Any payment method other than these two gives an
    // empty description.
    val sourceName: String =
        when (viewState.account) {
            is ManualPaymentMethod.SecuredAccount -> {
                stringResource(springboard.app.resources.R.string.payment_Amount_Label_Secured_Account)
            }
            is ManualPaymentMethod.LinkedBankAccount -> {
                // A linked bank account gets two lines: its label, then its balance with the time
                // of its last sync.
                stringResource(Txt.paymentAmountLabelBankAccount, viewState.account.label) + "\n" +
                    stringResource(
                        Txt.bankBalanceLastUpdated,
                        viewState.account.balance.formatMoney(true),
                        viewState.account.lastSync,
                    )
            }
            else -> ""
        }

    // Both handlers replace this value as a whole, and the done button reads its text from here.
    val inputTextField =
        DS.rememberTextFieldState(
            DSTextField.State(
                textFieldContent = inputValueProp,
            ),
        )

    // The flag is computed here from the initial amount and an empty error code. After that, only
    // the two handlers recompute it.
    val buttonState =
        DS.rememberState(
            DSButton.State(
                isDoneButtonDisabled(paymentAmount, errorCode),
            ),
        )

    // This is attached to the text field with focusRequester so the LaunchedEffect at the end can
    // move focus into the field.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Smallest amount the bank balance has to stay above
    val oneCent = Cents(1)
    // Test tags inside the sheet, such as the button tags below, are exposed as resource IDs so UI
    // tests can find them.
    val click =
        Modifier.semantics {
            testTagsAsResourceId = true
        }
    DS.Sheet(properties =
            DSSheet.Properties(
                footer =
                    DSButtonGroup.Properties(
                        createButtonList(
                            properties =
                                DSButton.Properties(
                                    label = stringResource(Txt.done).toStringData(),
                                    size = DSButton.Size.Large,
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                            state = buttonState.value,
                            testTags = DSButton.TestTags(buttonTag = "SET_PAYMENT_AMOUNT_BUTTON"),
                        ) {
                            // This sends the raw field text, not the parsed paymentAmount, so an
                            // amount flagged as an error is still sent if the button is enabled.
                            doneBtnClick(inputTextField.value.textFieldContent?.text.orEmpty())
                            focusManager.clearFocus()
                            onDismiss()
                        },
                        stretched = true,
                    ),
            ),
        state = state,
        modifier = click,
        onDismiss = {
            keyboardController?.hide()
            onDismiss()
        },
        leadingSlot = {
            DS.IconButton(properties =
                    DSIconButton.Properties(
                        icon =
                            DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.General.xClose,
                            ),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                state = DSIconButton.State(),
                testTags =
                    DSIconButton.TestTags(
                        iconButton = "PAYMENT_AMOUNT_CLOSE_BUTTON",
                    ),
                onClick = {
                    focusManager.clearFocus()
                    onDismiss()
                },
            )
        },
        titleSlot = {
            val amountDue = viewState.amountDue
            renderContent(
                properties =
                    DSContent.Properties(
                        alignment = DSLabel.Alignment.Center,
                        label = Txt.paymentAmountPlaceholderText.toStringData(),
                        description =
                            if (amountDue.value > 0) {
                                // The amount due is shown only when it is positive. For example,
                                // 4500 cents fills the formatted amount and viewState.dueDate into
                                // Txt.amountDue. Zero or less leaves the title without a
                                // description.
                                resourceWithArguments(
                                    arrayOf(amountDue.formatMoney(true), viewState.dueDate),
                                    Txt.amountDue,
                                ).build()
                            } else {
                                null
                            },
                    ),
                testTags =
                    DSContent.TestTags(
                        label = "PAYMENT_AMOUNT_HEADER_TITLE",
                        description = "PAYMENT_AMOUNT_HEADER_DESCRIPTION",
                    ),
            )
        },
        content = { _ ->
            Column(
                modifier =
                    Modifier
                        .semantics {
                            testTagsAsResourceId = true
                        }.withTag("PAYMENT_AMOUNT_BOTTOM_SHEET_CONTENT"),
            ) {
                renderContent(
                    properties =
                        DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = null,
                            description = sourceName.toStringData(),
                        ),
                    testTags = DSContent.TestTags(description = "PAYMENT_AMOUNT_SOURCE_DESCRIPTION"),
                )
                Spacer(modifier = Modifier.padding(bottom = DS.spacing.content.medium))

                // With no linked bank account this is zero, which makes availableBankBalance
                // negative.
                val bankBalance = viewState.linkedBankAccount?.balance ?: Cents(0)
                // This is the most that can be taken from the bank. For example, a 10000 cent
                // balance with a 2000 cent buffer gives 7999 cents. onValueChange computes the
                // same limit again inline, so both must change together.
                val availableBankBalance =
                    bankBalance
                        .minus(viewState.bankBalanceBufferAmount)
                        .minus(oneCent)

                val errorIcon =
                    DSIcon.Properties(
                        context = Context.Contained,
                        icon = DSIcons.AlertsFeedback.alert,
                    )
                // The empty code, and any code not listed here, gives null, so no help row is
                // shown.
                val helpRowProps = when (errorCode) {
                    "EXCEEDS_CARD_BALANCE" -> DSTextField.HelpRowProperties(
                        text =
                            stringResource(
                                Txt.paymentMethodProcessingErrorDescription,
                                maxAmount.formatMoney(true),
                            ).toStringData(),
                        icon = errorIcon,
                    )
                    "EXCEEDS_BANK_BALANCE" -> DSTextField.HelpRowProperties(
                        text =
                            if (availableBankBalance.value <= 0) {
                                // When the buffer and the one cent leave nothing, the message
                                // shows no amount. For example, a 1500 cent balance with a 1500
                                // cent buffer gives -1.
                                Txt.paymentFailedInsufficientAvailableBalance.toStringData()
                            } else {
                                resourceWithArguments(
                                    arrayOf(availableBankBalance.formatMoney(true)),
                                    Txt.paymentErrorExceedsBankBalance,
                                ).build()
                            },
                        icon = errorIcon,
                    )
                    "EXCEEDS_SECURED_AMOUNT" -> DSTextField.HelpRowProperties(
                        text =
                            stringResource(
                                Txt.paymentErrorExceedsSecuredAmount,
                                amount.formatMoney(true),
                            ).toStringData(),
                        icon = errorIcon,
                    )
                    else -> null
                }

                // This resets all three values that the edit handler sets. Afterwards
                // isDoneButtonDisabled sees zero cents and an empty code, so it returns false.
                val rightIconButtonProp = DSTextField.RightIconButton(
                    properties = DSIconButton.Properties(
                        icon = DSIcon.Properties(
                            context = Context.Contained,
                            icon = DSIcons.General.xCircle,

                        ),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),

                    // Clears the entered amount
                    onClick = {
                        paymentAmount = Cents(0)
                        errorCode = ""
                        inputTextField.value = DSTextField.State(textFieldContent = TextFieldValue(""))
                        buttonState.value = DSButton.State(isDoneButtonDisabled(paymentAmount, errorCode))
                    },

                    )

                // The dollar prefix is shown outside the text, so the parsed text holds digits and
                // a decimal point only. The keyboard's Done key only clears focus and never
                // submits.
                DS.TextField(properties =
                        DSTextField.Properties(
                            size = DSTextField.Size.XXL,
                            labelText = Txt.paymentAmountPlaceholderText.toStringData(),
                            prefix = "$".toStringData(),
                            helpProperties = helpRowProps,
                            rightIconButtons = listOf(rightIconButtonProp),
                            keyboardOptions =
                                KeyboardOptions(
                                    keyboardType = KeyboardType.Decimal,
                                ),
                            keyboardActions =
                                KeyboardActions(
                                    onDone = {
                                        focusManager.clearFocus()
                                    },
                                ),
                        ),
                    state = inputTextField.value,
                    modifier =
                        Modifier
                            .withTag("PAYMENT_AMOUNT_TEXT_FIELD")
                            .onFocusChanged {
                                // This also fires for the focus requested by the LaunchedEffect,
                                // so opening the sheet brings up the keyboard.
                                if (it.isFocused) {
                                    keyboardController?.show()
                                }
                            }.focusRequester(requester),
                    // Parses the typed amount and checks it against the card and source balances
                    onValueChange = { newState: DSTextField.State ->
                        val newValue = newState.textFieldContent ?: TextFieldValue(newState.content)
                        paymentAmount =
                            Cents(
                                (newValue.text.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                                    .multiply(BigDecimal(100))
                                    .max(BigDecimal(Int.MIN_VALUE))
                                    .min(BigDecimal(Int.MAX_VALUE))
                                    .toInt(),
                            )
                        errorCode =
                            when {
                                // paymentAmount was parsed just above. Text that is not a number,
                                // including an empty field, counts as zero, and the value is
                                // scaled to cents, clamped to the Int range and truncated, so
                                // 12.345 gives 1234 cents. The checks run in order and the first
                                // match wins, so an amount over the card balance reports
                                // EXCEEDS_CARD_BALANCE even when it also exceeds the source.
                                paymentAmount.value > maxAmount.value -> "EXCEEDS_CARD_BALANCE"
                                viewState.account is ManualPaymentMethod.SecuredAccount &&
                                    paymentAmount.value > amount.value -> "EXCEEDS_SECURED_AMOUNT"
                                // This uses the same limit as availableBankBalance. With a 5000
                                // cent balance and a 1000 cent buffer, typing 40 gives 4000 cents,
                                // which is above 3999, so the result is EXCEEDS_BANK_BALANCE
                                // unless the card check matched first.
                                viewState.account is ManualPaymentMethod.LinkedBankAccount &&
                                    paymentAmount.value >
                                    (viewState.linkedBankAccount?.balance ?: Cents(0))
                                        .minus(viewState.bankBalanceBufferAmount)
                                        .minus(oneCent)
                                        .value -> "EXCEEDS_BANK_BALANCE"
                                else -> ""
                            }
                        inputTextField.value = DSTextField.State(textFieldContent = newValue)
                        buttonState.value = DSButton.State(isDoneButtonDisabled(paymentAmount, errorCode))
                    },
                )
            }
        },
    )
    // This spacer is emitted after the sheet call, in the caller's layout, not inside the sheet
    // content.
    Spacer(
        modifier =
            Modifier
                .height(DS.spacing.layout.large),
    )
    val paymentScreenState = viewState.overlayStates
    // The effect is keyed on overlayStates, so it reruns whenever that value changes. It requests
    // focus only while showPaymentAmountBottomSheet is true.
    LaunchedEffect(paymentScreenState) {
        if (viewState.overlayStates.showPaymentAmountBottomSheet) {
            requester.requestFocus()
        }
    }
}

/**
 * BigDecimal.valueOf with scale 2 reads the cents as units, so 1234 becomes 12.34.
 * RoundingMode.DOWN then cuts to at most two decimals: maxDecimalDigit 0 gives 12, and values
 * above 2 stay at two. toPlainString keeps the text free of exponent notation.
 */
fun Cents.toTextFieldValue(maxDecimalDigit: Int): TextFieldValue {
    // Plain digits without grouping, so the sheet can read the text back as an amount.
    val rawText =
        BigDecimal.valueOf(value.toLong(), 2)
            .setScale(minOf(maxDecimalDigit, 2), RoundingMode.DOWN)
            .toPlainString()

    // A collapsed selection at the end puts the cursor after the last digit, so typing appends to
    // the amount.
    val textFieldValue = TextFieldValue(text = rawText, selection = TextRange(rawText.length, rawText.length))
    return textFieldValue
}

/**
 * This returns true only for a positive amount whose code is empty or EXCEEDS_BANK_BALANCE. Every
 * call here passes errorCode as the second argument, and the result is the first argument of
 * DSButton.State.
 */
fun isDoneButtonDisabled(
    paymentAmount: Cents,
    selectedSourceNameTracked: String,
): Boolean {
    // For a positive amount, a bank-balance error returns true straight away.
    if (paymentAmount.value > 0) {
        if (selectedSourceNameTracked == "EXCEEDS_BANK_BALANCE") return true
    }
    // For example, 500 cents with an empty code gives true, and 500 cents with
    // EXCEEDS_CARD_BALANCE gives false. Zero cents gives false whatever the code.
    return paymentAmount.value > 0 && selectedSourceNameTracked.isEmpty()
}
