/*
 * Renders the confirm step of ATM PIN setup, where the user types the PIN a second time.
 * AtmPinConfirmScreen takes its flags from PinInputState. Those flags choose between a full-screen
 * loader and the entry form, and whether the close header, skip button and mismatch modal appear.
 * Each keystroke goes out through onTextChange and each tap through the other callbacks. Only the
 * typed text is held locally, and it feeds the verification field's state. AtmPinMismatchModal is
 * composed on every pass, loading or not, so it shows only while state.showPinMismatchModal is
 * true, and the caller must clear that flag in onMismatchModalDismiss.
 */
@file:JvmName("AtmPinConfirmScreenKt")

package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import com.ralvorio.card.R
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.design_system.components.input.verification.Verification
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The opt-in covers experimental Compose UI APIs used below, such as testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AtmPinConfirmScreen(
    state: PinInputState,
    onCtaButtonClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onMismatchModalDismiss: () -> Unit,
    onCloseButtonPress: () -> Unit
) {
    // Remembered so the same requester survives recomposition; it is attached to the PIN field and
    // used by the effect at the end.
    val focusRequester = remember { FocusRequester() }
    // Can be null, which is why hiding the keyboard uses a null-checked call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts empty and changes only through the field's onValueChange; PinInputState never writes
    // to it.
    var text by remember { mutableStateOf("") }
    // Rebuilt whenever the entered text changes
    val confirmPinVerificationState = remember(text) {
        // Because remember is keyed on text, every new value creates a new holder, e.g. typing a
        // third digit replaces a two-digit content with a three-digit one on the next
        // recomposition.
        mutableStateOf(
            DSVerification.State(
                content = text
            )
        )
    }
    // Placed before the loading check so the modal can appear over either the loader or the form.
    AtmPinMismatchModal(
        DSModal.State(showing = state.showPinMismatchModal),
        onDismiss = onMismatchModalDismiss
    )
    // While loading, the form is not composed at all, so the PIN field and its focus target are
    // absent.
    if (state.showATMPinLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            DS.Loader(
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large,
                    content = DSContent.Properties(
                        label = resourceData(
                            id = R.string.debit_card_locked_loading
                        )
                    )
                )
            )
        }
    } else {
        // Scrolling keeps the form reachable when space is short, and the semantics flag exposes
        // test tags as resource IDs for UI automation.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a close button the header fills the top slot; otherwise a section-gap spacer
            // does.
            if (state.showCloseButton) {
                AtmPinPageHeader(
                    source = state.source,
                    onCloseButtonPress = onCloseButtonPress
                )
            } else {
                Spacer(modifier = Modifier.height(DS.theme.spacing.sectionGap))
            }
            // The tile header carries only the re-enter prompt as its description, with the label
            // set to null.
            DS.Tile(
                properties = DSTile.Properties(
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            description = resourceData(
                                id = R.string.enter_atm_pin_again
                            ),
                            label = null
                        )
                    )
                )
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two stacked section gaps put a double gap between the prompt and the PIN
                    // field.
                    Spacer(modifier = Modifier.height(DS.theme.spacing.sectionGap))
                    Spacer(modifier = Modifier.height(DS.theme.spacing.sectionGap))
                    // Large field with a numeric keyboard; onValueChange sets text before
                    // forwarding it, so the rebuilt state and the caller see the same value.
                    DS.Verification(
                        properties = DSVerification.Properties(
                            DSTextField.Size.Large,
                            KeyboardOptions(keyboardType = KeyboardType.Number),
                            true
                        ),
                        state = confirmPinVerificationState.value,
                        modifier = Modifier.focusRequester(focusRequester),
                        onValueChange = {
                            text = it
                            onTextChange(it)
                        },
                        testTags = DSVerification.TestTags(AtmPinConfirmScreenTestTags.confirmPinInputTestTag)
                    )
                }
            }

            // This maybe-later button is the only place onCtaButtonClick is invoked on this
            // screen.
            if (state.showSkipButton) {
                DS.Button(
                    modifier = Modifier.padding(horizontal = DS.theme.spacing.contentPadding),
                    properties = DSButton.Properties(
                        label = resourceData(
                            id = R.string.debit_common_maybe_later_label
                        ),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Secondary,
                        rightSlotIcon = DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                            size = DSIcon.Size.XS
                        )
                    ),
                    state = DSButton.State(),
                    onClick = onCtaButtonClick
                )
            }
        }
    }
    // Focus the PIN field whenever it is shown and dismiss the soft keyboard
    LaunchedEffect(focusRequester, state.showATMPinLoading) {
        // Keyed on showATMPinLoading, the effect reruns when loading ends; returning early while
        // loading avoids requesting focus when the field is not composed.
        if (state.showATMPinLoading) return@LaunchedEffect
        focusRequester.requestFocus()
        // Runs after the focus request, so a keyboard showing at that point is hidden; when
        // keyboardController is null nothing is hidden.
        keyboardController?.hide()
    }
}

/**
 * Holds no state of its own: visibility comes only from state, and both the footer button and the
 * modal's own dismissal call the same onDismiss.
 */
@Composable
internal fun AtmPinMismatchModal(
    state: DSModal.State,
    onDismiss: () -> Unit
) {
    // The header holds a left-aligned title and the footer a single stretched primary button.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = resourceData(
                            id = R.string.ouch
                        )
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(
                                        id = R.string.debit_welcome_gotit_cta
                                    ),
                                    size = DSButton.Size.Medium,
                                    hierarchy = DSButton.Hierarchy.Primary
                                ),
                                state = DSButton.State(),
                                onClick = onDismiss
                            )
                        ),
                        true,
                        stretched = true
                    )
                )
            )
        ),
        state = state,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The mismatch message is centred horizontally inside the full-width Row.
                DS.renderContent(properties = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = resourceData(
                        id = R.string.pins_do_not_match
                    )
                )
                )

            }
        },
        onDismiss = onDismiss
    )
}
