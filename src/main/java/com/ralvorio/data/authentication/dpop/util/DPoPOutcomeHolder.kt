/*
 * Contract to store a DPoP outcome, take it out, and attach a response date.
 */
package com.ralvorio.data.authentication.dpop.util

import com.ralvorio.data.authentication.dpop.model.DPoPOutcome

interface DPoPOutcomeHolder {
    fun setOutcome(outcome: DPoPOutcome)
    fun consume(): DPoPOutcome?
    fun updateLatency(outcome: DPoPOutcome, responseDateEpochSeconds: Long)
}
