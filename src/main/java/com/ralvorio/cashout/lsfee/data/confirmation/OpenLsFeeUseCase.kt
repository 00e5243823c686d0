package com.ralvorio.cashout.lsfee.data.confirmation

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil

/**
 * Holds a CashOutReceiptUtil but declares no methods of its own.
 */
class OpenLsFeeUseCase constructor(private val cashOutReceiptUtil: CashOutReceiptUtil)
