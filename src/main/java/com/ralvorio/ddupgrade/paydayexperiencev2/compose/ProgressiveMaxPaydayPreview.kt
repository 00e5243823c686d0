/*
 * Design-time preview that renders paydayScreenContent with no arguments passed in.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ProgressiveMaxPaydayPreview() {
    paydayScreenContent()
}
