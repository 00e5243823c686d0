/*
 * Holds a composable lambda that draws the card's error state: a full-width box inset on the
 * start, top and end sides, filled with the theme's card background, with `ErrorState` placed in a
 * top-start column.
 */
package com.ralvorio.home.view.levelup.cards.pendingtransferout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.standardPadding

// Card-shaped container (no bottom padding) hosting the error state.
internal val pendingTransferOutErrorContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = standardPadding, top = standardPadding, end = standardPadding)
            .background(
                RalvorioTheme.colors.cardBackground,
                RoundedCornerShape(4)
            ),
        contentAlignment = Alignment.Companion.TopStart
    ) {
        // Padding comes before background in the chain, so the fill covers only the inset area.
        // The Int `RoundedCornerShape(4)` rounds corners by 4 percent of the shorter side.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // `ErrorState` is called with no arguments, so none of this card's data reaches it.
            ErrorState()
        }
    }
}
