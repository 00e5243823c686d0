package com.ralvorio.support.zendesk.suncochat

import io.smooch.core.SmoochCallback

class SuncoLoginCallback(
    val tracker: SuncoEventTracker,
    val sourceTag: String,
    val onResult: ((Boolean) -> Unit)?
) : SmoochCallback {

    override fun run(response: SmoochCallback.Response) {
        // Success is judged only by a null error; the status is never consulted.
        val isSuccessful = response.error == null

        if (isSuccessful) {
            tracker.logLogoutSuccess()
        } else {
            tracker.logLogoutError(
                status = response.status,
                message = response.error ?: "",
                sourceTag = sourceTag
            )
        }

        // A null callback simply skips notification.
        onResult?.invoke(isSuccessful)
    }
}
