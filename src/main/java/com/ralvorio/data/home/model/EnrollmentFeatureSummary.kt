/*
 * Pairs a named feature's enabled flag with an untyped payload.
 */
package com.ralvorio.data.home.model

data class EnrollmentFeatureSummary(
    val name: String,
    val enabled: Boolean,
    val payload: Any
)
