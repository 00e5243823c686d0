package com.ralvorio.home.handlers

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.tracking.models.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the home screen goes when the early-pay upsell or product onboarding it started comes back. */
@RunWith(RobolectricTestRunner::class)
class ActE06OnboardingHandlerImplTest {
    private val handler = ActE06OnboardingHandlerImpl()

    private fun returned(code: Int, result: IntentResult.ProductOnboardingResult? = null) =
        handler.handleResult(ActivityResult(code, result?.let { Intent().putExtra("ProductOnboardingResult", it) }))

    private fun onboarding(product: String) = IntentKey.FullOnboardingFlow(enrollmentProduct = product, screenContext = ScreenContext.EarlyPayUpsellV2)

    @Test
    fun theOnboardingsAnswerComesBeforeTheResultCode() {
        assertEquals(
            ActE06OnboardingResult(true, onboarding("EarlyPay")),
            returned(IntentResult.EarlyPayUpsellResult.Code.Back.value, IntentResult.ProductOnboardingResult(goToEarlyPayOnboarding = true, showEarlyPayUpsell = true)),
        )
        assertEquals(
            ActE06OnboardingResult(true, IntentKey.EarlyPayUpsell()),
            returned(Activity.RESULT_OK, IntentResult.ProductOnboardingResult(showEarlyPayUpsell = true)),
        )
    }

    @Test
    fun theUpsellsResultCodeChoosesTheNextOnboardingOrNone() {
        assertEquals(ActE06OnboardingResult(true, onboarding("EarlyPay")), returned(IntentResult.EarlyPayUpsellResult.Code.ShowEarlyPayOnboarding.value))
        assertEquals(ActE06OnboardingResult(true, onboarding("CashOut")), returned(IntentResult.EarlyPayUpsellResult.Code.ShowLinkDifferentBank.value))
        assertEquals(ActE06OnboardingResult(true), returned(IntentResult.EarlyPayUpsellResult.Code.Exit.value, IntentResult.ProductOnboardingResult()))
        // Any other result is left to the home screen.
        assertEquals(ActE06OnboardingResult(false), returned(Activity.RESULT_CANCELED))
    }
}
