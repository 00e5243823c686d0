/*
 * Carries the two strings the fee explainer view shows as heading and paragraph.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.lsfeeexplainerbottomsheet.data

data class LsFeeExplainerBottomSheetUiState(
    val title: String,
    val body: String,
)
