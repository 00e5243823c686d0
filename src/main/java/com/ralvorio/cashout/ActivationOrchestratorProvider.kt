/*
 * Interface exposing an ActivationOrchestrator plus an untyped dispatch keyed by an integer.
 */
package com.ralvorio.cashout

import com.landemex.util.ActivationOrchestrator

interface ActivationOrchestratorProvider {
    fun dispatch(key: Int, vararg args: Any?): Any?

    val orchestrator: ActivationOrchestrator
}
