/*
 * Wraps BankEligibilityContent in an argument-free composable with a fixed title and the close
 * button shown.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Both callbacks are empty lambdas that remember reuses across recompositions.
 */
internal val bankEligibilityContentLambda: @Composable () -> Unit = {
    BankEligibilityContent(
        title = "Bank-Name",
        showCloseButton = true,
        onContinue = remember { {} },
        onClose = remember { {} },
    )
}
