/*
 * A single letter or notice tied to a dispute claim, together with whether it has been viewed.
 */
package com.ralvorio.data.document.model

data class RalvoRioLetterNotices(
    val guid: String,
    val type: LetterNoticesType,
    val disputeType: DisputeType,
    val claimNumber: String,
    val createdAtLocalFormatted: String = "",
    val isViewed: Boolean
)
