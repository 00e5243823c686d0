/*
 * Renders the password-reset one-time-code screen from a view-model state and sends user actions
 * back to that view model. PasswordResetOTPScreen observes the state LiveData and, once it holds a
 * value, passes the state and three view-model callbacks to ScreenContent. Typed input goes to
 * setOtpCode, and the field is redrawn from state.otpCode, so the view model's state decides what
 * the field shows. The resend link and the Continue button are enabled by two separate state
 * flags. On entry the code field takes focus and the software keyboard is asked to open.
 */
package com.ralvorio.authentication.passwordreset.validateotp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ralvorio.authentication.R
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPState
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.RalvorioTextField
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.spacingLarge
import com.ralvorio.core.design.compose.ui.theme.spacingMedium
import com.ralvorio.core.design.compose.ui.theme.spacingSmall
import com.ralvorio.core.design.compose.ui.theme.spacingXSmall

@Composable
fun PasswordResetOTPScreen(viewModel: PasswordResetOTPViewModel) {
    // observeAsState is called without an initial value, so state is null until the LiveData has
    // emitted once.
    val state by viewModel.state.observeAsState()
    // Nothing is drawn while state is null, so the screen stays blank until the first emission.
    state?.let {
        ScreenContent(
            state = it,
            setOtpCode = viewModel::updateOtpCode,
            resendCode = viewModel::resendCode,
            verifyCode = viewModel::verifyCode
        )
    }
}

/**
 * Only plain values and lambdas come in, so the content can be rendered without a view model, as
 * the preview does with no-op lambdas.
 */
@Composable
fun ScreenContent(
    state: PasswordResetOTPState,
    setOtpCode: (CharSequence) -> Unit,
    resendCode: () -> Unit,
    verifyCode: () -> Unit
) {
    // Only the parts of this value that are not replaced below survive recompositions, such as
    // composition info; the text and selection are always taken from state.
    var text by remember { mutableStateOf(TextFieldValue()) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The title and the resend label are resolved through getString(context) rather than
    // stringResource, which is why the context is read here.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .testTag(PasswordResetOTPScreenTestTags.PageTitle),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RalvorioText(
            state.title.getString(context),
            style = RalvorioTypography.H1,
            modifier = Modifier.testTag(PasswordResetOTPScreenTestTags.PageHeader)
        )
        RalvorioText(
            stringResource(R.string.text_password_reset_OTP_enter_code, state.username),
            style = RalvorioTypography.BodyM,
            modifier = Modifier
                .padding(top = spacingSmall)
                .testTag(PasswordResetOTPScreenTestTags.EnterCodeText)
        )
        // The selection is always collapsed at the end of the stored code; for otpCode "1234" it
        // is TextRange(4). An edit made mid-text therefore puts the cursor back at the end, and if
        // updateOtpCode stores something other than what was typed, the stored value is what
        // appears.
        RalvorioTextField(
            // The displayed text and cursor always follow the OTP code held in the state
            value = text.copy(
                text = state.otpCode.toString(),
                selection = TextRange(state.otpCode.length)
            ),
            onValueChange = {
                text = it
                setOtpCode.invoke(it.text)
            },
            style = RalvorioTypography.BodyMAccent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingMedium)
                .focusRequester(focusRequester)
                .testTag(PasswordResetOTPScreenTestTags.VerificationCodeInput),
            label = stringResource(R.string.text_password_reset_OTP_verification_code),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            maxLines = 1
        )
        // The resend action is a clickable Box rather than a button; when enableResendCodeButton
        // is false, clicks are ignored and the label below switches to the disabled colour, both
        // driven by the same flag.
        Box(
            modifier = Modifier
                .padding(top = spacingLarge)
                .clickable(enabled = state.enableResendCodeButton, onClick = resendCode)
                .testTag(PasswordResetOTPScreenTestTags.ResendCodeBtn)
        ) {
            RalvorioText(
                state.resendButtonTitle.getString(context),
                style = RalvorioTypography.Cta2,
                modifier = Modifier
                    .padding(horizontal = spacingXSmall, vertical = spacingSmall)
                    .testTag(PasswordResetOTPScreenTestTags.CodeSent),
                color = if (state.enableResendCodeButton) {
                    RalvorioTheme.colors.primary
                } else {
                    RalvorioTheme.colors.buttonDisabledColor
                }
            )
        }
        Spacer(Modifier.weight(1f))
        // verifyCode takes no argument, so verification relies on the code the view model already
        // holds from setOtpCode, not on the field's local text.
        RalvorioButton(
            stringResource(R.string.text_password_reset_OTP_continue_btn),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .testTag(PasswordResetOTPScreenTestTags.ContinueBtn),
            isEnabled = state.enableSendCodeButton,
            onClick = verifyCode
        )

        // The key is a remembered FocusRequester, so this runs once when the screen enters
        // composition and not on each recomposition; keyboardController can be null, in which case
        // only the focus is requested.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}
