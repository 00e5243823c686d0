/*
 * Phases of the explainer screen; processing and failure carry display text, defaulting to empty
 * strings.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

sealed interface RalvoRioCentralAccountExplainerPhase {
    data object Initial : RalvoRioCentralAccountExplainerPhase
    data class Processing(val processingTitle: String = "", val processingBody: String = "") :
        RalvoRioCentralAccountExplainerPhase

    data class Failure(val failureTitle: String = "", val failureBody: String = "", val failureCta: String = "") :
        RalvoRioCentralAccountExplainerPhase
}
