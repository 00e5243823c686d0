package com.ralvorio.jobchange.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepository
import com.ralvorio.data.jobchange.repos.JobChangeRepositoryImpl
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.jobchange.di.JobChangeComponent
import com.ralvorio.jobchange.ui.JobChangeHomeActivity
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeFlowTypeUseCase
import com.ralvorio.jobchange.usecase.CacheJobChangeHomeStateUseCase
import com.ralvorio.jobchange.usecase.FetchJobChangeCompletedModelUseCase
import com.ralvorio.jobchange.usecase.FetchJobChangeLandingModelUseCase
import com.ralvorio.jobchange.usecase.FetchUncollectedCashOutUseCase
import com.ralvorio.jobchange.usecase.FinalizeJobChangeUseCase
import com.ralvorio.jobchange.usecase.PreloadJobChangeDataUseCase
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase
import com.ralvorio.jobchange.usecase.routing.OnSameEmployerFlowSelectedRoutingUseCase
import com.ralvorio.jobchange.viewmodel.DDAStoppedSendingPayCheckViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeCompletedViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeContactSupportViewModel
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowLBAEntryViewModel
import com.ralvorio.jobchange.viewmodel.SameEmployerFlowDDAEntryViewModel
import com.ralvorio.jobchange.usecase.routing.OnDDAGotPayNormallyClickedRoutingUseCase
import com.ralvorio.jobchange.viewmodel.UploadBankTransactionEntryViewModel
import com.ralvorio.fileupload.banktransaction.BankTransactionUploadActivity
import com.ralvorio.fileupload.di.FileUploadRoutingModule
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.jobchange.usecase.FetchJobChangeContactSupportUseCase
import com.ralvorio.configvars.jobchange.JobChangeConfigVars
import com.ralvorio.jobchange.ui.model.JobChangeContactSupportVariation
import com.ralvorio.jobchange.viewmodel.JobChangeHomeViewModel
import com.ralvorio.jobchange.viewmodel.JobChangeLandingViewModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The job change flow's same-employer pages in JobChangeHomeActivity: a missed payment on the direct deposit page opens
// the "stopped sending your paycheck" page, where a reason opens the completed
// page, whose Done publishes the end of the job change and closes the flow with RESULT_OK; the linked-bank page's
// choices open their next pages.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DDAStoppedSendingPayCheckFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val published = mutableListOf<Any?>()

    // JobChangeHomeActivity over its component's factories; the job change store, the home and employer fetches and the
    // app event channel are the outside services.
    private fun startFlow(block: androidx.compose.ui.test.AndroidComposeUiTest<JobChangeHomeActivity>.(JobChangeHomeViewModel) -> Unit) {
        val jobChange = fake<JobChangeRepository> { _, _ -> Unit }
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("offline"))))
        val employers = fakeOf<UserEmployerRepository>("getUserEmployer" to Try.Success(EmployerModel("Acme Foods", 1, emptyList(), emptyList())))
        val tracker = fake<JobChangeEventTracker> { _, _ -> Unit }
        val context = JobChangeRepositoryImpl(fakeOf<JobChangeSharedPrefs>(), JobChangeContextInMemoryDataSource())
            .apply { setFlowType(JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW) }
        val events = fake<AppEventRepository> { name, args -> if (name == "publishEvent") published += args!![0]; Unit }
        app.componentManager.register(fakeOf<JobChangeComponent>(
            "getJobChangeHomeViewModelFactory" to object : JobChangeHomeViewModel.Factory {
                override fun create(jobChangeEntryPoint: JobChangeEntryPoint) = JobChangeHomeViewModel(jobChangeEntryPoint,
                    CacheJobChangeEntryPointUseCase(jobChange), OnNewBankConnectionSuccessRoutingUseCase(jobChange),
                    PreloadJobChangeDataUseCase(jobChange, FetchUncollectedCashOutUseCase(home, fakeOf())), tracker)
            },
            "getJobChangeLandingViewModelFactory" to object : JobChangeLandingViewModel.Factory {
                override fun create() = JobChangeLandingViewModel(FetchJobChangeLandingModelUseCase(tracker, employers),
                    CacheJobChangeHomeStateUseCase(jobChange), CacheJobChangeFlowTypeUseCase(jobChange),
                    OnSameEmployerFlowSelectedRoutingUseCase(home, CheckJobChangeFeatureVariantUseCase()), tracker)
            },
            "getDdaStoppedSendingPayCheckViewModelFactory" to object : DDAStoppedSendingPayCheckViewModel.Factory {
                override fun create() = DDAStoppedSendingPayCheckViewModel(tracker)
            },
            "getJobChangeCompletedViewModel" to object : JobChangeCompletedViewModel.Factory {
                override fun create() = JobChangeCompletedViewModel(FetchJobChangeCompletedModelUseCase(app, context),
                    FinalizeJobChangeUseCase(context, events), tracker, context)
            },
            "getSameEmployerFlowDDAEntryViewModel" to object : SameEmployerFlowDDAEntryViewModel.Factory {
                override fun create() = SameEmployerFlowDDAEntryViewModel(tracker, OnDDAGotPayNormallyClickedRoutingUseCase(context))
            },
            "getUploadBankTransactionEntryViewModelFactory" to object : UploadBankTransactionEntryViewModel.Factory {
                override fun create() = UploadBankTransactionEntryViewModel(tracker)
            },
            "getSameEmployerFlowLBAEntryViewModel" to object : SameEmployerFlowLBAEntryViewModel.Factory {
                override fun create() = SameEmployerFlowLBAEntryViewModel(tracker)
            },
            "getJobChangeContactSupportViewModelFactory" to object : JobChangeContactSupportViewModel.Factory {
                override fun create(variation: JobChangeContactSupportVariation) =
                    JobChangeContactSupportViewModel(variation, FetchJobChangeContactSupportUseCase(app, fakeOf<JobChangeConfigVars>()), tracker)
            }))

        runComposeScreenTest<JobChangeHomeActivity>(Intent(app, JobChangeHomeActivity::class.java)) {
            onNodeWithText("Worker inapp fast job change enrollment no").assertExists()
            block(ViewModelProvider(activity!!)[JobChangeHomeViewModel::class.java])
        }
    }

    @Test
    fun aMissedPaymentThenAReasonOpenTheCompletedPageWhoseDoneClosesTheFlow() = startFlow { home ->
            home.navigate(JobChangeNavEvent.GoToSameEmployerDDAScreen)
            waitForIdle()
            onNodeWithText("Verification fallback same employee main header").assertExists()
            onNodeWithText("Verification fallback same employee answer missed payment").performClick()
            waitForIdle()
            onNodeWithText("Dda stopped sending paycheck title").assertExists()
            onNodeWithText("Dda stopped sending paycheck pay is too expensive").performClick()
            waitForIdle()
            onNodeWithText("Employer confirmed").assertExists()
            onNodeWithText("Done").performClick()
            waitForIdle()
            assertEquals(1, published.size)
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
    }

    // Paid by cheque, on the same employer's linked-bank page, opens the contact support page for that case.
    @Test
    fun paidByChequeOnTheLinkedBankPageOpensItsContactSupportPage() = startFlow { home ->
        home.navigate(JobChangeNavEvent.GoToSameEmployerLBAScreen)
        waitForIdle()
        onNodeWithText("No paychecks detected title").assertExists()
        onNodeWithText("No paychecks detected paid in cash btn").performClick()
        waitForIdle()
        onNodeWithText("Ralvorio transfer out summary lba paid via check").assertExists()
    }

    // Paid normally opens the bank statement upload's entry page, whose button starts the upload and leaves the flow.
    @Test
    fun paidNormallyOpensTheUploadEntryWhoseButtonStartsTheUpload() = startFlow { home ->
        RoutingComponent.init(listOf(FileUploadRoutingModule))
        home.navigate(JobChangeNavEvent.GoToSameEmployerLBAScreen)
        waitForIdle()
        onNodeWithText("No paychecks detected paid via check btn").performClick()
        waitForIdle()
        onNodeWithText("Ec upload transaction title").assertExists()
        onNodeWithText("Ec upload transaction cta").performClick()
        waitForIdle()
        assertEquals(BankTransactionUploadActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        assertEquals(true, activity!!.isFinishing)
    }
}
