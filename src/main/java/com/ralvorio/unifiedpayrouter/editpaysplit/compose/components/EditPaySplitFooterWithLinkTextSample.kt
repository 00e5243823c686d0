package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Save is enabled and the preauthorization text is set, so the footer shows the text with its link.
 */
internal val EditPaySplitFooterWithLinkTextSample: @Composable () -> Unit = {
  EditPaySplitFooter(
    onAddClick = remember { {} },
    onResetClick = remember { {} },
    onSaveClick = remember { {} },
    saveEnabled = true,
    linkText = "By clicking Save, I acknowledge that I have read and agree to Examplepay's Preauthorized EFT Authorization Agreement.",
    onLinkClick = remember { {} },
  )
}
