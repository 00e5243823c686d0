/*
 * Every field defaults to null, so callers may omit any of them.
 */
package com.ralvorio.datacashout.data

data class SuccessScreen(
    val successText: SuccessText? = null,
    val iconName: String? = null,
    val userTipped: Boolean? = null,
    val activationNote: String? = null
)
