/*
 * Supplies a lazy-list item body that shows a content loading skeleton, followed by a thin divider
 * for the first few items.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

val ItemLambda: @Composable LazyItemScope.(Int) -> Unit = { index ->
    ContentLoadingSkeleton()
    if (index < 3) {
        // Only indices 0 to 2 get this 2dp light gray divider; index 3 and later show the skeleton
        // alone.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(Color.LightGray, RectangleShape)
        )
    }
}
