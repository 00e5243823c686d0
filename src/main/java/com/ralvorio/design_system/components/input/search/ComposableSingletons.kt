/*
 * Renders six search fields, one for each text field size from XXL down to XS, in a horizontally
 * centred column with 5 dp gaps. Every field gets default properties apart from its size. The
 * column lambda is handed to themedSurface by surfaceContent, so the stack is drawn on the themed
 * surface.
 */
package com.ralvorio.design_system.components.input.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.theme.DS

// Every text field size of the search field, stacked from largest to smallest.
private val content: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each call builds its own DSSearch.State(), so the fields share no state and each starts
        // empty, enabled and without a clear button.
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.XXL),
            state = DSSearch.State(),
        )
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.XL),
            state = DSSearch.State(),
        )
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.Large),
            state = DSSearch.State(),
        )
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.Medium),
            state = DSSearch.State(),
        )
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.Small),
            state = DSSearch.State(),
        )
        DS.Search(
            properties = DSSearch.Properties(size = DSTextField.Size.XS),
            state = DSSearch.State(),
        )
    }
}

/**
 * Private like content, so only code in this file can use this wrapped version.
 */
private val surfaceContent: @Composable () -> Unit = @Composable {
    themedSurface(content = content)
}
