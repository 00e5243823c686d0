package com.ralvorio.settings.legal.compose

import androidx.compose.runtime.Composable
import com.ralvorio.network.nativeapi.model.BankConnectionInput

/** Terms of service view wrapped in the themed surface. */
internal object TermsOfServiceThemedSurfaceLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The view is ThemedSurface's content; invoke() is called directly inside that lambda.
        BankConnectionInput.ThemedSurface {
            TermsOfServiceViewLambda()
        }
    }
}
