/*
 * Turns Atomic Transact broadcasts into a success or cancel result for onResult. Every finish
 * counts as success, and interaction events send nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.payrollprovider.atomic

import com.ralvorio.payrollprovider.atomic.AtomicHandler

import financial.atomic.transact.receiver.TransactBroadcastReceiver
import org.json.JSONObject

class AtomicHandlerLoad1 (private val onResult: (AtomicHandler.AtomicResult) -> Unit, private val handler:AtomicHandler): TransactBroadcastReceiver() {
    override fun onInteraction(data: JSONObject) {
    }

    override fun onFinish(data: JSONObject) {
        onResult.invoke(AtomicHandler.AtomicResult.SUCCESS)
    }

    /**
     * getString throws when the close data has no reason key, so no result is sent then.
     */
    override fun onClose(data: JSONObject) {
        // Only a pending task counts as success when the flow is closed
        onResult.invoke(
            when(data.getString("reason")){
                "zero-search-results" -> AtomicHandler.AtomicResult.CANCELED
                "task-pending" -> AtomicHandler.AtomicResult.SUCCESS
                else -> AtomicHandler.AtomicResult.CANCELED
            }
        )
    }

}
