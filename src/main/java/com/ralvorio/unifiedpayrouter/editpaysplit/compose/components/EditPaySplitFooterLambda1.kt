package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Only the required callbacks are passed; everything else keeps its default.
 */
internal val EditPaySplitFooterLambda1: @Composable () -> Unit = {
  EditPaySplitFooter(
    onSaveClick = remember { {} },
    onDiscardChangesClick = remember { {} },
    onPreAuthClick = remember { {} },
  )
}
