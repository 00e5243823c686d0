/*
 * Runs the session's initialize to completion before passing the session to the job's Q call.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.PageController
import kotlinx.coroutines.CoroutineScope

class StartSessionCoroutine(
    val session: PageController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session.initialize()
        session.job.Q(session)
    }
}
