/*
 * Holds the CashoutApi client, visible to other code within the same module.
 */
package com.ralvorio.cashout.transferout.orchestrator

import com.ralvorio.network.cashout.api.CashoutApi

class TransferOutRepository(internal val cashoutApi: CashoutApi)
