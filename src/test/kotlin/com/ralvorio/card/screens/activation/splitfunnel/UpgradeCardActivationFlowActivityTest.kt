package com.ralvorio.card.screens.activation.splitfunnel

import android.app.Activity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.R
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.models.PostActivationStepCompletionResult
import com.ralvorio.card.models.PostActivationStepCompletionResult.getPostActivationStepCompletionResult
import com.ralvorio.card.screens.activation.splitfunnel.fragments.PaycheckRouterIntroFragment
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The paycheck router step after card activation (IntentKey.PaycheckRouterSetUp): continuing from the intro without
// auto transfer saves a zero routing amount as not enrolled, and the step ends with RESULT_OK and its completion marker.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UpgradeCardActivationFlowActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val saved = mutableListOf<Pair<Cents, DomainEarlyPayEnrollmentStatus>>()

    // The card component over a flow view model whose save answers with the given result.
    private fun registerFlow(result: Try<Unit>) {
        val save = object : SavePaycheckRouterForCardActivationUseCase by fake<SavePaycheckRouterForCardActivationUseCase>() {
            override suspend fun save(cents: Cents, enrollmentStatus: DomainEarlyPayEnrollmentStatus): Try<Unit> =
                result.also { saved += cents to enrollmentStatus }
        }
        val factory = object : UpgradeCardActivationFlowViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = UpgradeCardActivationFlowViewModel(savedStateHandle, fake(), fake(),
                fake(), fakeOf<HomeStateSharedPrefs>("getEarlyPayEnrollmentFee" to 500), save, UpgradeCardActivationTracker(fake()))
        }
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getUpgradeCardActivationFlowViewModel" -> factory
                "inject" -> (args!![0] as? PaycheckRouterIntroFragment)?.let { it.rumTracker = fake() }
                else -> null
            }
        })
    }

    @Test
    fun continuingWithoutAutoTransferSavesZeroAndCompletesTheStep() {
        registerFlow(Try.Success(Unit))
        runComposeScreenTest<UpgradeCardActivationFlowActivity>(UpgradeCardActivationFlowActivity.getStartIntent(app, IntentKey.PaycheckRouterSetUp)) {
            waitForIdle()
            ViewModelProvider(activity!!)[UpgradeCardActivationFlowViewModel::class.java].setPaycheckRouterAmountToZero()
            waitForIdle()
            assertEquals(listOf(Cents(0) to DomainEarlyPayEnrollmentStatus.NOTENROLLED), saved)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
            assertEquals(PostActivationStepCompletionResult, with(PostActivationStepCompletionResult) { shadowOf(activity!!).resultIntent.getPostActivationStepCompletionResult() })
        }
    }

    // A failed save shows the error modal (drawn in the design-system theme); its button ends the step as completed.
    @Test
    fun aFailedSaveShowsTheErrorModalWhoseButtonCompletesTheStep() {
        registerFlow(Try.Failure(RalvorioException("down")))
        runComposeScreenTest<UpgradeCardActivationFlowActivity>(UpgradeCardActivationFlowActivity.getStartIntent(app, IntentKey.PaycheckRouterSetUp)) {
            waitForIdle()
            ViewModelProvider(activity!!)[UpgradeCardActivationFlowViewModel::class.java].setPaycheckRouterAmountToZero()
            waitForIdle()
            onNodeWithText(app.getString(R.string.cawfe_error_modal_title)).assertExists()
            onNodeWithText(app.getString(R.string.cawfe_error_modal_button_text)).performClick()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
            assertEquals(PostActivationStepCompletionResult, with(PostActivationStepCompletionResult) { shadowOf(activity!!).resultIntent.getPostActivationStepCompletionResult() })
        }
    }
}
