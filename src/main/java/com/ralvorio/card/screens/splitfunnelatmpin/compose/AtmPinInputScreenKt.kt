/*
 * Renders the step where the user enters a new four-digit ATM PIN, laid out like the confirm
 * screen but with its own test tag and subtitle. Typed digits live in local Compose state, and
 * each change goes to the caller via onInput. onConfirm takes no argument, so the caller must keep
 * the PIN itself. PinInputState is only read: showATMPinLoading drives the loading wrapper, error
 * shows the modal, and pinDrafted chooses the subtitle. The drafted form of the subtitle carries a
 * tappable forgot link wired to onForgot.
 */
package com.ralvorio.card.screens.splitfunnelatmpin.compose

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.splitfunnelatmpin.PinInputState
import com.ralvorio.design_system.components.containers.modal.DSModal

@RequiresApi(Build.VERSION_CODES.S)
@Composable
fun AtmPinInputScreen(
    state: PinInputState,
    onBack: () -> Unit,
    onInput: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    enabled: Boolean,
    onForgot: () -> Unit
) {
    // Reset to empty whenever this composable enters the composition, so Confirm starts disabled.
    var input by remember { mutableStateOf("") }

    // Keeps the typed PIN and forwards it to the caller
    val onValueChange: (String) -> Unit = {
        input = it
        onInput(it)
    }

    LoadingPage(isLoading = state.showATMPinLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(modifier = Modifier
                .padding(24.dp, 12.dp)
                .semantics {
                    this.testTagsAsResourceId = true
                }
                .verticalScroll(rememberScrollState())) {
                AtmPinPageHeader {
                    onBack()
                }
                Text(
                    text = CommonString.ATM_PIN_ADD,
                    style = DsTypography.H1,
                    color = _Neutral_600,
                    modifier = Modifier.padding(8.dp)
                )

                // Shown only for non-blank error text: null, "" or "  " show nothing. The modal's
                // dismissal goes through onCancel.
                if (state.error?.isNotBlank() == true) {
                    PinErrorModal(DSModal.State.ERROR, onCancel)
                }

                // Declared lateinit because each branch below assigns it exactly once before the
                // Paragraph reads it.
                lateinit var subTitle: AnnotatedString
                val forgotPhrase = AnnotatedString(CommonString.FORGOT_PASSWORD)
                // Built before the branch, so it is created on every recomposition even when
                // pinDrafted is false and the link is not shown.
                val styledForgot = styledPhrase(forgotPhrase, forgotPhrase, DsTypography.LinkSemibold).toAnnotatedString()

                // Without a drafted PIN only the plain explanation is shown. With one, the
                // explanation is followed by a space and the forgot link.
                if (!state.pinDrafted) {
                    subTitle = buildAnnotatedString {
                        appendStyled(text = CommonString.ATM_PIN_EXPLANATION)
                    }
                } else {
                    subTitle = buildAnnotatedString {
                        appendStyled(text = CommonString.ADD_PIN_EXPLANATION)
                        append(" ")
                        // Tapping the link calls onForgot, and this is the only path to that
                        // callback on this screen.
                        appendInteractiveText(styledForgot) {
                            onForgot()
                        }
                    }
                }

                WebTextsV2.Paragraph(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(WebSpacing.Spacing_S, 10.dp),
                    text = subTitle
                )

                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    PinInputComposable(numDigits = 4, Modifier.testTag(AtmPinInputScreenTestTags.TEST_TAG_ADD_PIN_INPUT), input = input, onValueChange)
                }
                WebDivider()

                WebSpacer(WebSpacing.Spacing_XXL)
                // Enabled only when exactly four characters are typed, for example "123" off and
                // "1234" on, matching numDigits above.
                WebButton(
                    modifier = Modifier.padding(16.dp, 32.dp).fillMaxWidth(),
                    onClick = onConfirm,
                    text = CommonString.CONFIRM,
                    enabled = input.length == 4
                )
                // Controlled only by the caller's enabled flag, independent of the input length.
                WebCancelButton(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    onClick = onCancel,
                    text =  CommonString.CANCEL,
                    enabled = enabled
                )
            }
        }
    }
}
