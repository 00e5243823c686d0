/*
 * Wraps BankEducationContent in an argument-free composable with a fixed title.
 */
package com.ralvorio.onboarding.bankfinaldecision.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Both callbacks do nothing, and remember keeps the same lambda instances across recompositions.
 */
internal val bankEducationContentLambda: @Composable () -> Unit = {
    BankEducationContent(
        title = "Bank-Name",
        onContinue = remember { {} },
        onClose = remember { {} },
    )
}
