package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * isSaving is true and the preauthorization text is set, so the footer shows both.
 */
internal val EditPaySplitFooterLambda2: @Composable () -> Unit = {
  EditPaySplitFooter(
    onSaveClick = remember { {} },
    onDiscardChangesClick = remember { {} },
    isSaving = true,
    preauthorizationText = "By clicking Save, I acknowledge that I have read and agree to Examplepay's Preauthorized EFT Authorization Agreement.",
    onPreAuthClick = remember { {} },
  )
}
