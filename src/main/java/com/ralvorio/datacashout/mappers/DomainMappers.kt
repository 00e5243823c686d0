/*
 * Converts the network transfer-out response into the domain one by copying each cashout field one
 * to one and carrying over the committed and attempted cashout counts. Only the fulfillment
 * transfer type needs conversion, and it is matched by enum constant name.
 */
package com.ralvorio.datacashout.mappers

import com.ralvorio.datacashout.data.CashoutData
import com.ralvorio.datacashout.data.CreateLbaTransferOutResponse
import com.ralvorio.network.cashout.model.CreateLBATransferOutResponse

/**
 * Maps a Network [CreateLBATransferOutResponse] to a Domain [CreateLbaTransferOutResponse].
 */
fun CreateLBATransferOutResponse.toCreateLbaTransferOutResponse(): CreateLbaTransferOutResponse {
    // valueOf on the network enum's name needs the domain FulfillmentTransferType to have a
    // constant with the same name. If it does not, IllegalArgumentException is thrown and the
    // whole mapping fails.
    return CreateLbaTransferOutResponse(
        CashoutData(
            publicActivationGuid = cashoutData.publicActivationGuid,
            cashoutCashAmountCents = cashoutData.cashoutCashAmountCents,
            cashoutEarningsAmountCents = cashoutData.cashoutEarningsAmountCents,
            tipCents = cashoutData.tipCents,
            feeCents = cashoutData.feeCents,
            fulfillmentDate = cashoutData.fulfillmentDate,
            fulfillmentTransferType = CashoutData.FulfillmentTransferType.valueOf(
                cashoutData.fulfillmentTransferType.name
            ),
            restoreDate = cashoutData.restoreDate,
            wasMoneySentFromRalvorioToTabapay = cashoutData.wasMoneySentFromRalvorioToTabapay
        ),
        committedCashoutCount = committedCashoutCount,
        attemptedCashoutCount = attemptedCashoutCount
    )
}
