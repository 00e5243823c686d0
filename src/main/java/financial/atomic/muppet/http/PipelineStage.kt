/*
 * Forwards the pipeline context's b, cast to c, to owner's onRequest for mode 0, else onSend.
 */
package financial.atomic.muppet.http

import io.ktor.client.request.c
import io.ktor.util.pipeline.e

class PipelineStage(private val owner: RetryPlugin, private val mode: Int) {
    suspend fun run(context: e) {
        when (mode) {
            0 -> with(owner) { onRequest(context.b as c) }
            else -> with(owner) { onSend(context.b as c) }
        }
    }
}
