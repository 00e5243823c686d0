/*
 * Forwards linked-accounts errors and trace events to the RUM action and trace managers, all under
 * the linked_accounts name. Each method builds an attribute map, adds a source_class entry and
 * merges it into the payload. One instance is kept per component through the scope.
 */
package com.ralvorio.linkedaccounts.monitor

import com.ralvorio.linkedaccounts.di.LinkedAccountsScope
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumTraceManager
import javax.inject.Inject

@LinkedAccountsScope
class LinkedAccountsMonitorImpl @Inject constructor(
    private val rumTraceManager: RumTraceManager,
    private val rumActionManager: RumActionManager,
) : LinkedAccountsMonitor {
    override fun reportError(errorMessage: String, sourceClass: String) {
        val attributes = mapOf<String, Any>()
        val optionalAttributes = mapOf(
            "source_class" to sourceClass,
            "error_message" to errorMessage,
        )
        rumActionManager.recordAction(
            LINKED_ACCOUNTS,
            UI_ERROR,
            attributes + optionalAttributes,
        )
    }

    override fun endTrace(traceEvent: LinkedAccountsTraceEvents) {
        val attributes = mapOf<String, Any>()
        val optionalAttributes = mapOf(
            "source_class" to "LinkedAccountsViewModel",
        )
        rumTraceManager.stopTraceWithAttributes(
            LINKED_ACCOUNTS,
            traceEvent.traceDisplayName,
            attributes + optionalAttributes,
        )
    }

    override fun failTrace(traceEvent: LinkedAccountsTraceEvents, attributes: Map<String, Any>, throwable: Exception?) {
        val optionalAttributes = mutableMapOf<String, Any?>(
            "source_class" to "LinkedAccountsViewModel",
        )
        // Error details are added only when a throwable is given. For IOException("timeout") this
        // adds error_type IOException, the full stack trace text and error_message_from_throwable
        // timeout. A null message stays in the map as a null value.
        throwable?.let {
            optionalAttributes += mapOf(
                ERROR_TYPE to it.javaClass.simpleName,
                ERROR_STACKTRACE to it.stackTraceToString(),
                ERROR_MESSAGE_FROM_THROWABLE to it.message,
            )
        }
        // In attributes + optionalAttributes the right map wins on duplicate keys, so a caller's
        // source_class is replaced by LinkedAccountsViewModel.
        rumTraceManager.startTraceWithAttributes(
            LINKED_ACCOUNTS,
            traceEvent.traceDisplayName,
            attributes + optionalAttributes,
        )
    }

    private companion object {
        const val LINKED_ACCOUNTS = "linked_accounts"
        const val UI_ERROR = "error"
        const val ERROR_TYPE = "error_type"
        const val ERROR_STACKTRACE = "error_stacktrace"
        const val ERROR_MESSAGE_FROM_THROWABLE = "error_message_from_throwable"
    }
}
