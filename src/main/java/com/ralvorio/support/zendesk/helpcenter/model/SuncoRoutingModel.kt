/*
 * Immutable data holder pairing two boolean flags with two optional strings.
 */
package com.ralvorio.support.zendesk.helpcenter.model

data class SuncoRoutingModel(
    val isSuncoExperiment: Boolean,
    val userProblem: String?,
    val department: String?,
    val escalate: Boolean,
)
