/*
 * Offers a KYC routing step tagged with the banked EWA source, using an app-name string resource
 * as its source action.
 */
package com.ralvorio.cashout.bankewa.onboarding.controller.steps

import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.onboarding.controller.BEWAOnboardingSteps
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.routing.IntentKey
import com.ralvorio.stepcontroller.FlowStepController
import com.ralvorio.stepcontroller.FlowStepInterface

class KYCStepController
    (
    private val cashOutSharedPrefs : CashOutSharedPrefs
) : FlowStepController<BEWAOnboardingSteps.KYC>{
    override val id = "KYCStepController"

    override val step: BEWAOnboardingSteps.KYC get() = BEWAOnboardingSteps.KYC(
        IntentKey.Kyc(source = IntentKey.Kyc.Source.BankedEWA, sourceAction = R.string.i_app_name),
        id)

    // Reads the same flag as the account creation step, so once it is set KYC is skipped, though
    // account creation can still run unless the home state reports Enrolled.
    override suspend fun isStepEligible(flowStepInterface: FlowStepInterface): Boolean
            = !cashOutSharedPrefs.wasBewaDepositAccountCreated
}
