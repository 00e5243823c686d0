/*
 * Waits for readySignal, then brings the container view to the front and calls setEnabled on
 * _transact with the animate flag.
 */
package financial.atomic.bridge

import financial.atomic.transact.Transact

internal suspend fun _ShowTransactCoroutine(transact: Transact, animate: Boolean) {
    transact.readySignal.await()
    transact.containerView.bringToFront()
    transact._transact.setEnabled(animate)
}
