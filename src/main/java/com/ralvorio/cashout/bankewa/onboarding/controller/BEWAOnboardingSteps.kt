/*
 * Defines the three onboarding step types a controller can return, each carrying its screen or
 * routing key plus the id of the controller that produced it.
 */
package com.ralvorio.cashout.bankewa.onboarding.controller

import androidx.fragment.app.Fragment
import com.ralvorio.routing.IntentKey
import com.ralvorio.stepcontroller.Step

sealed interface BEWAOnboardingSteps : Step {
    data class Explainer(val fragment: Fragment, val id: String) :
        BEWAOnboardingSteps

    data class KYC(val intentKey: IntentKey.Kyc, val id: String) :
        BEWAOnboardingSteps

    data class AccountCreation(val fragment: Fragment, val id: String) :
        BEWAOnboardingSteps
}
