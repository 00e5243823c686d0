package com.ralvorio.ddupgrade.directdeposit.valueprop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.viewmodels.MpoValuePropViewModel
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The early pay value prop as IntentKey.DDValueProp opens it through DDUpgradeRoutingModule: the view model comes from
// the ddupgrade component's factory with the key's screen context, and once the account, bank, balance and products
// load (no incentive banner, carousel flag off) the activity shows the value prop page with its benefits. The page's
// button starts early pay's full onboarding for that screen context, and onboarding's OK closes the value prop.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MpoValuePropActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()

    private fun register(): List<ScreenContext> {
        val zero = Cents(0)
        val account = RalvorioAccountApiModel(transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero,
            moneyAvailable = zero, earningsAvailable = zero, isDDSetup = false,
            streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null, earlyPayFeeAmountCents = Cents(399))
        val bank = UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false)
        val finance = UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, ddaDepositThreshold = 50_000)
        val contexts = mutableListOf<ScreenContext>()
        val factory = object : MpoValuePropViewModel.Factory {
            override fun create(screenContext: ScreenContext): MpoValuePropViewModel {
                contexts += screenContext
                return MpoValuePropViewModel(screenContext,
                    fakeOf<DirectDepositApiRepository>("observeTransferStatus" to MutableStateFlow(Result.Success(OnboardingMetaData(IssuingBank.Evolve))),
                        "observeDirectDepositStatus" to MutableStateFlow(Result.Success(null))),
                    fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)), "getHomeState" to flowOf(UserFinanceState.Data(finance))),
                    fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to MutableStateFlow(RalvorioAccountApiState.Data(account))),
                    fakeOf<ProductRepository>("getProducts" to flowOf(Result.Success(Products(emptySet()))),
                        "getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet())))),
                    inert(), inert(), inert(), UpgradeFlowTracker(fake()), fake(), EarlyPayFunnelAnalytics(inert<AnalyticsSessionManager>()), fake())
            }
        }
        app.componentManager.register(fake<RalvorioExpressComponent> { name, args ->
            when (name) {
                "getMpoValuePropViewModel" -> factory
                "inject" -> { (args!![0] as? MpoValuePropActivity)?.earlyPayFunnelAnalytics = EarlyPayFunnelAnalytics(inert<AnalyticsSessionManager>()); null }
                else -> null
            }
        })
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
        return contexts
    }

    @Test
    fun showsTheValuePropPageOnceLoaded() {
        val contexts = register()
        runComposeScreenTest<MpoValuePropActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDValueProp(ScreenContext.Settings))) {
            waitForIdle()
            assertTrue(contexts.all { it == ScreenContext.Settings } && contexts.isNotEmpty())
            assertTrue(activity!!.supportFragmentManager.fragments.last() is EarlyPayUpgradeValuePropFragmentV2)
            onNodeWithText("Early pay value prop v2 benefit1 start Early pay value prop v2 benefit1 bold").assertExists()
            // The page's button starts early pay's full onboarding for the key's screen context; onboarding's OK closes it.
            val routed = mutableListOf<IntentKey>()
            RoutingComponent.navigator = Navigator(mapOf(IntentKey.FullOnboardingFlow::class.java to object : IntentResolver<IntentKey> {
                override fun getStartIntent(context: Context, key: IntentKey) = Intent("onboarding").also { routed += key }
            }), emptyMap())
            onNodeWithTag("DD_UPGRADE_VALUE_PROP_CTA_TAG").performClick()
            waitForIdle()
            val onboarding = shadowOf(activity!!).nextStartedActivityForResult.intent
            assertEquals(listOf<IntentKey>(IntentKey.FullOnboardingFlow(enrollmentProduct = "EarlyPay", screenContext = ScreenContext.Settings)), routed)
            shadowOf(activity!!).receiveResult(onboarding, Activity.RESULT_OK, null)
            assertTrue(activity!!.isFinishing)
        }
    }

    // The first value prop page (nothing in the app opens it): put in the flow's container as the flow puts its second
    // version (with the screen context argument), it shows its steps, and "not now" leaves the flow.
    @Test
    fun firstValuePropPageShowsItsStepsAndNotNowLeaves() {
        register()
        runComposeScreenTest<MpoValuePropActivity>(RoutingComponent.navigator.resolveIntent(app, IntentKey.DDValueProp(ScreenContext.Settings))) {
            waitForIdle()
            runOnUiThread {
                activity!!.supportFragmentManager.beginTransaction().replace(com.ralvorio.ddupgrade.R.id.fragment_container,
                    MpoValuePropFragment().apply { arguments = android.os.Bundle().apply { putSerializable("SCREEN_CONTEXT_TAG", ScreenContext.Settings) } })
                    .commitNow()
            }
            waitForIdle()
            onNodeWithText("Common en primary direct deposit title", substring = true).assertExists()
            onNodeWithText("ValuePropNotNowButton").performScrollTo().performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
