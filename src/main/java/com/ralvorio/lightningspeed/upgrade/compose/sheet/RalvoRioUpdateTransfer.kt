/*
 * Defines the two data shapes that the update-transfer sheet takes. The previews pass a State with
 * showing set as sheetData and a Properties value as diffData to UpdateTransfer.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.ui.text.AnnotatedString

import com.ralvorio.lightningspeed.upgrade.LegalTermsData

sealed class RalvoRioUpdateTransfer {

    /**
     * A State built with no arguments has showing false.
     */
    data class State(
        val showing: Boolean = false
    ) : RalvoRioUpdateTransfer()

    /**
     * Four nullable fields default to null and may be left out; transferOutTextOverride has no
     * default and must always be given.
     */
    data class Properties(
        val transferOutAmount: String,
        val lsFee: AnnotatedString,
        val tip: String,
        val bankName: String,
        val bankLastFour: String,
        val showBankName: Boolean,
        val restoreDate: String,
        val showRepaymentOrSettlement: Boolean,
        val total: String,
        val showTotal: Boolean,
        val isHomeDepotCM: Boolean,
        val showTip: Boolean,
        val serviceFee: String? = null,
        val needsCashoutPayrollFlowAdaptations: Boolean,
        val repaymentTextOverride: String? = null,
        val transferOutTextOverride: String,
        val legalTermsOverride: LegalTermsData? = null,
        val ctaOverride: String? = null,
    ) : RalvoRioUpdateTransfer()
}
