package com.ralvorio.workinfo.flows.jobchange

import android.content.Intent
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.EarningsMethod
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.earnings.di.EarningsRoutingModule
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.workinfo.R
import com.ralvorio.workinfo.di.WorkInfoComponent
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroViewModel
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The job change's new employer flow: a chosen employer who is not self-employed goes on to the earnings method screen,
// where Continue goes on with the picked method as a preselected one does. Recreated, the flow still holds one intro screen.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class JobChangeNewEmployerFlowLandingActivityTest {

    // The flow's start intent, its view models registered (employer 7 is "Acme Foods", nothing preselected).
    private fun startFlow(): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(WorkInfoRoutingModule, EarningsRoutingModule))
        val employers = fakeOf<UserEmployerRepository>("getEmployerById" to Try.Success(StatusMessageResponse("ok", "Acme Foods")))
        val flow = object : JobChangeNewEmployerFlowViewModel.Factory {
            override fun create() = JobChangeNewEmployerFlowViewModel(fakeOf<WorkInfoConfigVars>("isSelfEmployed" to false), employers)
        }
        val methods = object : ChooseEarningMethodViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, product: EnrollmentProduct?) = ChooseEarningMethodViewModel(
                fake(), fakeOf<GetPreselectedEarningsMethodUseCase>("execute" to EarningsMethod.NONE), fake(), fake(), savedStateHandle, product)
        }
        val intro = object : EmployerSelectionIntroViewModel.Factory {
            override fun create(enrollmentProduct: EnrollmentProduct) = EmployerSelectionIntroViewModel(fakeOf(), fakeOf(), enrollmentProduct)
        }
        app.componentManager.register(fakeOf<WorkInfoComponent>("getJobChangeNewEmployerFlowViewModel" to flow,
            "getEmployerSelectionIntroViewModelFactory" to intro, "getChooseEarningsModelViewModelFactory" to methods))
        return Intent(app, JobChangeNewEmployerFlowLandingActivity::class.java)
    }

    @Test
    fun continueWithThePickedWorkEmailOpensTheEmailVerification() {
        runComposeScreenTest<JobChangeNewEmployerFlowLandingActivity>(startFlow()) {
            mainClock.autoAdvance = false
            val activity = activity!!
            activity.onEmployerChosen(7, "Acme Foods", false)
            waitForIdle()
            activity.findViewById<View>(R.id.optionsContainer).performClick()
            activity.findViewById<View>(R.id.continueButton).performClick()
            waitForIdle()
            assertEquals(WorkEmailVerificationActivity::class.java.name,
                shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
        }
    }

    @Test
    fun aRecreatedActivityHoldsOneIntroScreen() {
        runComposeScreenTest<JobChangeNewEmployerFlowLandingActivity>(startFlow()) {
            runOnUiThread { activity!!.recreate() }
            waitForIdle()
            assertEquals(1, activity!!.supportFragmentManager.fragments.count { it is EmployerSelectionIntroFragment })
        }
    }
}
