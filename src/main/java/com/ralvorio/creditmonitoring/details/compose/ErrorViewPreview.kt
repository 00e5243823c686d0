/*
 * Renders ErrorView with a no-op first lambda and the loading screen preview as its second.
 */
package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.runtime.Composable

@Composable
fun ErrorViewPreview() {
    ErrorView(
        {},
        {
            CreditScoreDetailsLoadingScreenPreview()
        },
    )
}
