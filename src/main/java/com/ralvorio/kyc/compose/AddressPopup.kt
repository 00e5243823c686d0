/*
 * Builds the street address input: a first-line field that sends debounced search queries, a popup
 * of autocomplete suggestions below it, and a second-line field. AddressPopup holds the text
 * states for both fields and the first field's measured width. StreetFirstLineField reports its
 * width and typed text upward, and the popup uses that width for its own size. Picking a
 * suggestion calls back to the caller and replaces the first-line text. Editing line two sends the
 * caller a copied Address. An empty suggestion list shows a no-results message with a manual-entry
 * button instead of rows.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.AddressScreenContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Owns the field states and the open or closed flag for the suggestions. First-line text reaches
 * the caller only as debounced queries and picked suggestions. Second-line edits are sent as a
 * whole Address copy.
 */
@Composable
internal fun AddressPopup(
    address: Address,
    suggestions: List<AutocompleteAddress>?,
    onQueryChange: (String) -> Unit,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
    onAddressChange: (Address) -> Unit,
    onManuallyAddAddress: () -> Unit,
    screenContent: AddressScreenContent,
) {
    // Captured here so the popup can turn the width measured in pixels into dp.
    val density = LocalDensity.current
    // Width of the first street field in px, used to size the suggestions popup
    val streetFieldWidth = remember { mutableIntStateOf(0) }
    // Keyed on the suggestions list, so a new unequal list resets this to true and reopens a popup
    // the user had dismissed. An equal list keeps the dismissed state.
    val expanded = remember(suggestions) { mutableStateOf(true) }

    // Both fields start empty and are filled from the address by the effect below.
    val streetState = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))
    val streetLine2State = DS.rememberState(DSTextField.State(textFieldContent = TextFieldValue()))

    // The constant key means this runs once when the composable enters composition. Later changes
    // to address do not reseed the fields. A null street2 shows as empty text.
    LaunchedEffect("launch") {
        streetState.value = streetState.value.copy(textFieldContent = TextFieldValue(address.street))
        streetLine2State.value = streetLine2State.value.copy(textFieldContent = TextFieldValue(address.street2 ?: ""))
    }

    Column {
        StreetFirstLineField(
            state = streetState.value,
            content = screenContent,
            onStateChange = { streetState.value = it },
            onQueryChange = onQueryChange,
            onWidthChange = { streetFieldWidth.intValue = it },
        )

        Column {
            // A null list hides the popup entirely. An empty list still opens it, to show the
            // no-results row.
            if (suggestions != null && expanded.value) {
                // Selecting calls the callback before overwriting the first-line text. Nothing
                // here sets expanded to false, so the popup closes only through onDismissRequest
                // or a new suggestions list.
                AddressSuggestionsPopup(
                    suggestions = suggestions,
                    width = streetFieldWidth.intValue,
                    density = density,
                    onDismissRequest = { expanded.value = false },
                    onSuggestionSelect = { suggestion ->
                        onSuggestionSelect(suggestion)
                        streetState.value = streetState.value.copy(textFieldContent = TextFieldValue(suggestion.text))
                    },
                    onManuallyAddAddress = onManuallyAddAddress,
                    content = screenContent,
                )
            }

            Spacer(Modifier.padding(8.dp))

            // A null textFieldContent is treated as empty text. The Address sent out is a copy of
            // the address parameter with only street2 replaced, so its street is whatever the
            // caller passed in.
            DS.TextField(
                properties = DSTextField.Properties(
                    labelText = screenContent.streetSecondLineInputLabelText.toStringData(),
                ),
                state = streetLine2State.value,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { newState: DSTextField.State ->
                    val newValue = newState.textFieldContent ?: TextFieldValue()
                    streetLine2State.value = streetLine2State.value.copy(textFieldContent = newValue)
                    onAddressChange(address.copy(street2 = newValue.text))
                },
                testTags = DSTextField.TestTags(
                    fieldTag = "KYC_ADDRESS_STREET2_FIELD_TAG",
                )
            )
        }
    }
}

/**
 * Holds no text state of its own. The parent supplies state and stores each change through
 * onStateChange.
 */
@Composable
private fun StreetFirstLineField(
    state: DSTextField.State,
    content: AddressScreenContent,
    onStateChange: (DSTextField.State) -> Unit,
    onQueryChange: (String) -> Unit,
    onWidthChange: (Int) -> Unit,
) {
    // Remembered across recompositions so each keystroke can cancel the query still pending from
    // the previous one.
    val debounceJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // The clear button appears only when there is text. Clearing resets the state through
    // onStateChange but does not call onQueryChange, so the caller keeps its last query.
    val rightIcons = when {
        state.textFieldContent?.text?.isNotEmpty() == true -> {
            listOf(
                DSTextField.RightIconButton(
                    DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Contained,
                            icon = DSIcons.General.xClose,
                        ),
                    ),
                    onClick = { onStateChange(DSTextField.State(textFieldContent = TextFieldValue())) }
                )
            )
        }
        else -> emptyList()
    }
    // onGloballyPositioned reports the field's pixel width every time it is placed, which keeps
    // the popup width in step with the field.
    DS.TextField(
        properties = DSTextField.Properties(
            labelText = content.streetFirstLineInputLabelText.toStringData(),
            placeholderText = content.streetFirstLineInputPlaceholderText.toStringData(),
            rightIconButtons = rightIcons,
        ),
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { onWidthChange(it.size.width) },
        onValueChange = { newState: DSTextField.State ->
            val newValue = newState.textFieldContent ?: TextFieldValue()
            onStateChange(state.copy(textFieldContent = newValue))
            // Debounce query updates while the user is typing
            debounceJob.value?.cancel()
            debounceJob.value = coroutineScope.launch {
                // Each keystroke restarts this wait. Typing "a", "b", "c" less than 250 ms apart
                // sends only one query, "abc", 250 ms after the last key.
                delay(250L)
                onQueryChange(newValue.text)
            }
        },
        testTags = DSTextField.TestTags(
            fieldTag = "KYC_ADDRESS_STREET_FIELD_TAG",
        )
    )
}

/**
 * A non-focusable popup leaves focus and the keyboard with the street field while suggestions are
 * shown. A dismiss request from outside the popup clears the parent's expanded flag.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun AddressSuggestionsPopup(
    suggestions: List<AutocompleteAddress>,
    width: Int,
    density: Density,
    onDismissRequest: () -> Unit,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
    onManuallyAddAddress: () -> Unit,
    content: AddressScreenContent,
) {
    // TopCenter places the popup relative to its parent Column, which sits below the first street
    // field.
    Popup(
        alignment = Alignment.TopCenter,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(focusable = false),
    ) {
        // The pixel width becomes dp through density. For example, 720 px at density 2.0 gives
        // 360.dp. Before the field is measured the width is 0, so the popup has no width.
        Surface(
            modifier = Modifier
                .width(with(density) { width.toDp() })
                .semantics { testTagsAsResourceId = true },
            shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            elevation = 4.dp,
        ) {
            AddressResults(
                results = suggestions,
                content = content,
                onManuallyAddAddress = onManuallyAddAddress,
                onSuggestionSelect = onSuggestionSelect,
            )
        }
    }
}

@Composable
private fun AddressResults(
    results: List<AutocompleteAddress>,
    content: AddressScreenContent,
    onManuallyAddAddress: () -> Unit,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
) {
    // An empty result list swaps the rows for a message and a manual-entry button.
    if (results.isEmpty()) {
        EmptyAddressContent(
            onManuallyAddAddress = onManuallyAddAddress,
            screenContent = content,
        )
    } else {
        SuggestionItems(
            suggestions = results,
            onSuggestionSelect = onSuggestionSelect,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SuggestionItems(
    suggestions: List<AutocompleteAddress>,
    onSuggestionSelect: (AutocompleteAddress) -> Unit,
) {
    // testTagsAsResourceId lets UI tests find the tags below by Android resource id.
    Column(Modifier.semantics { testTagsAsResourceId = true }) {
        // Only index 0 gets enabled = true. In SuggestionListItem this flag only decides whether
        // the test tag is attached, and every row stays clickable.
        suggestions.forEachIndexed { index, item ->
            SuggestionListItem(
                enabled = index == 0,
                address = item,
                onSelect = onSuggestionSelect,
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SuggestionListItem(
    address: AutocompleteAddress,
    enabled: Boolean,
    onSelect: (AutocompleteAddress) -> Unit,
) {
    // A click passes this row's AutocompleteAddress to onSelect unchanged.
    DropdownMenuItem(
        onClick = { onSelect(address) },
        modifier = if (enabled) {
            Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("KYC_ADDRESS_SUGGESTION_TAG")
        } else {
            Modifier
        },
    ) {
        AddressSuggestionItem(address = address)
    }
}

/**
 * Shows the same rows as the popup but without click handling, as a plain list of suggestion
 * texts.
 */
@Composable
internal fun SuggestionList(
    suggestions: List<AutocompleteAddress>,
) {
    Column {
        for (suggestion in suggestions) {
            AddressSuggestionItem(address = suggestion)
        }
    }
}

@Composable
private fun AddressSuggestionItem(
    address: AutocompleteAddress,
) {
    // The icon keeps its own size, and the label's weight of 1 lets it take all the remaining row
    // width, so long address text wraps next to the icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.inset.small),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                icon = DSIcons.General.location,
            ),
        )
        DS.Label(
            properties = DSLabel.Properties(
                stringData = address.text.toStringData(),
            ),
            modifier = Modifier.weight(1.0f),
        )
    }
}

/**
 * Shown when the suggestion list is empty. It gives the user a way to enter the address by hand
 * through onManuallyAddAddress.
 */
@Composable
internal fun EmptyAddressContent(
    onManuallyAddAddress: () -> Unit,
    screenContent: AddressScreenContent,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label's weight of 1 pushes the button to the row's end edge and lets a long message
        // wrap beside it.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = screenContent.noSuggestionsLabelText.toStringData(),
            ),
            modifier = Modifier.weight(1.0f),
        )
        // A fresh default DSButton.State is passed on each composition, so the button keeps no
        // state of its own here.
        DS.Button(
            properties = DSButton.Properties(
                label = screenContent.manualInputCtaText.toStringData(),
                size = DSButton.Size.Small,
                hierarchy = DSButton.Hierarchy.Secondary,
            ),
            state = DSButton.State(),
            onClick = onManuallyAddAddress,
        )
    }
}
