/*
 * Defines the cashout data source: text and settings read synchronously, plus the PIF chain
 * fetched by a suspending call that returns Try.
 */
package com.landemex.features.cashouttip.cashout.data

import com.landemex.features.cashouttip.data.pif.PifChainData
import com.ralvorio.core.Try

interface CashoutRepository {
    fun getCashoutTitle(): String
    fun getCashoutSubTitle(): String
    fun getAgreementMessage() : String
    suspend fun getPIFChainData(): Try<PifChainData>
    fun getTipConfirmationThreshold() : Double
    fun getAnimateTipWheelFromMax() : Boolean
    fun isNewFlowEnabled() : Boolean
}
