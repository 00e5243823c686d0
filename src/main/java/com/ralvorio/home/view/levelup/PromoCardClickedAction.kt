/*
 * Runs the referral card use case of the first ReferralCardProvider in the view model's
 * cardProviders, if one exists and has a use case.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.view.levelup.cardproviders.referral.ReferralCardProvider

class PromoCardClickedAction(
    private val viewModel: LevelUpViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            cardProviders.filterIsInstance<ReferralCardProvider>().firstOrNull()
                ?.referralCardUseCase?.execute()
        }
    }
}
