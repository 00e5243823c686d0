package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

internal object LoadingScreenPreviewLambda {
    @Composable
    fun invoke() {
        // onExit is a no-op, so the exit action does nothing here.
        LoadingScreen(onExit = {})
    }
}
