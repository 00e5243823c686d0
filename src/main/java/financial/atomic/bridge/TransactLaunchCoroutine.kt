/*
 * Runs _TransactUpdateCoroutine with the transact's _transact page on the main dispatcher and
 * suspends the caller until it finishes.
 */
package financial.atomic.bridge

import financial.atomic.muppet._TransactUpdateCoroutine
import financial.atomic.transact.Transact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun _TransactLaunchCoroutine(transact: Transact) {
    val page = transact._transact
    withContext(Dispatchers.Main) { _TransactUpdateCoroutine(page) }
}
