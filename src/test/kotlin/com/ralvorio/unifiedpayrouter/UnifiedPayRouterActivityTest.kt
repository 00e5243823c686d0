package com.ralvorio.unifiedpayrouter

import android.content.Intent
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.unifiedpayrouter.UnifiedPayRouterConfigVars
import com.ralvorio.data.unifiedpayrouter.model.OnboardingCarouselPageData
import com.ralvorio.data.unifiedpayrouter.usecase.GetUPROnboardingPagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EnrollUserIntoUPRUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.GetUPRDashboardUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCaseImpl
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.DraftBankMetadata
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardData
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardDataResult
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.unifiedpayrouter.dashboard.DashboardFragment
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.unifiedpayrouter.dashboard.DashboardViewModel
import com.ralvorio.unifiedpayrouter.di.UnifiedPayRouterComponent
import com.ralvorio.unifiedpayrouter.di.UnifiedPayRouterRoutingModule
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitFragment
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.onboarding.OnboardingViewModel
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The unified pay router as IntentKey.UnifiedPayRouter opens it through its routing module: a new user is enrolled from
// the onboarding's pages and then, like an enrolled user, gets the dashboard with the accounts the dashboard use case loads, and its edit-pay-split event opens the split editor with
// that data, where a split switched to percentages is saved as each account's share in basis points.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UnifiedPayRouterActivityTest {

    private val first = FinancialAccountUiModel(id = "acct-1", bankName = "Example Bank", accountNumberLastFour = "1234",
        formattedAccountType = "Checking", allocationAmountCents = 50_000, urn = "urn:acct-1", flowUrn = "flow-1")
    private val second = FinancialAccountUiModel(id = "acct-2", bankName = "Second Bank", accountNumberLastFour = "9876",
        formattedAccountType = "Savings", allocationAmountCents = 25_000, urn = "urn:acct-2", flowUrn = "flow-2")
    private val saved = mutableListOf<List<AllocationSaveRequest>>()
    private var enrollments = 0
    private val bankMetadata = CompletableDeferred<Result<DraftBankMetadata>>()

    private fun start(enrolledUser: Boolean = true): Intent {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val tracker = fakeOf<UnifiedPayRouterRumTracker>()
        val data = UPRDashboardDataResult(listOf(first, second), listOf(first, second), false, 75_000, 80_000, null,
            "June 14th", 0, false, false, RalvoRioCardData(RalvoRioCardState.NotEnrolled, RalvoRioCardUiProperties.Empty(false, false, false)),
            0, false)
        val dashboard = object : GetUPRDashboardUseCase {
            override suspend fun getUPRDashboard(stringProvider: UPRStringProvider) = Result.Success(data)
        }
        val enrolled = object : CheckUPREnrollmentUseCase { override suspend fun execute() = Result.Success(enrolledUser) }
        val pages = object : GetUPROnboardingPagesUseCase {
            override suspend fun execute() = com.ralvorio.core.Result.Success(listOf(OnboardingCarouselPageData("Route your pay", "Split it across banks", "")))
        }
        val enroll = object : EnrollUserIntoUPRUseCase {
            override suspend fun enroll(): Result<Any> = Result.Success(Unit).also { enrollments++ }
        }
        val batch = object : BatchUpdateFlowsUseCase {
            override suspend fun updateFlows(payroutes: List<AllocationSaveRequest>): Result<Unit> {
                saved += payroutes
                return Result.Success(Unit)
            }
        }
        val percentages = ComputeAllocationPercentagesUseCaseImpl()
        app.componentManager.register(fakeOf<UnifiedPayRouterComponent>(
            "activityViewModelFactory" to UnifiedPayRouterActivityViewModel.Factory(enrolled, tracker),
            "onboardingViewModelFactory" to OnboardingViewModel.Factory(pages, enroll, tracker),
            "getDashboardViewModelFactory" to DashboardViewModel.Factory {
                DashboardViewModel(dashboard, fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf(), tracker, it)
            },
            "unifiedPayRouterRumTracker" to tracker,
            "unifiedPayRouterConfigVars" to fakeOf<UnifiedPayRouterConfigVars>("getSupportedBankAccountTypes" to emptyList<String>(),
                "getPreauthorizedEftAgreementUrl" to "https://example.test/eft", "getEditSaveAcknowledgmentLegalText" to "Saving authorizes the split"),
            "fetchBankMetadataUseCase" to object : FetchBankMetadataUseCase {
                override suspend fun execute(bankConnectionId: String) = bankMetadata.await()
            },
            "batchUpdateFlowsUseCase" to batch,
            "errorMessageProvider" to fakeOf<com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider>(),
            "redistributeAllocationsUseCase" to RedistributeAllocationsUseCaseImpl(),
            "computeAllocationPercentagesUseCase" to percentages,
            "applyAllocationPercentagesUseCase" to fakeOf<com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase>(),
            "getPercentagesForPercentModeUseCase" to GetPercentagesForPercentModeUseCaseImpl(percentages),
            "updateBankAccountPercentageUseCase" to fakeOf<com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase>(),
            "getPrimaryBankAccountIdUseCase" to fakeOf<com.ralvorio.unifiedpayrouter.editpaysplit.GetPrimaryBankAccountIdUseCase>(),
        ))
        RoutingComponent.init(listOf(UnifiedPayRouterRoutingModule))
        return RoutingComponent.getNavigator().resolveIntent(app, IntentKey.UnifiedPayRouter)
    }

    private fun AndroidComposeUiTest<UnifiedPayRouterActivity>.openTheSplitEditor() {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Example Bank").fetchSemanticsNodes().isNotEmpty() }
        // The dashboard's cards send this event once the view model enables their taps; its state leaves them off.
        runOnIdle {
            val dashboard = activity!!.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
            DashboardFragment.handleInteractionEvent(dashboard, DashboardInteractionEvent.NavigateToEditPaySplit)
        }
    }

    @Test
    fun anEnrolledUserGetsTheDashboardWithTheLoadedAccounts() = runComposeScreenTest<UnifiedPayRouterActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Example Bank").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Second Bank").assertExists()
    }

    @Test
    fun aNewUserEnrollsFromTheOnboardingAndGetsTheDashboard() = runComposeScreenTest<UnifiedPayRouterActivity>(start(enrolledUser = false)) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Route your pay").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Onboarding cta continue").performClick()
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Example Bank").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, enrollments)
    }

    // The onboarding is the router's first page, with nothing under it: its close button leaves the router.
    @Test
    fun theOnboardingsCloseLeavesTheRouter() = runComposeScreenTest<UnifiedPayRouterActivity>(start(enrolledUser = false)) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Route your pay").fetchSemanticsNodes().isNotEmpty() }
        val router = activity!!
        onAllNodes(hasClickAction())[0].performClick()
        waitForIdle()
        assertTrue(router.isFinishing)
        assertEquals(0, enrollments)
    }

    @Test
    fun theEditEventOpensTheSplitEditorWhichSavesPercentages() = runComposeScreenTest<UnifiedPayRouterActivity>(start()) {
        openTheSplitEditor()
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Edit pay split percent label").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Edit pay split percent label").performClick()
        waitForIdle()
        onNodeWithText("Save cta").performClick()
        waitUntil(timeoutMillis = 5000) { saved.isNotEmpty() }
        // 500 of 750 dollars and 250 of 750, as basis points, in the accounts' order; then the editor closes.
        assertEquals(listOf("acct-1" to 6667, "acct-2" to 3333), saved.single().map { it.accountId to it.allocationBips })
        waitUntil(timeoutMillis = 5000) { activity!!.supportFragmentManager.fragments.none { it is EditPaySplitFragment } }
    }

    @Test
    fun anAmountTypedInARowIsSaved() = runComposeScreenTest<UnifiedPayRouterActivity>(start()) {
        openTheSplitEditor()
        // The second account's row shows its 250 dollars; 300 typed there leaves the first account the rest of 750.
        waitUntil(timeoutMillis = 5000) { onAllNodes(hasSetTextAction() and hasText("250.00")).fetchSemanticsNodes().isNotEmpty() }
        onNode(hasSetTextAction() and hasText("250.00")).performTextReplacement("300")
        waitForIdle()
        onNodeWithText("Save cta").performClick()
        waitUntil(timeoutMillis = 5000) { saved.isNotEmpty() }
        assertEquals(listOf("acct-1" to 45_000L, "acct-2" to 30_000L), saved.single().map { it.accountId to it.allocationAmountCents })
    }

    // An amount typed while an added bank's details load is still there once they arrive.
    @Test
    fun anAmountTypedWhileAnAddedBankLoadsIsSaved() = runComposeScreenTest<UnifiedPayRouterActivity>(start()) {
        openTheSplitEditor()
        waitUntil(timeoutMillis = 5000) { onAllNodes(hasSetTextAction() and hasText("250.00")).fetchSemanticsNodes().isNotEmpty() }
        runOnIdle {
            activity!!.supportFragmentManager.fragments.filterIsInstance<EditPaySplitFragment>().single()
                .viewModel.onBankAdded(IntentResult.BankConnectionResult("bank-3", walletUrn = "urn:bank-3"))
        }
        onNode(hasSetTextAction() and hasText("250.00")).performTextReplacement("300")
        waitForIdle()
        bankMetadata.complete(Result.Success(DraftBankMetadata("Third Bank", "5555", null, null, null)))
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Third Bank").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Save cta").performClick()
        waitUntil(timeoutMillis = 5000) { saved.isNotEmpty() }
        assertEquals(listOf("acct-1" to 45_000L, "acct-2" to 30_000L, "bank-3" to 0L), saved.single().map { it.accountId to it.allocationAmountCents })
    }
}
