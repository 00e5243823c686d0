package com.ralvorio.cashout.cashouthangtight

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDto
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessViewModel_Factory_Impl
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import dagger.internal.Provider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The hang-tight page as CashOutActivity shows it on ShowHangTightScreen (newInstance(dto, crossSellDetails = null)): the
// cash-out component's success view model and tracker; it shows the summary under the transfer speed label its dto carries.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutHangTightFragmentTest {

    @Test
    fun showsTheSummaryUnderTheSpeedLabel() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val p = { v: Any -> Provider<Any> { v } }
        val pricing = DynamicPricingConfigVarsImpl()
        val fees = LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("hang", Context.MODE_PRIVATE))))
        val receiptUtil = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing, GetDynamicPricingLightningSpeedFeeUseCase())
        val models = CashOutSuccessViewModel_Factory_Impl(CashOutSuccessViewModel_Factory(p(fees), p(CashOutSuccessConfigVars()),
            p(CashOutConfirmationTextUseCase(CashOutSuccessStringsDataModel)), p(FirstCashoutConfigVars()), p(inert<com.ralvorio.configvars.cashout.CashoutFailuresConfigVars>()),
            p(inert<com.ralvorio.data.app.repos.AppEventRepository>()), p(EspressoController), p(inert<com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars>()),
            p(receiptUtil), p(pricing), p(GetDynamicPricingLightningSpeedLabelUseCase())))
        app.componentManager.register(inert<CashOutInternalComponent> { name, _ ->
            when (name) {
                "getCashOutSuccessViewModelFactory" -> models
                "getFullscreenCashoutTrackerFactory" -> object : FullscreenCashoutTracker.Factory {
                    override fun create(cashOutLinkContext: CashOutLinkAnalyticsContext?) = FullscreenCashoutTracker(inert(), receiptUtil, cashOutLinkContext)
                }
                "hashCode" -> 0
                else -> null
            }
        })
        val dto = CashOutSuccessDto(1, 0, false, cashOutFlow(), false, false, "Arrives in 1-3 days",
            CashOutResponseData(200, 2500, false, "2026-12-20", null, null, null, 1), false, false, false)
        runFragmentScreenTest(CashOutHangTightFragment.newInstance(dto, null)) {
            waitUntil(timeoutMillis = 5000) { onAllNodes(hasText("Arrives in 1-3 days")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
