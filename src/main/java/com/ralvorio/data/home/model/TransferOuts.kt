/*
 * Holds two TransferOut lists; both default to empty, so an omitted list is empty rather than
 * null.
 */
package com.ralvorio.data.home.model

data class TransferOuts(
    val uncollected: List<TransferOut> = emptyList(),
    val transferOuts: List<TransferOut> = emptyList(),
)
