package com.ralvorio.ddupgrade.directdeposit.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeDataModule
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.directdeposit.models.ProductType
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.viewmodels.DirectDepositDisclosureBottomSheetViewModel_Factory
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.sharedPrefsRepository
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The direct deposit sheets as their FragmentKeys resolve them through DDUpgradeRoutingModule, shown over a plain host:
// the disclosure sheet tells the disclosure of the user's issuing bank (Evolve here) and its close button dismisses it;
// the how-it-works sheet draws the upgrade flow's state (its close and footer buttons) and its footer button dismisses
// it and hands OnOpenProduct to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DDUpgradeSheetsTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Test
    fun disclosureSheetTellsTheIssuingBanksDisclosureAndCloses() {
        val viewModel: Factory<*> = DirectDepositDisclosureBottomSheetViewModel_Factory(
            Provider { fakeOf<DirectDepositApiRepository>("updateEnabled" to Unit,
                "observeTransferStatus" to MutableStateFlow(Result.Success(OnboardingMetaData(IssuingBank.Evolve)))) },
            Provider { fakeOf<EarlyPayConfigVars>("getOnboardingEarlyPayExplainerDisclosureLead" to "Lead disclosure",
                "getOnboardingEarlyPayExplainerDisclosureEvolve" to "Evolve disclosure") },
            Provider { inert<ExternalDocumentConfigVars>() },
        )
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getDirectDepositDisclosureBottomSheetViewModel" to viewModel.get()))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
        runFragmentHostTest { host ->
            val sheet = RoutingComponent.navigator.createFragment(FragmentKey.DirectDeposit.DisclosureSheet) as DirectDepositDisclosureBottomSheet
            sheet.show(host.supportFragmentManager, "disclosure")
            waitForIdle()
            onNodeWithText("Evolve disclosure", substring = true).assertExists()
            onAllNodes(hasClickAction())[0].performClick()
            waitForIdle()
            assertFalse(sheet.isAdded)
        }
    }

    @Test
    fun howItWorksButtonOpensTheProduct() {
        val prefs = app.sharedPrefsRepository()
        val none = RalvorioException("not loaded")
        val factory = fake<UpgradeFlowViewModel.Factory> { _, args ->
            UpgradeFlowViewModel(app, args!![1] as Boolean, args[3] as SavedStateHandle, ProductType.Default, false,
                fakeOf<HomeRepository>("getHomeState" to flowOf(UserFinanceState.Error(none)), "getUserFinance" to flowOf(UserBankState.Error(none))),
                fakeOf(), inert<DDUpgradeConfigVars>(), UpgradeFlowTracker(fake()), HomeDataModule.provideHomeStateSharedPrefs(prefs),
                fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to flowOf(RalvorioAccountApiState.Error(none))), fakeOf(), fakeOf(), fakeOf(),
                fakeOf<DirectDepositApiRepository>("refresh" to Unit, "observeDirectDepositStatus" to MutableStateFlow(Loadable.Loading())),
                Dispatchers.Main)
        }
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getUpgradeFlowViewModel" to factory))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
        runFragmentHostTest { host ->
            val heard = host.heardActions(FragmentAction.ProductExploreSecondaryAction::class.java)
            val sheet = RoutingComponent.navigator.createFragment(FragmentKey.DirectDeposit.DDHowItWorks) as DDHowItWorksBottomSheet
            sheet.show(host.supportFragmentManager, "howItWorks")
            waitForIdle()
            // The sheet's buttons: its close button, then the footer's button.
            val buttons = onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            buttons.assertCountEquals(2)
            buttons.onLast().performClick()
            waitForIdle()
            assertFalse(sheet.isAdded)
            assertEquals(listOf<Any?>(FragmentAction.ProductExploreSecondaryAction.OnOpenProduct), heard)
        }
    }
}
