/*
 * Shuts a session down in sequence: the job's u call, shutdown(true), closing both HTTP clients,
 * recording the closed state under its hash code, then cancelling its scope.
 */
package financial.atomic.muppet.impl

import financial.atomic.muppet.PageController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseSessionCoroutine(
    val session: PageController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session.job.u()
        session.shutdown(true)

        session.httpClient.close()
        session.secondaryClient.close()

        session.updateState(ClosedState.closed, session.hashCode().toString())

        session.scope.cancel()
    }
}
