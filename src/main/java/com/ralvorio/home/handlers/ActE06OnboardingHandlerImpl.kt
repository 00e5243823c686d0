/*
 * Maps an ActivityResult returned to the home screen into an ActE06OnboardingResult. The result
 * says whether the result was handled and which IntentKey, if any, to navigate to next. Flags
 * parsed from the result Intent are checked first. The result code decides the outcome only when
 * neither flag is set.
 */
package com.ralvorio.home.handlers

import androidx.activity.result.ActivityResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.tracking.models.ScreenContext

class ActE06OnboardingHandlerImpl : ActE06OnboardingHandler {
    override fun handleResult(result: ActivityResult): ActE06OnboardingResult {
        val data = result.data

        // A null Intent, or one that fromIntent does not parse, yields false, so control falls
        // through to the next check.
        val isPopStayActiveIntent = data?.let {
            IntentResult.ProductOnboardingResult.fromIntent(it)?.goToEarlyPayOnboarding
        } ?: false

        // This check runs before the upsell flag, so if both flags are true the EarlyPay
        // onboarding flow wins.
        if (isPopStayActiveIntent) {
            val productOnboardingNavigationEvent = IntentKey.FullOnboardingFlow(
                enrollmentProduct = "EarlyPay",
                screenContext = ScreenContext.EarlyPayUpsellV2,
            )

            return ActE06OnboardingResult(
                handled = true,
                intentKey = productOnboardingNavigationEvent
            )
        }

        val isEarlyPayUpsellIntent = data?.let {
            IntentResult.ProductOnboardingResult.fromIntent(it)?.showEarlyPayUpsell
        } ?: false

        if (isEarlyPayUpsellIntent) {
            return ActE06OnboardingResult(
                handled = true,
                intentKey = IntentKey.EarlyPayUpsell(),
            )
        }

        // Reached only when neither Intent flag is true, so a result with null data is routed by
        // its code alone. Any code not listed returns handled = false so the caller can process
        // it.
        return when (result.resultCode) {
            // Marked handled but with a null intentKey, so no further navigation is requested.
            IntentResult.EarlyPayUpsellResult.Code.Exit.value -> {
                ActE06OnboardingResult(handled = true)
            }
            // Produces the same FullOnboardingFlow key as the goToEarlyPayOnboarding flag path
            // above.
            IntentResult.EarlyPayUpsellResult.Code.ShowEarlyPayOnboarding.value -> {
                ActE06OnboardingResult(
                    handled = true,
                    intentKey = IntentKey.FullOnboardingFlow(
                        enrollmentProduct = "EarlyPay",
                        screenContext = ScreenContext.EarlyPayUpsellV2,
                    ),
                )
            }
            IntentResult.EarlyPayUpsellResult.Code.ShowLinkDifferentBank.value,
            IntentResult.EarlyPayUpsellResult.Code.Back.value -> {
                // Linking a different bank or going back sends the user into the CashOut onboarding flow
                val productOnboardingNavigationEvent = IntentKey.FullOnboardingFlow(
                    enrollmentProduct = "CashOut",
                    screenContext = ScreenContext.EarlyPayUpsellV2,
                )

                ActE06OnboardingResult(
                    handled = true,
                    intentKey = productOnboardingNavigationEvent,
                )
            }
            else -> ActE06OnboardingResult(
                handled = false,
            )
        }
    }
}
