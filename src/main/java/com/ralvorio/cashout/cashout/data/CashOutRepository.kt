/*
 * Cash-out data contract: a tip-wheel flag, a suspending Try-wrapped PIF chain fetch, and a
 * code-based entry.
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.cashout.data.pif.PifChainData
import com.ralvorio.core.Try

interface CashOutRepository {
    fun getAnimateTipWheelFromMax(): Boolean
    suspend fun getPIFChainData(): Try<PifChainData?>
    fun invokeOperation(code: Int, vararg args: Any?): Any?
}
