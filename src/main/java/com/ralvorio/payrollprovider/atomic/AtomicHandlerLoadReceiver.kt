/*
 * Transact event receiver registered by AtomicHandler.load, holding that handler and exposing its
 * block and nullable callback as AtomicLoadCallback overrides.
 */
package com.ralvorio.payrollprovider.atomic

import financial.atomic.transact.receiver.TransactEventReceiver

class AtomicHandlerLoadReceiver(
    val handler: AtomicHandler,
    override val block: (AtomicHandler.AtomicResult, Boolean) -> Unit,
    override val callback: ((String) -> Unit)?
) : TransactEventReceiver(), AtomicLoadCallback
