package com.ralvorio.cashout.notipdefaults

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigRepositoryImpl
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVarsImpl
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultViewModel
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment
import com.ralvorio.cashout.notipdefaults.v2.analytics.NoTipDefaultsV2AnalyticsTracker
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2ViewModel
import com.ralvorio.cashout.notipdefaults.v2.usecase.GetNoTipDefaultsV2StartingIndexUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVarsImpl
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository
import com.ralvorio.network.infrastructure.GsonSerializer
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The two no-tip-defaults pages as CashOutActivity's tip step opens them (newInstance(dto, isUserInUnionPlus[, state])):
// each takes its traces and view model from the cash-out component and shows its configured title.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NoTipDefaultsFragmentsTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
    private val thresholds = TipThresholdsUtil(GetLowerDefaultsTipThresholdsUseCase(unusedSerializer, LowerTipDefaultsConfigVarsImpl()),
        fakeOf(), UnionPlusThresholdsRepository(fakeOf(), unusedSerializer), LegacyFlowTipThresholdRepository(GsonSerializer(Gson())))
    private val dto = PifCurrencyDto(Cents(2500), null, true, isEnrolledInGoPass = false, isBasicOrExpressAccount = false)
    private val receiptUtil = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl())
    private val trackers = object : FullscreenCashoutTracker.Factory {
        override fun create(cashOutLinkContext: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext?) =
            FullscreenCashoutTracker(inert(), receiptUtil, cashOutLinkContext)
    }

    private fun register(vararg answers: Pair<String, Any?>) = app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
        when (name) {
            "inject" -> when (val page = args!![0]) {
                is NoTipDefaultsFragment -> { page.homeToCashOutSummary = HomeToCashOutSummary(inert()); page.launchViewCompleted = LaunchViewCompleted(inert()) }
                is NoTipDefaultsV2Fragment -> { page.homeToCashOutSummary = HomeToCashOutSummary(inert()); page.launchViewCompleted = LaunchViewCompleted(inert()) }
                else -> Unit
            }
            "hashCode" -> 0
            else -> answers.toMap()[name]
        }
    })

    private fun showsText(fragment: androidx.fragment.app.Fragment, text: String) = runFragmentScreenTest(fragment) {
        waitUntil(timeoutMillis = 5000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theFirstPageShowsItsTitleWithTheAmount() {
        register("getNoTipDefaultViewModel" to object : NoTipDefaultViewModel.Factory {
            override fun create(dto: PifCurrencyDto, isUserInUnionPlus: Boolean) = NoTipDefaultViewModel(
                NoTipDefaultsConfigRepositoryImpl(NoTipDefaultsConfigVarsImpl()), thresholds, LsFeeCachedDataRepository(prefs),
                NoTipDefaultsCachedDataRepository(prefs), trackers, inert(), prefs, inert(), dto, isUserInUnionPlus)
        })
        showsText(NoTipDefaultsFragment.newInstance(dto = dto, isUserInUnionPlus = false), "You're getting $25")
    }

    @Test
    fun theFinalizingModalLeavesOnceThePendingCardIsApproved() {
        // Before the fix, tapping the CTA with a pending card left "finalizing cash out" up after the card came back approved.
        prefs.lastDebitCardStatus = "Pending"
        val approved = DebitCardResponseModel("1234", 1, 2030, true, true, "", emptyList(), cardStatus = DebitCardResponseModel.CardStatusModel.Approved)
        val lightningSpeed = inert<LightningSpeedRepository> { name, _ -> if (name == "fetchSettings") Try.Success(approved) else null }
        register("getNoTipDefaultViewModel" to object : NoTipDefaultViewModel.Factory {
            override fun create(dto: PifCurrencyDto, isUserInUnionPlus: Boolean) = NoTipDefaultViewModel(
                NoTipDefaultsConfigRepositoryImpl(NoTipDefaultsConfigVarsImpl()), thresholds, LsFeeCachedDataRepository(prefs),
                NoTipDefaultsCachedDataRepository(prefs), trackers, lightningSpeed, prefs, ClockProvider { java.time.Clock.systemUTC() },
                dto, isUserInUnionPlus)
        })
        val e28 = dto.copy(tipSelected = Cents(300), snwbE28showVerifyingDebitCardDialog = true)
        runFragmentScreenTest(NoTipDefaultsFragment.newInstance(dto = e28, isUserInUnionPlus = false)) {
            onNodeWithText("Transfer out + tip").performScrollTo().performClick()
            onNodeWithText("Cashout finalizing cashout text").assertDoesNotExist()
        }
    }

    @Test
    fun theSecondVersionShowsItsTitle() {
        register("getNoTipDefaultsV2ViewModel" to object : NoTipDefaultsV2ViewModel.Factory {
            override fun create(dto: PifCurrencyDto, isUserInUnionPlus: Boolean, state: NoTipDefaultsV2State) = NoTipDefaultsV2ViewModel(
                NoTipDefaultsV2ConfigVarsImpl(), thresholds, LsFeeCachedDataRepository(prefs), NoTipDefaultsV2AnalyticsTracker(inert()),
                GetNoTipDefaultsV2StartingIndexUseCase(), dto, isUserInUnionPlus, state)
        })
        showsText(NoTipDefaultsV2Fragment.newInstance(dto, false, NoTipDefaultsV2State.NO_TIP_DEFAULTS_V2), "Care to tip?")
    }
}
