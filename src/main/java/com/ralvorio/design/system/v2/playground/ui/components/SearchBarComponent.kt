/*
 * Provides a stateless, single-line search field styled with design-system colour and typography
 * tokens. The caller owns the query string and receives every edit through a callback. A preview
 * function demonstrates this by keeping the query in remembered state and writing each change back
 * into it.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import com.ralvorio.design_system.resources.color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvorio.design.system.v2.DSV2

@Composable
internal fun SearchBarComponent(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "Search components..."
) {
    // The caller's modifier comes first, with full width and 16/8dp padding appended after it. The
    // `Int` argument to `RoundedCornerShape` is a percentage of the field's size. A transparent
    // unfocused indicator means the underline shows only while focused. The search icon has a null
    // content description, so accessibility services treat it as decorative.
    TextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        value = query,
        onValueChange = onQueryChange,
        shape = RoundedCornerShape(12),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = DSV2.Tokens.colors.bg.inset.color,
            focusedIndicatorColor = DSV2.Tokens.colors.border.focus.color,
            unfocusedIndicatorColor = Color.Transparent
        ),
        placeholder = {
            Text(
                text = placeholder,
                style = DSV2.Tokens.typography.body.sm.regular.toTextStyle()
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        singleLine = true
    )
}

@Preview
@Composable
private fun SearchBarPreview() {
    // The preview owns the query state itself, because `SearchBarComponent` only displays what it
    // is given and never stores typed text.
    val queryState = remember { mutableStateOf("") }
    MaterialTheme {
        SearchBarComponent(
            query = queryState.value,
            onQueryChange = {
                queryState.value = it
            }
        )
    }
}
