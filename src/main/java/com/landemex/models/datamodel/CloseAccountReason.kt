/*
 * Data class holding an account-closure reason's id, description and requestVerbose flag.
 */
package com.landemex.models.datamodel

data class CloseAccountReason(
    val id: Int,
    val description: String,
    val requestVerbose: Boolean
)
