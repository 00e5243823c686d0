/*
 * Holds the selector's inputs. feeAmount is in cents, and both text fields are integers passed to
 * resourceData, the same way the R.string ids are.
 */
package com.ralvorio.core.design.widgets.compose

data class AutoTransferFeeSelectorState(
    val feeAmount: Int = 299,
    val feeOptions: List<TransferType> = listOf(TransferType.EarlyPay, TransferType.Standard),
    val selectedOption: TransferType? = null,
    val showDisclaimer: Boolean = false,
    val earlyPayButtonText: Int? = null,
    val standardButtonText: Int? = null
)
