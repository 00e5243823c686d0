/*
 * Passes a URI through the stages in list order, each receiving the previous result, and records
 * every stage's input and output in the shared context trace and as a telemetry action.
 */
package com.ralvorio.deeplink

import android.net.Uri

class UnifiedUriResolver(private val stages: List<ResolutionStage>) {
    suspend fun resolve(uri: Uri, context: UnifiedDeeplinkContext, telemetry: UnifiedDeeplinkTelemetry): Uri {
        // Each stage may rewrite the uri; a null output keeps the previous one
        return stages.fold(uri) { inputUri, stage ->
            stage.resolve(inputUri).let { outputUri ->
                val stageName = stage.name
                context.trace.apply {
                    put("url_${stageName}_in", inputUri.toString())
                    put("url_${stageName}_out", outputUri?.toString())
                }

                // The action carries the whole accumulated trace, including entries from earlier
                // stages, plus the stage name.
                telemetry.rumActionManager.recordAction(
                    "deeplink",
                    "stage_$stageName",
                    context.trace + mapOf("stage_name" to stageName)
                )

                outputUri ?: inputUri
            }
        }.also {
            context.trace.put("url_result", it.toString())
        }
    }
}
