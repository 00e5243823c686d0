/*
 * Holds one key with its post-login value and user-status value, either possibly null.
 */
package com.ralvorio.data.authentication.utils

data class KeyDiscrepancy(
    val key: String,
    val postLoginKeyValue: String?,
    val userStatusKeyValue: String?
)
