/*
 * Pairs a Long date with display text; the defaults are 0L and empty.
 */
package com.ralvorio.jobchange.ui.model

data class NextPayDateInfo(
    val nextPayDateUtc: Long = 0L,
    val nextPayDateDisplay: String = "",
)
