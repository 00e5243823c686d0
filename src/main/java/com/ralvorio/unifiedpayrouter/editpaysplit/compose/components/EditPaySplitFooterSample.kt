package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Only the callbacks are passed; everything else keeps its default.
 */
internal val EditPaySplitFooterSample: @Composable () -> Unit = {
  EditPaySplitFooter(
    onAddClick = remember { {} },
    onResetClick = remember { {} },
    onSaveClick = remember { {} },
    onLinkClick = remember { {} },
  )
}
