/*
 * Shows the privacy policy view with its back, retry and accept hooks bound to callback objects
 * whose bodies are empty.
 */
package com.ralvorio.settings.legal.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.home.model.LightningSpeedFeeInfo

/** Privacy policy view with no-op callbacks. */
internal object PrivacyPolicyViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Singleton objects hand the view the same callback instances on every recomposition.
        LightningSpeedFeeInfo.LegalPrivacyPolicyView(
            onBack = PrivacyPolicyOnBack,
            onRetry = PrivacyPolicyOnRetry,
            onAccept = PrivacyPolicyOnAccept,
        )
    }
}
