package com.ralvorio.cashout.cashoutsuccess

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import com.ralvorio.core.utils.EspressoController
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment
import com.ralvorio.datacashout.traces.ConfirmationToCashOutSummary
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.showFragment
import com.ralvorio.testsupport.themedHost
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out success page as the cash-out flow shows it (CashOutSuccessFragment.newInstance): its details row opens the
// repayment details under it, and closes them again, without ending the flow (done does that); the full-screen summary's
// button ends the flow.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutSuccessFragmentTest {

    class Host : AppCompatActivity(), CashOutSuccessListener {
        var completed = 0
        override fun onCashOutSuccessCompleted() { completed++ }
    }

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()

    // The success view model's factory as the cash-out component builds it.
    private fun successModels(): CashOutSuccessViewModel.Factory {
        val p = { v: Any -> Provider<Any> { v } }
        val pricing = DynamicPricingConfigVarsImpl()
        val fees = LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("success", Context.MODE_PRIVATE))))
        val factory = CashOutSuccessViewModel_Factory_Impl(CashOutSuccessViewModel_Factory(p(fees), p(CashOutSuccessConfigVars()),
            p(CashOutConfirmationTextUseCase(CashOutSuccessStringsDataModel)), p(FirstCashoutConfigVars()), p(inert<com.ralvorio.configvars.cashout.CashoutFailuresConfigVars>()),
            p(inert<com.ralvorio.data.app.repos.AppEventRepository>()), p(EspressoController), p(inert<com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars>()),
            p(CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), pricing, GetDynamicPricingLightningSpeedFeeUseCase())), p(pricing),
            p(GetDynamicPricingLightningSpeedLabelUseCase())))
        return factory
    }

    private val dto = CashOutSuccessDto(1, 0, false, cashOutFlow(), isEnrolledInGoPass = false, isInFreeVariantGoPass = false,
        cashOutResponseData = CashOutResponseData(200, 2500, false, "2026-12-20", null, null, null, 1),
        hasActiveDirectDeposit = false, isPayrollUser = false, ctaButtonOverride = "Done")

    @Test
    fun theDetailsRowOpensAndClosesTheRepaymentDetails() {
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashOutSuccessViewModelFactory" to successModels()))
        val host = themedHost(Host::class.java)
        val page = host.showFragment(CashOutSuccessFragment.newInstance(dto, hasCrossSellData = false)).requireView()
        val details = page.findViewById<View>(R.id.content_scroll)
        assertEquals(View.GONE, details.visibility)

        page.findViewById<View>(R.id.details_layout).performClick()
        idle()
        assertEquals(View.VISIBLE, details.visibility)
        assertEquals(180f, page.findViewById<View>(R.id.success_icon).rotation)
        assertEquals(0, host.completed)

        page.findViewById<View>(R.id.details_layout).performClick()
        idle()
        assertEquals(View.GONE, details.visibility)
    }

    // A GoPass member's instant cash-out: the waived standard fee shows in the fee's free label (the view the receipt's
    // binding reads as that label, 2131363164), not in the fee description.
    @Test
    fun aGoPassMembersWaivedFeeShowsInTheFreeLabel() {
        LsFeeCachedDataRepository(CashOutSharedPrefs(SharedPrefsRepositoryImpl(app.getSharedPreferences("success", Context.MODE_PRIVATE)))).run {
            saveOption("Instant")
            saveFees(com.ralvorio.cashout.lsfee.data.FeeCents(com.ralvorio.core.models.Cents(399), com.ralvorio.core.models.Cents(299)))
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getCashOutSuccessViewModelFactory" to successModels()))
        val page = themedHost(Host::class.java).showFragment(CashOutSuccessFragment.newInstance(dto.copy(isEnrolledInGoPass = true),
            hasCrossSellData = false)).requireView()
        idle()
        assertEquals("$3.99", page.findViewById<android.widget.TextView>(2131363164).text.toString())
        assertEquals("", page.findViewById<android.widget.TextView>(2131363163).text.toString())
    }

    // The full-screen summary, as CashOutActivity shows it after a cash-out: its button ends the flow.
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theFullScreenSummarysButtonEndsTheFlow() {
        val models = successModels()
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as FullscreenSummaryFragment).run {
                    fullscreenCashoutTrackerFactory = object : FullscreenCashoutTracker.Factory {
                        override fun create(cashOutLinkContext: CashOutLinkAnalyticsContext?) = FullscreenCashoutTracker(inert(),
                            CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl()), cashOutLinkContext)
                    }
                    homeToCashOutSummary = HomeToCashOutSummary(inert())
                    launchViewCompleted = LaunchViewCompleted(inert())
                    confirmationToCashOutSummary = ConfirmationToCashOutSummary(inert())
                }
                "getCashOutSuccessViewModelFactory" -> models
                "hashCode" -> 0
                else -> null
            }
        })
        runFragmentScreenTest(FullscreenSummaryFragment.newInstance(dto, null), Host::class.java) {
            waitForIdle()
            onNodeWithText("Done").performClick()
            waitForIdle()
            assertEquals(1, activity!!.completed)
        }
    }
}
