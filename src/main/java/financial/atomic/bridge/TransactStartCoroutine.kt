/*
 * Waits for readySignal to complete, then enables JavaScript on _transact.
 */
package financial.atomic.bridge

import financial.atomic.transact.Transact

internal suspend fun _TransactStartCoroutine(transact: Transact) {
    transact.readySignal.await()
    transact._transact.setJavaScriptEnabled(true)
}
