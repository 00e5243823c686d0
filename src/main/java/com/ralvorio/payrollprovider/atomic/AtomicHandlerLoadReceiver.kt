package com.ralvorio.payrollprovider.atomic

import android.os.Bundle
import financial.atomic.transact.receiver.a

/**
 * It stores the handler and the two caller-supplied callbacks and declares nothing beyond them.
 */
class AtomicHandlerLoadReceiver(
    val handler: AtomicHandler,
    val block: (AtomicHandler.AtomicResult, Bundle?) -> Unit,
    val callback: (AtomicHandler) -> Unit
) : a()
