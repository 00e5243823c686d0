/*
 * Shows a full-screen white loading state with an indeterminate spinner in the center and a close
 * button in the top-start corner, so the user can leave while the statement loads. The close
 * button calls onClosePress.
 */
package com.ralvorio.featurecreditcardstatement.compose

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme

@Composable
fun CreditCardStatementLoadingScreen(
    onClosePress: () -> Unit,
) {
    Box(
        modifier =
        Modifier
            .background(color = Color.White, shape = RectangleShape)
            .fillMaxSize(),
        contentAlignment  = Alignment.TopStart,
    ) {
        // The button takes the Box's TopStart content alignment, while the spinner below overrides
        // its own alignment to Center.
        IconButton(
            onClick = onClosePress,
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        // No progress value is passed, so the indicator spins indefinitely in the theme's
        // basePink.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = RalvorioTheme.colors.basePink,
        )
    }
}
