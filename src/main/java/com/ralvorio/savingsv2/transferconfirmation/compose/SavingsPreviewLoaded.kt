package com.ralvorio.savingsv2.transferconfirmation.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview of a savings screen in its loaded state, written from its user
 * (TransferConfirmationScreen_Loaded_Preview).
 */
@Preview(name = "Loaded")
annotation class SavingsPreviewLoaded
