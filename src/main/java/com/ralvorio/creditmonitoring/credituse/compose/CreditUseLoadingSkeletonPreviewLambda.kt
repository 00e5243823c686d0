package com.ralvorio.creditmonitoring.credituse.compose

import androidx.compose.runtime.Composable

object CreditUseLoadingSkeletonPreviewLambda {
    // Draws the loading skeleton with no modifier.
    val content: @Composable () -> Unit = {
        LoadingSkeleton(modifier = null)
    }
}
