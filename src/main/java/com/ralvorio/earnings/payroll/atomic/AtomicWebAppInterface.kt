/*
 * Turns JavaScript messages from an embedded web app into Kotlin calls. handleAction decodes each
 * message and reads its event name, then either records an analytics interaction or calls one of
 * the close, open-URL or finish callbacks supplied by the owner. A close whose reason is
 * task-pending goes down the finish path instead.
 */
package com.ralvorio.earnings.payroll.atomic

import android.util.Base64
import android.webkit.JavascriptInterface
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackInteraction
import org.json.JSONObject

internal class AtomicWebAppInterface(
    private val tracker: TrackingManager,
    private val onClose: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val onFinish: () -> Unit
) {

    @JavascriptInterface
    fun handleAction(data: String) {
        // the web app sends its messages as Base64-encoded JSON
        val decoded = String(Base64.decode(data.toByteArray(), Base64.DEFAULT))
        val json = JSONObject(decoded)
        // The JSONObject constructor and getString throw JSONException on malformed text or a
        // missing event key, and that exception leaves handleAction.
        val event = json.getString("event")
        val payload = json.optJSONObject("payload")
        val url = payload?.optString("url", "") ?: ""

        // Any event name not matched below is ignored without tracking.
        when (event) {
            "atomic-transact-close" -> determineCloseTransactAction(payload)

            "atomic-transact-finish" -> finishTransact(payload)

            // tracking calls
            "atomic-transact-interaction" -> payload?.let {
                val name = it.optString("name")
                tracker.trackInteraction("atomic-$name")
            }

            "atomic-transact-open-url" -> {
                tracker.trackInteraction("atomic-transact-open-url", properties = mapOf("url" to url))
                onOpenUrl(url)
            }
        }
    }

    private fun determineCloseTransactAction(payload: JSONObject?) {
        // reason is null without a payload; lowercasing makes the match case-insensitive, so
        // Task-Pending also finishes.
        val reason = payload?.optString("reason")

        // a close with a pending task is treated as a finish
        if (reason?.lowercase() == "task-pending") {
            finishTransact(payload)
        } else {
            tracker.trackInteraction("atomic-transact-close", properties = mapOf("reason" to reason))
            onClose()
        }
    }

    private fun finishTransact(payload: JSONObject?) {
        val taskId = payload?.optString("taskId")

        tracker.trackInteraction("atomic-transact-finish", properties = mapOf("taskId" to taskId))
        onFinish()
    }

    companion object
}
