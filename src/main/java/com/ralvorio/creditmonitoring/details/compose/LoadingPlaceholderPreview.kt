/*
 * Renders LoadingPlaceholder with its default arguments and no wrapper.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable

@Composable
fun LoadingPlaceholderPreview() {
    LoadingPlaceholder()
}
