/*
 * Renders ManageSecurityView with every feature flag set to true and every callback a no-op, so
 * the screen shows without real state.
 */
package com.ralvorio.settings.managesecurity.compose

import androidx.compose.runtime.Composable

internal object ManageSecurityScreenDefaultContent {

    @Composable
    fun Content() {
        // Two lambdas are passed by position, so which callback each one fills depends on
        // ManageSecurityView's parameter order.
        ManageSecurityView(
            isBiometricsSetUpEnabledForKYC = true,
            enableQlsReversal = true,
            enableReversalViaPush=true,
            enableQlsReversalErrorFix = true,
            {},
            onToggleBiometrics = {},
            onToggleExpressReversal = {},
            {},
            onExpressReversalMoreOptionsPressed = {},
            onDisableQlsReversalPressed = {},
            onEnableQlsReversalPressed = {}
        )
    }
}
