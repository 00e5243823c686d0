/*
 * A closed set of explainer events: continue, a DDA creation error carrying its exception, or a
 * URL to open.
 */
package com.ralvorio.cashout.bankewa.onboarding

import com.ralvorio.core.exceptions.RalvorioException

sealed interface BankedEWAExplainerEvent {
    object OnContinue : BankedEWAExplainerEvent
    data class ErrorCreatingDDA(val exception: RalvorioException) : BankedEWAExplainerEvent
    data class OpenUrl(val url: String) : BankedEWAExplainerEvent
}
