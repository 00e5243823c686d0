/*
 * Parses Custom Tabs post messages into known auth event types.
 */
package com.ralvorio.tools.customtabs

import org.json.JSONObject

object UslPostMessageUtils {
    /**
     * Example: {"type":"step-up-cancelled"} and plain step-up-cancelled both return
     * step-up-cancelled; JSON without a type, or unparseable text, returns the message itself.
     */
    fun extractMessageType(message: String): String {
        return try {
            val jsonObject = JSONObject(message)
            if (jsonObject.has("type")) {
                jsonObject.getString("type")
            } else {
                message
            }
        } catch (e: Exception) {
            message
        }
    }

    enum class AuthWebMessageEvent(val value: String) {
        STEP_UP_CANCELLED("step-up-cancelled");

        companion object {
            /**
             * Returns null for null or unmatched values.
             */
            fun fromValue(value: String?): AuthWebMessageEvent? {
                return entries.firstOrNull { it.value == value }
            }
        }
    }
}
