/*
 * Renders the new-password step of password reset from the view model's LiveData state and sends
 * each edit back to the view model. PasswordResetSaveNewPasswordScreen observes the state and
 * wires the callbacks. Each callback stores the text on the view model before calling
 * validateInputs, so validation sees the latest value. Content is stateless: it reads
 * showConfirmInputError and isSaveButtonEnabled from the state and reports edits and the save
 * click only through its callbacks. The two password fields are platform EditText views hosted
 * inside Compose.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword.compose

import android.text.InputType
import android.widget.EditText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.addTextChangedListener
import com.ralvorio.authentication.R
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordState
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.ChangePasswordHeader
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.ConfirmPasswordInput
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.NewPasswordInput
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.PageTitle
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.SavePasswordBtn
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.MEDIUM

@Composable
fun PasswordResetSaveNewPasswordScreen(
    viewModel: PasswordResetSaveNewPasswordViewModel
) {
    // observeAsState is given no initial value, so it yields null until the LiveData first emits.
    val state by viewModel.state.observeAsState()

    // While the state is null, nothing is drawn at all.
    state?.let {
        Content(
            state = it,
            onNewPasswordChange = { password ->
                viewModel.newPassword = password
                viewModel.validateInputs()
            },
            onConfirmPasswordChange = { password ->
                viewModel.confirmPassword = password
                viewModel.validateInputs()
            },
            onSavePassword = viewModel::savePassword
        )
    }
}

/**
 * The with(state) receiver lets the body read showConfirmInputError and isSaveButtonEnabled
 * directly, so every state emission recomputes the hint text and the button's enabled flag.
 */
@Composable
fun Content(
    state: PasswordResetSaveNewPasswordState,
    onNewPasswordChange: (password: String) -> Unit,
    onConfirmPasswordChange: (password: String) -> Unit,
    onSavePassword: () -> Unit,
) = with(state) {
    // The hint turns into the mismatch message while the two inputs differ.
    val confirmPasswordHintMessage = stringResource(
        if (showConfirmInputError) R.string.authentication_passwords_do_not_match
        else R.string.authentication_confirm_password
    )
    // The PageTitle tag is on the whole scrolling column, not on the header text, so tests use it
    // to find the screen itself.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .verticalScroll(rememberScrollState(0))
            .testTag(PageTitle),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RalvorioText(
            text = stringResource(R.string.authentication_change_password),
            typography = RalvorioTypography.H1,
            modifier = Modifier
                .fillMaxWidth(1f)
                .testTag(ChangePasswordHeader)
        )

        // View-based inputs; each edit is reported as plain text to its callback
        AndroidView(
            factory = { context ->
                EditText(context).apply {
                    // The password variation only has its masking effect when combined with
                    // TYPE_CLASS_TEXT, so both flags are OR-ed together.
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // afterTextChanged fires on every change, deletions included. A null Editable
                    // is reported as an empty string, so the callback always gets a non-null
                    // String.
                    addTextChangedListener(afterTextChanged = { editable ->
                        onNewPasswordChange(editable?.toString().orEmpty())
                    })
                }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = MEDIUM)
                .testTag(NewPasswordInput)
        )
        // The factory runs once per view, so each listener is registered only once. Only this
        // field has an update block, so its hint is the one thing that follows later
        // recompositions.
        AndroidView(
            factory = { context ->
                EditText(context).apply {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Each change stores the confirm text and then revalidates, which can flip
                    // showConfirmInputError and, through the update block, the hint.
                    addTextChangedListener(afterTextChanged = { editable ->
                        onConfirmPasswordChange(editable?.toString().orEmpty())
                    })
                }
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = MEDIUM)
                .testTag(ConfirmPasswordInput),
            update = { view ->
                view.hint = confirmPasswordHintMessage
            }
        )

        // The weighted spacer takes the leftover height, which keeps the save button at the bottom
        // when the content is shorter than the screen.
        Spacer(modifier = Modifier.weight(1f))

        // onSavePassword takes no arguments, so saving relies on the passwords the callbacks
        // already stored on the view model.
        RalvorioButton(
            text = stringResource(R.string.authentication_save_password),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = MEDIUM)
                .testTag(SavePasswordBtn),
            isEnabled = isSaveButtonEnabled,
            onClick = onSavePassword
        )
    }
}
