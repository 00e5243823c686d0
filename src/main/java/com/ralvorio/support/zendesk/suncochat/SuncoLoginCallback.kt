/*
 * Turns a Smooch SDK response into tracker events. A null error counts as success and logs a
 * logout success. Any error logs its status, reason and source tag.
 */
package com.ralvorio.support.zendesk.suncochat

import io.smooch.core.SmoochCallback

class SuncoLoginCallback(
    val tracker: SuncoEventTracker,
    val sourceTag: String,
    val onResult: ((Boolean) -> Unit)?
) : SmoochCallback<Void> {

    override fun run(response: SmoochCallback.Response<Void>) {
        val isSuccessful = response.error == null

        if (isSuccessful) {
            tracker.logLogoutSuccess()
        } else {
            tracker.logLogoutError(
                code = response.status,
                reason = response.error ?: "",
                source = sourceTag
            )
        }

        // Runs after logging on both paths, and a null onResult skips it.
        onResult?.invoke(isSuccessful)
    }
}
