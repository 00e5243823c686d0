/*
 * Request data that ties a transfer-in amount, in cents, to a transfer-out guid.
 */
package com.ralvorio.datacashout.data

data class CreateDdaTransferInRequest(
    val mobileTransferOutGuid: String,
    val transferInAmountCents: Int
)
