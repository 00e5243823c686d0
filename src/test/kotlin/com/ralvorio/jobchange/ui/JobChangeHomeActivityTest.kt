package com.ralvorio.jobchange.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.flowOf
import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.jobchange.di.JobChangeComponent
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase
import com.ralvorio.jobchange.usecase.FetchJobChangeLandingModelUseCase
import com.ralvorio.jobchange.usecase.FetchUncollectedCashOutUseCase
import com.ralvorio.jobchange.usecase.PreloadJobChangeDataUseCase
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesActivity
import com.ralvorio.restoreandrecoveries.di.RestoreAndRecoveriesRoutingModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.workinfo.di.WorkInfoRoutingModule
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The job change flow: after the preload its landing page names the user's employer, "new job" opens the new employer
// flow, and that flow's result is handed back to the caller.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class JobChangeHomeActivityTest {

    @Test
    fun landingNamesTheEmployerAndNewJobOpensTheNewEmployerFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(WorkInfoRoutingModule))
        register(app)

        runComposeScreenTest<JobChangeHomeActivity>(Intent(app, JobChangeHomeActivity::class.java)) {
            onNodeWithText("Worker inapp fast job change enrollment title Acme Foods").assertExists()
            onNodeWithText("Worker inapp fast job change enrollment no").performClick()
            waitForIdle()
            val started = shadowOf(activity!!).nextStartedActivityForResult
            assertEquals(JobChangeNewEmployerFlowLandingActivity::class.java.name, started.intent.component?.className)

            shadowOf(activity!!).receiveResult(started.intent, Activity.RESULT_OK, null)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    // Restore and recovery, which the employer removal opens when cash outs are left uncollected, opens as the job
    // change's step: without the skip that other openers offer.
    @Test
    fun restoreAndRecoveryOpensWithoutSkip() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        RoutingComponent.init(listOf(RestoreAndRecoveriesRoutingModule))
        register(app)

        runComposeScreenTest<JobChangeHomeActivity>(Intent(app, JobChangeHomeActivity::class.java)) {
            val activity = activity!!
            activity.runOnUiThread {
                ViewModelProvider(activity)[JobChangeHomeViewModel::class.java].navigate(JobChangeNavEvent.LaunchRestoreAndRecoveryFlow)
            }
            waitForIdle()
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(RestoreAndRecoveriesActivity::class.java.name, started.component?.className)
            assertEquals(false, started.getBooleanExtra("SKIP_ENABLED", true))
        }
    }

    private fun register(app: ComponentApp) {
        val jobChange = fake<JobChangeRepository> { _, _ -> Unit }
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(com.ralvorio.core.exceptions.RalvorioException("offline"))))
        val employers = fakeOf<UserEmployerRepository>("getUserEmployer" to Try.Success(EmployerModel("Acme Foods", 1, emptyList(), emptyList())))
        val tracker = fake<com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker> { _, _ -> Unit }
        val homeFactory = object : JobChangeHomeViewModel.Factory {
            override fun create(jobChangeEntryPoint: com.ralvorio.data.jobchange.model.JobChangeEntryPoint) = JobChangeHomeViewModel(jobChangeEntryPoint,
                CacheJobChangeEntryPointUseCase(jobChange), OnNewBankConnectionSuccessRoutingUseCase(jobChange),
                PreloadJobChangeDataUseCase(jobChange, FetchUncollectedCashOutUseCase(home, fakeOf())), tracker)
        }
        val landingFactory = object : JobChangeLandingViewModel.Factory {
            override fun create() = JobChangeLandingViewModel(FetchJobChangeLandingModelUseCase(tracker, employers),
                CacheJobChangeHomeStateUseCase(jobChange), CacheJobChangeFlowTypeUseCase(jobChange),
                OnSameEmployerFlowSelectedRoutingUseCase(home, com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase()), tracker)
        }
        app.componentManager.register(fakeOf<JobChangeComponent>("getJobChangeHomeViewModelFactory" to homeFactory,
            "getJobChangeLandingViewModelFactory" to landingFactory))
    }
}
