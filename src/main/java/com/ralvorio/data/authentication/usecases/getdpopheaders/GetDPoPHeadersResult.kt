package com.ralvorio.data.authentication.usecases.getdpopheaders

import com.ralvorio.data.authentication.dpop.model.DPoPOutcome

/**
 * Request [headers] (including the DPoP proof when one was generated) plus optional
 * diagnostics about the proof generation in [outcome].
 */
data class GetDPoPHeadersResult(
    val headers: Map<String, Any?>,
    val outcome: DPoPOutcome?
)
