package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * Which payroute specs a query lists. The data source maps each filter onto the backend's filter
 * strategy with a when that has no else branch.
 */
enum class PayrouteSpecFilter {
    /** Only the specs that are active now. */
    ACTIVE,
}
