/*
 * Lists the one-off actions the transfer-out flow can ask its screen to take: exit, show an error
 * or loading state, open a link or terms, open the custom tip sheet, or show the success result.
 * Because the class is sealed, a when over it can be exhaustive. Events without data are singleton
 * objects, and the rest carry their data as fields.
 */
package com.ralvorio.cashout.transferout.data

import android.net.Uri
import com.ralvorio.cashout.customtip.data.CustomTipSheetDto
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

sealed class TransferOutEvent {
    object Exit : TransferOutEvent()
    data class ShowErrorMessage(val ralvorioException: RalvorioException) : TransferOutEvent()
    object ShowGenericError : TransferOutEvent()
    object ShowLoadingScreen : TransferOutEvent()
    object ShowLoadingProgressBar : TransferOutEvent()
    object HideLoadingProgressBar : TransferOutEvent()
    data class ShowUrl(val url: String) : TransferOutEvent()
    /**
     * pifCurrencyDto is nullable, so this event can be sent without currency data.
     */
    data class ShowCustomTipScreen(
        val dto: CustomTipSheetDto,
        val pifCurrencyDto: PifCurrencyDto?
    ) : TransferOutEvent()

    /**
     * Carries every figure the success screen needs, with all amounts in Cents: the cash and
     * earnings portions, the actual and standard speed fees, the tip and the total.
     */
    data class ShowSuccessScreen(
        val transferOutFromCash: Cents,
        val transferOutFromEarnings: Cents,
        val isLightningSpeedSelected: Boolean,
        val transferSpeedFeeActual: Cents,
        val transferSpeedFeeStandard: Cents,
        val shouldShowDiscountedFeeText: Boolean,
        val tipAmount: Cents,
        val totalTransferOutAmount: Cents,
        val wasMoneySentFromRalvorioToTabapay: Boolean,
        val cashoutFlowData: CashOutFlowData,
        val fulfillmentDate: Long
        ) : TransferOutEvent()

    data class ShowAuthAgreement(val uri: Uri) : TransferOutEvent()

    data class ShowEvolveDepositAccountTerms(val url: String) : TransferOutEvent()

}
