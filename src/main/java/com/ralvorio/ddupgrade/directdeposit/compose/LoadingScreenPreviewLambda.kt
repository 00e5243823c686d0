package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object LoadingScreenPreviewLambda {
    @Composable
    fun invoke() {
        // onLoadingFinished is a no-op, so the finished timer does nothing here.
        LoadingScreen(onLoadingFinished = {})
    }
}
