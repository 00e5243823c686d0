/*
 * Shows the terms of service view with its back, retry and accept hooks bound to callback objects
 * whose bodies are empty, so none of those hooks does anything when called.
 */
package com.ralvorio.settings.legal.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCaseExperiment

/** Terms of service view with no-op callbacks. */
internal object TermsOfServiceViewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Singleton objects hand the view the same callback instances on every recomposition.
        GetLoginPreferenceUseCaseExperiment.LegalTermsOfServiceView(
            onBack = TermsOfServiceOnBack,
            onRetry = TermsOfServiceOnRetry,
            onAccept = TermsOfServiceOnAccept,
        )
    }
}
