/*
 * Lays out a white column whose upper box scrolls leftSlot vertically while rightSlot stays fixed
 * below it. Because the scrolling box is weighted, the lower part is measured first and the scroll
 * area gets whatever height is left.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
internal fun KYCStickyComponent(
    leftSlot: @Composable () -> Unit,
    rightSlot: @Composable () -> Unit,
) {
    Column(
        Modifier
            .background(Color.White),
    ) {
        // Scrollable content takes the remaining height above the sticky part
        Box(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            leftSlot.invoke()
        }
        Box(contentAlignment = Alignment.BottomCenter) {
            Column {
                Column(
                    modifier =
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp).semantics(
                            mergeDescendants = false,
                        ) {
                        },
                ) {
                    // rightSlot gets the full width minus 24 dp on each side.
                    rightSlot.invoke()
                }
            }
        }
    }
}
