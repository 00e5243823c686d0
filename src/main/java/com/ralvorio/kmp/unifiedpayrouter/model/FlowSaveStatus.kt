package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * A status change sent with a saved flow. Only a deletion is sent; a null status leaves the flow's
 * status as it is.
 */
enum class FlowSaveStatus {
    DELETED,
}
