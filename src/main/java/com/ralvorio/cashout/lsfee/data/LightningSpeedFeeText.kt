/*
 * Display strings for a fee, with optional struck-through text.
 */
package com.ralvorio.cashout.lsfee.data

data class LightningSpeedFeeText(
    val text: String,
    val strikethroughText: String?,
    val currentFeeText: String
)
