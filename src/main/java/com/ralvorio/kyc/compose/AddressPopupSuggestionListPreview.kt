package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.models.AutocompleteAddress

/**
 * Renders the suggestion list alone, with the same two entries that AddressPopupWithSuggestionsPreview passes to
 * the popup.
 */
@Preview
@Composable
fun AddressPopupSuggestionListPreview() {
    SuggestionList(
        suggestions = listOf(
            AutocompleteAddress("430 East St, North hempstead, NY 37283", "San Diego", "CA", "92101"),
            AutocompleteAddress("430 East Ln, Arlington, TX 76001", "San Diego", "CA", "92101")
        )
    )
}
