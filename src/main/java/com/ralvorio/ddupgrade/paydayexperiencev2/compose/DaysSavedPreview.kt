/*
 * Design-time preview that shows the days-saved screen with its content set visible.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun DaysSavedPreview() {
    DaysSavedScreen(
            visible = true
    )
}
