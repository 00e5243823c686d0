package com.ralvorio.kmp.unifiedpayrouter.model

/**
 * An active payroute spec with the expected pay of its cycle; payrouteInfoEndTime is the payday as
 * an ISO-8601 instant.
 */
data class PayrouteSpecData(
    val specUrn: String,
    val expectedPayCents: Long?,
    val payrouteInfoEndTime: String?,
)
