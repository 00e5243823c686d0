/*
 * Routes the results of ActLanding's launchers, choosing the behaviour by the id given at
 * construction. The result arrives as Any?; id 3 casts it to a permission-intercept response, and
 * every other branch casts it to ActivityResult. Several branches start the next launcher
 * (cashOutUpsellLauncher, fullOnboardingLauncher, cashOutOnboardingLauncher), so one result can
 * lead straight into the next onboarding screen. Others hand the returned intent to
 * act.handleOnboardingResult, or send a LandingEvent through landingViewModel.events.
 */
package com.landemex.ui.activities

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.landing.ui.LandingEvent
import com.ralvorio.landing.viewmodels.LandingViewModel
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.IntentResult.EarlyPayUpsellResult.Code
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext

internal class ActLandingResultCallback(
    private val act: ActLanding,
    private val id: Int,
) : ActivityResultCallback<Any?> {
    /**
     * Each cast throws if the launcher registered under this id delivers a different result type.
     */
    override fun onActivityResult(result: Any?) {
        when (id) {
            1 -> {
                val activityResult: ActivityResult = result as ActivityResult
                // Null data or an intent that doesn't parse as an onboarding result leads to the
                // cash-out upsell instead.
                val onboardingResult: IntentResult.ProductOnboardingResult? = activityResult.data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }
                if (onboardingResult != null) {
                    // The raw intent data is passed on, not the parsed result, so
                    // handleOnboardingResult does its own reading.
                    act.handleOnboardingResult(activityResult.data)
                } else {
                    // This branch resolves through RoutingComponent.navigator, while the other
                    // branches use act.navigator.
                    val cashOutUpsellIntent = RoutingComponent.navigator.resolveIntent(act, IntentKey.CashOutUpsell())
                    act.cashOutUpsellLauncher.launch(cashOutUpsellIntent, null)
                }
                Unit
            }

            2 -> {
                val activityResult: ActivityResult = result as ActivityResult
                // The result code is matched against the early-pay upsell codes. Any code not
                // listed, including the standard OK and canceled codes, goes to
                // handleOnboardingResult.
                when (activityResult.resultCode) {
                    Code.Exit.value -> {
                        // Exit starts full onboarding for EarlyPay with the EarlyPayUpsell screen
                        // context.
                        act.fullOnboardingLauncher.launch(
                            act.navigator.resolveIntent(
                                act,
                                IntentKey.FullOnboardingFlow(
                                    enrollmentProduct = "EarlyPay",
                                    screenContext = ScreenContext.EarlyPayUpsell,
                                )
                            ),
                            null
                        )
                    }

                    Code.ShowEarlyPayOnboarding.value -> {
                        act.launchEarlyPayOnboarding()
                    }

                    // ShowLinkDifferentBank and Back start the same CashOut onboarding with the
                    // EarlyPayUpsellV2 context.
                    Code.ShowLinkDifferentBank.value -> {
                        val fullOnboardingIntent = act.navigator.resolveIntent(act, IntentKey.FullOnboardingFlow(enrollmentProduct = "CashOut", screenContext = ScreenContext.EarlyPayUpsellV2))
                        act.fullOnboardingLauncher.launch(fullOnboardingIntent, null)
                    }

                    Code.Back.value -> {
                        val fullOnboardingIntent = act.navigator.resolveIntent(act, IntentKey.FullOnboardingFlow(enrollmentProduct = "CashOut", screenContext = ScreenContext.EarlyPayUpsellV2))
                        act.fullOnboardingLauncher.launch(fullOnboardingIntent, null)
                    }

                    else -> act.handleOnboardingResult(activityResult.data)
                }
                Unit
            }

            3 -> {
                // Nothing in the response is read, so every permission outcome continues to the
                // core screen.
                val response = result as ShowPermissionInterceptContract.Response
                val model: LandingViewModel = act.landingViewModel
                // The redirect is only logged when landing event logging is enabled
                val manager: LoggerManager? = if (model.authenticationConfigVars.isPostLoginIntensiveLoggingEnabled) model.logger else null
                if (manager != null) {
                    // The event is logged by the simple class name of GotoCoreScreen.
                    val eventName = LandingEvent.GotoCoreScreen::class.java.simpleName
                    manager.logInfoWithDefaults("CIA - Post-login redirect", mapOf("landingEvent" to eventName))
                }
                // The event is sent whether or not logging is enabled.
                model.events.send(LandingEvent.GotoCoreScreen)
                Unit
            }

            4 -> {
                val activityResult: ActivityResult = result as ActivityResult
                // The result code and data are ignored, so any result completes the logout.
                act.landingViewModel.events.send(LandingEvent.LogoutComplete)
                Unit
            }

            5 -> {
                val activityResult: ActivityResult = result as ActivityResult
                // The data can be null, and it is passed on as it is.
                act.handleOnboardingResult(activityResult.data)
                Unit
            }

            0 -> {
                val activityResult: ActivityResult = result as ActivityResult
                // An OK result moves on to CashOut onboarding with the CashoutUpsell context. Any
                // other result reports the failed qualification to the view model.
                if (activityResult.resultCode == RESULT_OK) {
                    val cashOutOnboardingIntent = act.navigator.resolveIntent(act, IntentKey.FullOnboardingFlow(enrollmentProduct = "CashOut", screenContext = ScreenContext.CashoutUpsell))
                    act.cashOutOnboardingLauncher.launch(cashOutOnboardingIntent, null)
                } else {
                    act.landingViewModel.onEarlyPayOnboardingQualificationFailed()
                }
                Unit
            }

            else -> {
                val activityResult: ActivityResult = result as ActivityResult
                // This is the fallback for every id not listed above, and the result content is
                // not used.
                act.onFlowFinished()

                Unit
            }
        }
    }
}
