package com.ralvorio.savings.kyc

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.kyc.KYCActivity
import com.ralvorio.kyc.di.KycRoutingModule
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.di.SavingsComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.depositBlockUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.settleMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Identity checks for savings, as onboarding opens them: the identity flow starts at once, and when it passes and the
// savings status no longer blocks deposits, the screen hands Success back to onboarding; a left flow answers Cancelled.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SavingsKycActivityTest {

    private fun startForOnboarding(): Pair<SavingsKycActivity, android.content.Intent> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.navigator = Navigator(KycRoutingModule.provideIntentResolverMap(), emptyMap())
        app.componentManager.register(fakeOf<SavingsComponent>("getSavingsKycViewModelFactory" to object : SavingsKycViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, savingsKycContext: SavingsKycContext) =
                SavingsKycViewModel(savedStateHandle, savingsKycContext, app.depositBlockUseCase(), fake { _, _ -> Unit })
        }))

        val activity = Robolectric.buildActivity(SavingsKycActivity::class.java, SavingsKycActivity.createIntent(app, SavingsKycContext.Onboarding))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val kyc = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KYCActivity::class.java.name, kyc.intent.component?.className)
        return activity to kyc.intent
    }

    private fun answerOf(activity: SavingsKycActivity, kyc: android.content.Intent, resultCode: Int, data: android.content.Intent?): Any? {
        shadowOf(activity).receiveResult(kyc, resultCode, data)
        settleMainLooper()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).resultIntent.getSerializableExtra("KEY_RESULT")
    }

    @Test
    fun onboardingRunsTheIdentityFlowAndAnswersSuccess() {
        val (activity, kyc) = startForOnboarding()
        assertEquals(UnifiedKycResult.Success, answerOf(activity, kyc, Activity.RESULT_OK, null))
    }

    // The identity flow answers RESULT_CANCELED both when the user leaves it and when it fails (then flagged
    // EXTRA_EXIT_TO_HOME): onboarding hears Cancelled (and stays) for the one, Failed (its failure screen) for the other.
    @Test
    fun aLeftIdentityFlowAnswersCancelledAndAFailedOneFailed() {
        val (left, leftKyc) = startForOnboarding()
        assertEquals(UnifiedKycResult.Cancelled, answerOf(left, leftKyc, Activity.RESULT_CANCELED, null))
        val (failed, failedKyc) = startForOnboarding()
        assertEquals(UnifiedKycResult.Failed,
            answerOf(failed, failedKyc, Activity.RESULT_CANCELED, android.content.Intent().putExtra("EXTRA_EXIT_TO_HOME", true)))
    }
}
