/*
 * Supplies the card funnel status for onboarding through one suspending call.
 */
package com.ralvorio.home.usecases

import com.ralvorio.data.home.model.CardFunnelStatus

interface CardOnboardingDeeplinkUseCase {
  suspend fun getOnboardingCardFunnelStatusOrIneligible(): CardFunnelStatus
}
