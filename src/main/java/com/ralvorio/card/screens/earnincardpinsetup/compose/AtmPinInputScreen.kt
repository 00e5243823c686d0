/*
 * Renders the PIN entry page as a vertically scrolling column. It holds an optional header or a
 * top spacer, a tile with a masked numeric verification field, and an optional skip button. Flags
 * on PinInputState choose which parts appear and which title shows. The typed text lives in local
 * remembered state and is passed up through onTextChange on every edit. startTrace runs once when
 * the screen enters composition, and the buttons only call back to the caller, with no navigation
 * done here.
 */
package com.ralvorio.card.screens.earnincardpinsetup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import com.ralvorio.card.R
import com.ralvorio.card.screens.earnincardpinsetup.PinInputState
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.design_system.components.input.verification.Verification
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.routing.IntentKey

@Composable
fun AtmPinInputScreen(
    state: PinInputState,
    onCtaButtonClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onCloseButtonPress: () -> Unit,
    startTrace: () -> Unit,
    onPageReady: () -> Unit,
) {
    // rememberUpdatedState lets the one-shot effect below call the newest startTrace lambda, even
    // if the caller passes a different one after the first composition.
    val currentStartTrace by rememberUpdatedState(startTrace)
    // Keyed on Unit, so it runs once each time the screen enters composition and never again on
    // recomposition.
    LaunchedEffect(key1 = Unit, block = { currentStartTrace() })
    CardComposeUtils.PageReadyEffect(onPageReady)

    // Holds the raw digits typed into the field and starts empty. Plain remember is used, so the
    // value is not kept across configuration changes.
    var text by remember {
        mutableStateOf(
            value = "",
        )
    }
    // Keyed on text, so a new verification state is built on each edit, pairing the current text
    // with the error flag as read at that moment. Between edits the same object is reused.
    val pinVerificationState by remember(text) {
        mutableStateOf(
            value = DSVerification.State(
                content = text,
                error =
                    if (state.showATMPinErrorText) {
                        // Error content is a small label with an alert icon, passed only while the
                        // state asks for the error text.
                        DSContent.Properties(
                            label = resourceData(R.string.array_holder_wrong_input_5),
                            leftIcon = DSIcon.Properties(
                                icon = DSIcons.AlertsFeedback.alert,
                            ),
                            size = DSContent.Size.Small,
                        )
                    } else {
                        // A null error means no error content is given to the field.
                        null
                    },
            ),
        )
    }
    // Branch order matters because the activation-flow source wins even when showSetPinTitle is
    // true. For example, source ActivationFlow with showSetPinTitle true gives the card-activated
    // title, any other source with it true gives the set-a-pin title, and every other case gets
    // the enter-ATM-PIN title.
    val headerTitle = when {
        state.source == IntentKey.RalvoRioCardPinSetUp.Source.ActivationFlow ->
            resourceData(R.string.array_holder_your_card_is_activated_1)

        state.showSetPinTitle -> resourceData(R.string.array_holder_set_a_pin_for_your_ralvorio_card_3)

        else -> resourceData(R.string.array_holder_enter_atm_pin_2)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .semantics(mergeDescendants = false) {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Without a header, a section-gap spacer takes its place so the tile does not sit flush
        // against the top of the column.
        if (state.showCloseButton) {
            // The header picks a back or a close icon from the source, and both call
            // onCloseButtonPress.
            AtmPinPageHeader(
                source = state
                    .source,
                onCloseButtonPress = onCloseButtonPress,
            )
        } else {
            Spacer(modifier = Modifier.height(DS.theme.spacing.sectionGap))
        }
        DS.Tile(
            properties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = headerTitle,
                        description = resourceData(R.string.array_holder_set_pin_description),
                        size = DSContent.Size.Large,
                    ),
                ),
            ),
        ) {
            // The field uses a numeric keyboard, masks its input and carries the test tag UI tests
            // look up. On each change the local text is set before onTextChange is called, so the
            // field shows the new value on the next composition while the parent also gets every
            // edit.
            DS.Verification(
                properties = DSVerification.Properties(
                    size = DSTextField.Size.Large,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    ),
                    maskInput = true,
                ),
                state = pinVerificationState,
                testTags = DSVerification.TestTags(
                    element = AtmPinInputScreenTestTags.ADD_PIN_INPUT_TAG,
                ),
                onValueChange = { newValue ->
                    text = newValue
                    onTextChange(newValue)
                },
            )
        }
        // The skip button calls onCtaButtonClick, so the caller decides what skipping does.
        if (state.showSkipButton) {
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.array_holder_skip_for_now_6),
                    hierarchy = DSButton.Hierarchy.Secondary,
                    rightSlotIcon = DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        icon = DSIcons.Arrows.chevronRight,
                    ),
                    size = DSButton.Size.XS,

                    ),
                state = DSButton.State(),
                modifier = Modifier.padding(
                    horizontal = DS.theme.spacing.contentPadding,
                ),
                onClick = {
                    onCtaButtonClick()
                },
            )
        }
    }
}
