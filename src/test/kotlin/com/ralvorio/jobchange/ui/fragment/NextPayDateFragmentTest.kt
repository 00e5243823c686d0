package com.ralvorio.jobchange.ui.fragment

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.bankconnection.models.BankAccount
import com.ralvorio.data.bankconnection.models.BankConnection
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.EmployerModel
import com.ralvorio.data.earnings.model.WorkEmailInfoModel
import com.ralvorio.data.earnings.repo.UserEmployerRepository
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.jobchange.model.JobChangeContextInMemoryDataSource
import com.ralvorio.data.jobchange.model.JobChangeEntryPoint
import com.ralvorio.data.jobchange.model.JobChangeFlowType
import com.ralvorio.data.jobchange.repos.JobChangeRepositoryImpl
import com.ralvorio.domain.home.alert.jobchange.CheckJobChangeFeatureVariantUseCase
import com.ralvorio.jobchange.di.JobChangeComponent
import com.ralvorio.jobchange.navigation.JobChangeNavEvent
import com.ralvorio.jobchange.ui.JobChangeHomeActivity
import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker
import com.ralvorio.jobchange.usecase.*
import com.ralvorio.jobchange.usecase.routing.*
import com.ralvorio.jobchange.viewmodel.*
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The job change flow's bank, pay date and employer pages in JobChangeHomeActivity (same-employer direct deposit
// flow): confirming the bank account opens the next pay date page, whose skip opens the completed page; removing the
// employer's details opens the completed page once both opt-outs succeed.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NextPayDateFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val optedOut = mutableListOf<String>()

    private fun startFlow(block: AndroidComposeUiTest<JobChangeHomeActivity>.(JobChangeHomeViewModel) -> Unit) {
        val jobChange = JobChangeRepositoryImpl(fakeOf<JobChangeSharedPrefs>(), JobChangeContextInMemoryDataSource())
            .apply { setFlowType(JobChangeFlowType.SAME_EMPLOYER_DDA_FLOW) }
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("offline"))))
        val employers = fakeOf<UserEmployerRepository>("getUserEmployer" to Try.Success(EmployerModel("Acme Foods", 1, emptyList(), emptyList())),
            "getEmployerList" to Try.Success(WorkEmailInfoModel("pat@acme.test")))
        val tracker = fake<JobChangeEventTracker> { _, _ -> Unit }
        val account = BankAccount("a1", "b1", "Everyday", BankAccount.Type.Checking, accountNumber = "000123456789",
            balance = Cents(12_345), selected = true, completeness = BankAccount.Completeness.Complete)
        val banks = fakeOf<BankConnectionRepository>("getPrimaryConnection" to
            Try.Success(listOf(BankConnection("c1", "b1", "First Bank", true, emptyList(), accounts = listOf(account)))))
        val gps = fake<GpsEarningsRepository> { name, _ -> optedOut += name; Try.Success(Unit) }
        val email = fake<WorkEmailVerificationRepository> { name, _ -> optedOut += name; Try.Success(Try.Success(Unit)) }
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
            "getVerifyBankAccountViewModelFactory" to object : VerifyBankAccountViewModel.Factory {
                override fun create() = VerifyBankAccountViewModel(FetchBankAccountInfoUseCase(home, banks), tracker)
            },
            "getNextPayDateViewModelFactory" to object : NextPayDateViewModel.Factory {
                override fun create() = NextPayDateViewModel(CacheJobChangeNextPayDateUseCase(jobChange),
                    OnNextPayDateSetRoutingUseCase(jobChange), OnNextPayDateSkippedRoutingUseCase(jobChange), tracker)
            },
            "getRemoveEmployerViewModeFactory" to object : RemoveEmployerViewModel.Factory {
                override fun create() = RemoveEmployerViewModel(FetchEmployerInfoUseCase(tracker, employers),
                    DeleteEmployerInfoUseCase(tracker, gps, email), tracker, jobChange)
            },
            "getJobChangeCompletedViewModel" to object : JobChangeCompletedViewModel.Factory {
                override fun create() = JobChangeCompletedViewModel(FetchJobChangeCompletedModelUseCase(app, jobChange),
                    FinalizeJobChangeUseCase(jobChange, fake<AppEventRepository> { _, _ -> Unit }), tracker, jobChange)
            }))

        runComposeScreenTest<JobChangeHomeActivity>(Intent(app, JobChangeHomeActivity::class.java)) {
            onNodeWithText("Worker inapp fast job change enrollment no").assertExists()
            block(ViewModelProvider(activity!!)[JobChangeHomeViewModel::class.java])
        }
    }

    private fun AndroidComposeUiTest<JobChangeHomeActivity>.wait(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        waitForIdle()
    }

    @Test
    fun confirmingTheBankOpensTheNextPayDatePageWhoseSkipOpensTheCompletedPage() = startFlow { home ->
        home.navigate(JobChangeNavEvent.GoToVerifyBankAccountScreen)
        wait(3)
        onNodeWithText("Is this still the bank account you are paid into?").assertExists()
        onNodeWithText("Yes, this is my bank").performClick()
        waitForIdle()
        onNodeWithText("Next pay date title").assertExists()
        onNodeWithText("Set next pay date skip btn").performClick()
        waitForIdle()
        onNodeWithText("Employer confirmed").assertExists()
    }

    @Test
    fun removingTheEmployerOptsOutOfBothAndOpensTheCompletedPage() = startFlow { home ->
        home.navigate(JobChangeNavEvent.LaunchRemoveEmployerFlow)
        wait(1)
        onNodeWithText("Place edit remove main header").assertExists()
        onNodeWithText("Common btn yes remove employer").performClick()
        wait(3)
        org.junit.Assert.assertEquals(setOf("disableInstantEarnings", "getWorkEmailStatus"), optedOut.toSet())
        onNodeWithText("Employer confirmed").assertExists()
    }
}
