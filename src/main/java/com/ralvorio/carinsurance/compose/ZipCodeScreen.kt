/*
 * Shows the zip code step of the car insurance flow as a column with a page header above a tile
 * flow that holds a title, a single numeric text field and a footer with one continue button. The
 * screen keeps no text of its own. The field always shows state.zipCode, and each edit is only
 * passed to onZipCodeChanged, so the caller must supply a new page for the text to change. The
 * button's enabled and loading flags come from the page's zipCodeValid and isLoading, and a tap
 * hands the current zip code to onContinuePressed.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import com.ralvorio.carinsurance.CarInsuranceState
import com.ralvorio.carinsurance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun ZipCodeScreen(
    state: CarInsuranceState.ZipCodePage,
    onBackPressed: () -> Unit,
    onClosePressed: () -> Unit,
    onZipCodeChanged: (String) -> Unit,
    onContinuePressed: (String) -> Unit,
) {
    // Remembered so the same requester lives across recompositions; the text field below is bound
    // to it, and the effect at the end uses it to focus that field.
    val focusRequester = remember { FocusRequester() }
    Column {
        PageHeader(
            onBackPress = onBackPressed,
            onClosePress = onClosePressed,
        )
        // The header title and the footer button group are given as properties, while the trailing
        // lambda supplies the body content, which here is only the zip code text field.
        DS.TileFlow(DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.zip_code_title),
                    ),
                ),
                footer = DSTileFlow.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.zip_code_cta),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(
                                    enabled = state.zipCodeValid,
                                    loading = state.isLoading,
                                ),
                                onClick = remember(state, onContinuePressed) {
                                    // Keyed on state and onContinuePressed, the callback is
                                    // rebuilt whenever either changes, so a tap never uses a stale
                                    // page.
                                    // A null zip code is passed on as an empty string.
                                    { onContinuePressed(state.zipCode ?: "") }
                                }
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                )
            )
        ) {
            // A null zip code is shown as empty, and each change forwards just the new text. For
            // example, typing 5 after "1234" sends "12345" to onZipCodeChanged. The number
            // keyboard type only picks the soft keyboard layout, and no characters are filtered
            // here.
            DS.TextField(properties = DSTextField.Properties(
                    size = DSTextField.Size.Medium,
                    labelText = resourceData(R.string.zip_code_label),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    ),
                ),
                state = DSTextField.State(
                    content = state.zipCode.orEmpty(),
                ),
                modifier = Modifier.focusRequester(focusRequester),
                onValueChange = { onZipCodeChanged(it.content) },
            )
        }
    }
    // Focus the zip code field once the screen is shown.
    LaunchedEffect(focusRequester) {
        // The key is the remembered requester, which never changes, so focus is requested when the
        // effect first enters composition and not again on later recompositions.
        focusRequester.requestFocus()
    }
}
