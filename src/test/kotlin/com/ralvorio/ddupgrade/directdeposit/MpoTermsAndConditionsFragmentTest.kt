package com.ralvorio.ddupgrade.directdeposit

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.LinkAnnotation
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel_Factory
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel_Factory_Impl
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.activities.WebViewActivity
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The direct deposit terms as FragmentKey.DirectDeposit.DDTerms resolves them through DDUpgradeRoutingModule: the view
// model comes from the ddupgrade component's factory with the key's product; with the terms box ticked, proceed enrolls
// in early pay with the stored fee and hands TermsAndConditions.OnSuccess to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MpoTermsAndConditionsFragmentTest {

    @Test
    fun tickedTermsProceedEnrollsAndAnswersTheHost() {
        val transfers = mutableListOf<Pair<Any?, Any?>>()
        registerTerms(transfers)

        runFragmentHostTest { host ->
            val heard = host.heardActions(FragmentAction.DirectDepositOnboarding::class.java)
            host.show(RoutingComponent.navigator.createFragment(FragmentKey.DirectDeposit.DDTerms("Early Pay")))
            waitForIdle()
            onNodeWithTag("DD_UPGRADE_TERMS_CONDITIONS_CHECKBOX_TAG", useUnmergedTree = true).performClick()
            onNodeWithText("Ddupgrade mpo terms and conditions proceed button").performClick()
            waitForIdle()
            assertEquals(listOf<Pair<Any?, Any?>>(TransferType.EarlyPay to 299), transfers)
            assertEquals(listOf<Any?>(FragmentAction.DirectDepositOnboarding.TermsAndConditions.OnSuccess), heard)
        }
    }

    // The checkbox's terms link (its text inside the checkbox's description) opens the Evolve terms.
    @Test
    fun theCheckboxTermsLinkOpensTheTerms() {
        registerTerms(mutableListOf())

        runFragmentHostTest { host ->
            host.show(RoutingComponent.navigator.createFragment(FragmentKey.DirectDeposit.DDTerms("Early Pay")))
            waitForIdle()
            // A tap on the link runs it (Robolectric lays the text out with no area for the link to take the tap).
            val text = onNodeWithText("Ddupgrade mpo terms and conditions terms link", substring = true, useUnmergedTree = true)
                .fetchSemanticsNode().config[SemanticsProperties.Text].first()
            val link = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Clickable
            runOnUiThread { link.linkInteractionListener!!.onClick(link) }
            waitForIdle()
            val opened = shadowOf(host).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, opened.component?.className)
            assertEquals(RalvorioExpressDataModel.evolveTermsUrl, opened.getStringExtra("url"))
        }
    }

    private fun registerTerms(transfers: MutableList<Pair<Any?, Any?>>) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val zero = Cents(0)
        val account = RalvorioAccountApiModel(transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero,
            moneyAvailable = zero, earningsAvailable = zero, isDDSetup = false,
            streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null,
            earlyPayEnrollmentStatus = DomainEarlyPayEnrollmentStatus.NOTENROLLED)
        val factory = MpoTermsAndConditionsViewModel_Factory_Impl(MpoTermsAndConditionsViewModel_Factory(
            Provider { fake<DirectDepositApiRepository> { name, args ->
                when (name) {
                    "observeTransferStatus" -> MutableStateFlow(Result.Success(OnboardingMetaData(IssuingBank.Evolve)))
                    "initiateTransfer" -> { transfers += args!![0] to args[1]; Try.Success(Unit) }
                    else -> Unit
                }
            } },
            Provider { fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to MutableStateFlow(RalvorioAccountApiState.Data(account))) },
            Provider { inert<DDUpgradeConfigVars>() },
            Provider { inert<EarlyPayConfigVars>() },
            Provider { fakeOf<HomeStateSharedPrefs>("getEarlyPayEnrollmentFee" to 299) },
            Provider { fakeOf<HomeRepository>("getUserFinance" to MutableStateFlow(UserBankState.Data(
                UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false)))) },
            Provider { UpgradeFlowTracker(fake()) },
            Provider { fake<AppEventRepository>() },
            Provider { fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut))))) },
            Provider { fake<ContextRumTraceManager>() },
            Provider { fakeOf<NeobankCashoutExperimentRepository>("isInExperiment" to false) },
            Provider { inert<NeobankDDUpgradeConfigVars>() },
            Provider { RalvoRioCardFunnelAnalytics() },
            Provider { EarlyPayFunnelAnalytics(inert<AnalyticsSessionManager>()) },
            Provider { fake<TrackingManager>() },
        ))
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getMpoTermsAndConditionsViewModel" to factory))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
    }
}
