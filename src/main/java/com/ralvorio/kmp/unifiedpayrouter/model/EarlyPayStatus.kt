/*
 * Lists active, inactive and no early pay states, serializable with kotlinx.serialization.
 */
package com.ralvorio.kmp.unifiedpayrouter.model

import kotlinx.serialization.Serializable

@Serializable
enum class EarlyPayStatus {
    ACTIVE,
    INACTIVE,
    NONE,
}
