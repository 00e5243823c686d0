package com.ralvorio.workinfo.flows.cashout.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The cash-out onboarding's earnings step as its key opens it: the earnings-method screen comes first; with work
// location already the user's method, or picked and continued, it goes on to the work address screen, whose OK closes
// the step with OK.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayrollCashoutOnboardingEarningsLandingActivityTest {

    private fun openWith(preselected: EarningsMethod, block: AndroidComposeUiTest<PayrollCashoutOnboardingEarningsLandingActivity>.() -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(WorkInfoRoutingModule))
        val factory = object : ChooseEarningMethodViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, product: EnrollmentProduct?) = ChooseEarningMethodViewModel(
                fake(), fakeOf<GetPreselectedEarningsMethodUseCase>("execute" to preselected), fake(), fake(), savedStateHandle, product)
        }
        app.componentManager.register(fakeOf<WorkInfoComponent>("getChooseEarningsModelViewModelFactory" to factory))

        val intent = PayrollCashoutOnboardingEarningsLandingActivity.getStartIntent(app, IntentKey.PayrollCashoutOnboarding.SelectEarningsFlow)
        // The screen's loading spinner never stops, so Compose runs on the test clock.
        runComposeScreenTest<PayrollCashoutOnboardingEarningsLandingActivity>(intent) {
            mainClock.autoAdvance = false
            waitForIdle()
            block()
        }
    }

    @Test
    fun aPreselectedWorkLocationOpensTheWorkAddressAndItsOkEndsTheStep() = openWith(EarningsMethod.GPS) {
        val activity = activity!!
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentFragment) is ChooseEarningMethodFragment)
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(EnterWorkAddressBaseActivity::class.java.name, next.intent.component!!.className)

        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    // With nothing preselected, the method picked on screen goes on as a preselected one does.
    @Test
    fun continueWithThePickedWorkLocationOpensTheWorkAddress() = openWith(EarningsMethod.NONE) {
        val activity = activity!!
        activity.findViewById<View>(R.id.contentContainer).performClick()
        activity.findViewById<View>(R.id.continueButton).performClick()
        waitForIdle()
        assertEquals(EnterWorkAddressBaseActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
    }
}
