/*
 * Receives SubscriptionV2ConfigVars by injection and keeps it privately, with no declared methods.
 */
package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.subscription.SubscriptionV2ConfigVars
import javax.inject.Inject

class IsMoveMoneyRedesignEnabledUseCase
    @Inject
    constructor(
        private val subscriptionV2ConfigVars: SubscriptionV2ConfigVars,
    )
