/*
 * Implements InitPaperCheckUseCase by always returning the same navigation state, the cash-out
 * paycheck verify explainer. It takes no input and has no side effects.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase

import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingNavigationState
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingResult

internal class InitPaperCheckUseCaseImpl : InitPaperCheckUseCase {

    override operator fun invoke(): ManualAccountLinkingResult.NavigationState {
        return ManualAccountLinkingResult.NavigationState(
            ManualAccountLinkingNavigationState.ShowCashoutPaychecktVerifyExplainer
        )
    }
}
