package com.ralvorio.data.authentication.dpop.util

import com.ralvorio.data.authentication.dpop.model.DPoPOutcome
import java.util.concurrent.atomic.AtomicReference

/**
 * Thread-safe holder for a single DPoP outcome, using atomic operations
 * to prevent lost writes.
 */
class DPoPOutcomeHolderImpl : DPoPOutcomeHolder {
    private val outcomeRef = AtomicReference<DPoPOutcome?>(null)

    override fun setOutcome(outcome: DPoPOutcome) {
        outcomeRef.set(outcome)
    }

    /**
     * getAndSet reads and clears in one step, so two consumers never receive the same outcome.
     */
    override fun consume(): DPoPOutcome? = outcomeRef.getAndSet(null)

    // Attaches the response time to the held outcome only if it is still the given instance
    override fun updateLatency(outcome: DPoPOutcome, responseDateEpochSeconds: Long) {
        outcomeRef.updateAndGet { current ->
            if (current == null || current !== outcome) return@updateAndGet current
            // Example: iat 1000 and response date 1003 give -3.
            current.copy(
                responseDateEpochSeconds = responseDateEpochSeconds,
                proofIatMinusResponseDateSeconds = current.proofIatEpochSeconds?.let { it - responseDateEpochSeconds }
            )
        }
    }
}
