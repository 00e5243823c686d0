/*
 * Groups the config sources and use cases that the hero card needs behind one class. Its only
 * logic decides whether a hero component should show the max boost card. isMaxBoostCard reads the
 * max boost config on each call, so its answer follows the config values current at that moment.
 * homeScreenDetails is mutable state on the instance, left null until a caller assigns it.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.configvars.homescreenpullforward.HomeScreenPullForwardEligibilityConfigVars
import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.home.usecases.IsTransferOutBlockedBecauseOfMinimumAmountUseCase
import com.ralvorio.home.usecases.IsWelcomeBackCashoutButtonEnabledUseCase

/**
 * Constructor dependencies are internal, so code in the same module can reach them directly on an
 * instance.
 */
class HeroCardMapper(
    internal val isTransferOutBlockedBecauseOfMinimumCashoutUseCase: IsTransferOutBlockedBecauseOfMinimumAmountUseCase,
    internal val minimumCashOutWheelAmountConfigVars: MinimumCashOutWheelAmountConfigVars,
    internal val maxBoostConfigVar: MaxBoostConfigVars,
    internal val cashOutPayrollConfig: CashOutPayrollConfig,
    internal val homeScreenPullForwardEligibilityConfigVars: HomeScreenPullForwardEligibilityConfigVars,
    internal val isWelcomeBackCashoutButtonEnabledUseCase: IsWelcomeBackCashoutButtonEnabledUseCase,
    internal val firstCashoutConfigVars: FirstCashoutConfigVars,
    internal val welcomeBackConfigVars: WelcomeBackConfigVars,
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars,
) {
    /**
     * It has a public setter, so any holder of the mapper can replace or clear it, and readers
     * must handle null.
     */
    var homeScreenDetails: HomeScreenDetails? = null

    /**
     * True only when max boost is enabled and the model's homeState equals the configured
     * employerMaxBoostRequestHomeStates value.
     */
    fun isMaxBoostCard(homeComponentModel: HeroComponentModel): Boolean {
        // Short-circuits, so employerMaxBoostRequestHomeStates is not read when max boost is disabled.
        val isEnabled =
            maxBoostConfigVar.employerMaxBoostEnabled && homeComponentModel.homeState == maxBoostConfigVar.employerMaxBoostRequestHomeStates

        return isEnabled
    }
}
