package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable

/**
 * Name: DDSetupExplainerPreview
 *
 * Description: Preview for the [DDSetupExplainer] composable
 */
private val DDSetupExplainerPreview: @Composable () -> Unit = {
    DDSetupExplainer()
}
