/*
 * Decides whether the card consent takeover should show. It returns true only when the remediation
 * config flag is on and the card home-screen details report that the consent is required.
 */
package com.ralvorio.home.usecases.earnincardevolveconsenttakeover

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.getHomeScreenDetails

class ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl(
    private val cardCardDataSource: CardCardDataSource,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars
) : ShouldShowRalvoRioCardEvolveConsentTakeoverUseCase {

    override suspend fun execute(): Boolean {
        if (!cardUpgradeConfigVars.isEvolveConsentRemediationEnabled2) return false

        // A failed or empty details result gives null here, which counts as false.
        return cardCardDataSource.getHomeScreenDetails().dataOrNull()?.requiredEvolveECommConsent == true
    }
}
