/*
 * Renders SavingsActivityHeader with empty back and filter handlers, so taps on either control do
 * nothing.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.runtime.Composable

private object SavingsActivityHeaderPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SavingsActivityHeader(
            onBackClick = {},
            onFilterClick = {},
        )
    }
}
