/*
 * Keeps remembered toolbar search state, a field value and a searching flag, with local helpers
 * that open search, reset it, and forward edits as text.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun SearchableToolbar(
    onValueChange: (String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    val textFieldValue = remember { mutableStateOf(TextFieldValue("")) }
    val isSearching = remember { mutableStateOf(false) }
    fun clearSearchText() {
        textFieldValue.value = TextFieldValue("")
    }
    fun openSearch() {
        isSearching.value = true
    }
    // Resets flag and field, then reports an empty query.
    fun stopSearching() {
        isSearching.value = false
        clearSearchText()
        onValueChange.invoke("")
    }
    // Stores the full value, selection included, after reporting its text.
    fun handleValueChange(newValue: TextFieldValue) {
        onValueChange.invoke(newValue.text)
        textFieldValue.value = newValue
    }

}
