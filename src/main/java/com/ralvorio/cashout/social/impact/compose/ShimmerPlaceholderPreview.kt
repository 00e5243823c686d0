/*
 * Renders the shimmer placeholder alone, with no parameters or surrounding layout.
 */
package com.ralvorio.cashout.social.impact.compose

import androidx.compose.runtime.Composable

@Composable
fun ShimmerPlaceholderPreview() {
    ShimmerPlaceholder()
}
