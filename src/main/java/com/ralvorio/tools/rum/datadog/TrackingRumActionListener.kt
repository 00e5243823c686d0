/*
 * Forwards a fixed set of finished RUM traces to the analytics tracker under mapped event names,
 * converting snake_case attribute keys to camelCase. Any other action is logged at debug level and
 * skipped.
 */
package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumActionListener
import java.util.LinkedHashMap

class TrackingRumActionListener(
    private val tracker: TrackingManager,
    private val logger: LoggerManager
) : RumActionListener {
    override fun onAction(context: String, name: String, attributes: LinkedHashMap<String, Any?>) {
        // Keys are "${context}_${name}". For example, context "trace" and name "appstart_to_home"
        // give "trace_appstart_to_home". The biometrics and pin keys map to the same event name.
        val actionsMap = mapOf(
            "trace_appstart_to_biometrics" to "Acme measured app start to auth start",
            "trace_appstart_to_pin" to "Acme measured app start to auth start",
            "trace_appstart_to_home" to "Acme measured app start to home",
            "trace_authsuccessful_to_home" to "Acme measured auth success to home"
        )

        // The first word is lowercased and each later word gets its first character uppercased.
        // For example, "previous_running_ms" becomes "previousRunningMs".
        val formatOperationName = { operationName: String ->
            val words = operationName.split("_")

            words.mapIndexed { index, part ->
                if (index == 0) {
                    part.lowercase()
                } else {
                    part.replaceFirstChar { char -> char.uppercase() }
                }
            }.joinToString(separator = "")
        }

        actionsMap["${context}_${name}"]?.also {
            val formattedAttributes = mutableMapOf<String, Any?>()

            attributes.onEachIndexed { _, item ->
                var key: String = item.key
                // Keys without an underscore are kept as they are, so their case is not changed.
                if (item.key.contains("_")) {
                    key = formatOperationName(item.key)
                }
                val value = item.value
                // If two keys format to the same name, the later one in iteration order overwrites
                // the earlier.
                formattedAttributes[key] = value
            }
            tracker.trackEvent(it, formattedAttributes)
        } ?: kotlin.run {
            logger.logDebugEvent("Skipping action.", mapOf("context" to context, "name" to name, "attributes" to attributes), LoggerType.LOCAL)
            return
        }

    }
}
