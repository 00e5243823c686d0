package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composable

class CreditUseLoadingPreviewLambda {
    companion object {
        const val ZERO = 0
    }

    // Draws the loading skeleton with no modifier.
    val content: @Composable () -> Unit = {
        LoadingSkeleton(modifier = null)
    }
}
